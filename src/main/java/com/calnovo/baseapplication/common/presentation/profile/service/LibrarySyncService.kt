/*
 * Each start command launches one task on a coroutine loader. The task reads the library and
 * downloads, one after another, every issue that is not yet downloaded. When the task finishes or
 * fails, stopSelf(startId) ends the service unless a later start has arrived since. The loader is
 * destroyed together with the service.
 */
package com.calnovo.baseapplication.common.presentation.profile.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.common.presentation.BaseCoroutinePresenter
import com.calnovo.baseapplication.initialization.presentation.view.CalnovoApplication
import com.calnovo.sdk.CalnovoPro

/**
 * The library sync started from the library sync screen: downloads each issue of the user's library
 * that is not downloaded yet, then stops itself. A failed read of the library ends it without
 * downloading; sign-out stops it.
 */
class LibrarySyncService : Service() {

    private val sync = object : BaseCoroutinePresenter() {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If reading the library or a download throws, the remaining issues are skipped and
        // onError logs the failure.
        sync.runTask(
            task = {
                val library = CalnovoPro.sdk().library
                library.getIssues().filterNot { it.isDownloaded }.forEach { library.download(it.issue.id) }
            },
            onSuccess = { stopSelf(startId) },
            onError = {
                Log.e(TAG, "Library sync failed", it)
                stopSelf(startId)
            },
            coroutineDispatchers = (application as CalnovoApplication).applicationComponent.coroutineDispatchers()
        )
        // The service is not restarted if its process is killed, so an interrupted sync waits for
        // the next start.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        sync.destroy()
        super.onDestroy()
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val TAG = "LibrarySyncService"
    }
}
