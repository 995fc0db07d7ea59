// Stands in for the maker's web API error (com.calnovo.api), which can't be had here: a request the
// server refused, with its HTTP status.
package com.calnovo.api.webservice

class ApiException(val code: Int, message: String) : Exception(message)
