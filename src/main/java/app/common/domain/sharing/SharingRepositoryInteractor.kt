/*
 * Holds the sharing repository it is given and returns that same instance on every call.
 */
package app.common.domain.sharing

import app.sharing.repository.SharingRepository

class SharingRepositoryInteractor(private val sharingRepository: SharingRepository) {
    fun getSharingRepository(): SharingRepository = sharingRepository
}
