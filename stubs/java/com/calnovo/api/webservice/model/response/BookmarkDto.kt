// Stands in for the maker's web API model (com.calnovo.api), which can't be had here: an article the
// user bookmarked in the reader.
package com.calnovo.api.webservice.model.response

data class BookmarkDto(val id: Int, val issueId: Int, val articleId: Int, val title: String)
