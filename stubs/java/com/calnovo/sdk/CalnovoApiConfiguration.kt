// Stands in for the reader SDK's API configuration (com.calnovo.sdk), which can't be had here.
package com.calnovo.sdk

data class CalnovoApiConfiguration(
    val clientId: String,
    val clientSecret: String,
    val newsstandId: Int,
    val applicationId: Int,
    val projectId: Int,
    val host: String
)
