package app.sharing.model

/**
 * An issue to share.
 */
data class MagazineShare(
    val issueId: Int,
    val issueName: String,
    val publicationId: Int,
    val publicationName: String
)
