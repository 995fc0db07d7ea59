// Stands in for the maker's web API model (com.calnovo.api), which can't be had here.
package com.calnovo.api.webservice.model.response

data class NewsstandDto(val id: Int, val name: String)
