// Stands in for the maker's web API model (com.calnovo.api), which can't be had here.
package com.calnovo.api.webservice.model.response

data class IssueItemDto(
    val id: Int,
    val publicationId: Int,
    val name: String,
    val publicationName: String
)
