// Stands in for the reader SDK's preview article information (com.calnovo.sdk), which can't be had here.
package com.calnovo.sdk.domain.model.external

data class PreviewArticleInformation(
    val id: Int,
    val issueId: Int,
    val publicationId: Int,
    val title: String?,
    val publicationName: String?
)
