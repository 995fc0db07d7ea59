package com.calnovo.baseapplication.initialization.presentation.view

import android.app.Application
import app.core.common.presentation.shared.di.dagger.component.ApplicationComponent

/**
 * The app's Application: builds the application component at start-up.
 */
open class CalnovoApplication : Application() {

    lateinit var applicationComponent: ApplicationComponent

    override fun onCreate() {
        super.onCreate()
        applicationComponent = ApplicationComponent.create(this)
    }
}
