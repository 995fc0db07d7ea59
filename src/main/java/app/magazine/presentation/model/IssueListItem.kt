package app.magazine.presentation.model

import java.io.Serializable

/**
 * An issue as a list shows it; fields not known where the item is made stay null.
 */
data class IssueListItem(
    val issueId: Int,
    val publicationId: Int,
    val issueName: String?,
    val publicationName: String?,
    val coverImageUrl: String?
) : Serializable
