package com.calnovo.baseapplication.common.presentation.profile.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The library sync started from the library sync screen; it runs until it is stopped, as on
 * sign-out. The library itself is loaded by the library tab.
 */
class LibrarySyncService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onBind(intent: Intent?): IBinder? = null
}
