/*
 * Sets up app-wide state once in Application.onCreate, which Android runs before any activity. It
 * creates the component that screens inject from, one log tracker shared by the app's analytics
 * and the reader, and the reader itself with a thank-you callback that archives the issue by its
 * id.
 */
package com.calnovo.baseapplication.initialization.presentation.view

import analytics.tracking.backend.LogAnalyticsTracker
import analytics.tracking.core.Analytics
import android.app.Application
import app.core.common.presentation.shared.di.dagger.component.ApplicationComponent
import com.calnovo.sdk.CalnovoPro

/**
 * The app's Application: builds the application component at start-up, adds the analytics tracker
 * to the app and the reader, and initialises the reader. The reader's thank-you button archives the
 * issue just read.
 */
open class CalnovoApplication : Application() {

    lateinit var applicationComponent: ApplicationComponent

    override fun onCreate() {
        super.onCreate()
        applicationComponent = ApplicationComponent.create(this)
        val tracker = LogAnalyticsTracker()
        Analytics.addTracker(tracker)
        val readerManager = applicationComponent.readerManager()
        readerManager.addAnalyticTracker(tracker)
        readerManager.initializeReader()
        readerManager.setThankYouCallbackAction { CalnovoPro.sdk().library.archive(it.issueId) }
    }
}
