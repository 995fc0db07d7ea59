/*
 * Reads the newsstand id from an app integer resource through ResourcesRepository, not from
 * storage or the network.
 */
package core.data.repository.user

import app.core.repository.ResourcesRepository
import com.audiencemedia.app9551.R

/**
 * The user's account settings.
 */
class UserRepository(private val resourcesRepository: ResourcesRepository) {
    fun getNewsstandId(): Int = resourcesRepository.getInt(R.integer.newsstand_id)
}
