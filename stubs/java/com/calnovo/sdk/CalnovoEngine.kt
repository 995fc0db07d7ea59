// Stands in for the reader SDK's download engine (com.calnovo.sdk), which can't be had here: it keeps
// the intent each download notification opens.
package com.calnovo.sdk

import android.content.Intent

class CalnovoEngine {
    enum class DownloadState { COMPLETED, ERROR, PROGRESS, PAUSED_MOBILE_DATA, PAUSED_NO_INTERNET }

    /** The intent a download notification opens, by the download's state. */
    val pendingIntents = mutableMapOf<DownloadState, Intent>()

    fun setDownloadCompletedPendingIntent(intent: Intent) {
        pendingIntents[DownloadState.COMPLETED] = intent
    }

    fun setDownloadErrorPendingIntent(intent: Intent) {
        pendingIntents[DownloadState.ERROR] = intent
    }

    fun setDownloadProgressPendingIntent(intent: Intent) {
        pendingIntents[DownloadState.PROGRESS] = intent
    }

    fun setDownloadPausedMobileDataPendingIntent(intent: Intent) {
        pendingIntents[DownloadState.PAUSED_MOBILE_DATA] = intent
    }

    fun setDownloadPausedNoInternetPendingIntent(intent: Intent) {
        pendingIntents[DownloadState.PAUSED_NO_INTERNET] = intent
    }
}
