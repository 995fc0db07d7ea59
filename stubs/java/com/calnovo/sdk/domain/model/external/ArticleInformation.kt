// Stands in for the reader SDK's article information (com.calnovo.sdk), which can't be had here.
package com.calnovo.sdk.domain.model.external

data class ArticleInformation(
    val id: Int,
    val issueId: Int,
    val publicationId: Int,
    val title: String?,
    val publicationName: String?,
    val isFeaturedArticle: Boolean
)
