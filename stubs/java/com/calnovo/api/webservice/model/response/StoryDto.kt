// Stands in for the maker's web API model (com.calnovo.api), which can't be had here: one story of an
// issue's table of contents.
package com.calnovo.api.webservice.model.response

data class StoryDto(val id: Int, val title: String, val section: String, val excerpt: String)
