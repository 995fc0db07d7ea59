// Stands in for the reader SDK's refusal to download content the user has no access to (com.calnovo.sdk).
package com.calnovo.sdk.domain.exception

class ForbiddenDownloadException(val issueId: Int) : Exception("No access to issue $issueId")
