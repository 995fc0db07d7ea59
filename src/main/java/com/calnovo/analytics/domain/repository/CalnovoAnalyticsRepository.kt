/*
 * Declares the tracking calls the app makes, keyed by int ids except trackEvent, which takes a
 * literal name; params map parameter-key ids to values.
 */
package com.calnovo.analytics.domain.repository

import android.util.SparseArray

/**
 * Analytics as the app's code speaks it: events and parameter keys are string resource ids.
 */
interface CalnovoAnalyticsRepository {
    fun trackClick(eventId: Int, params: SparseArray<String>? = null)

    fun trackEvent(eventName: String)

    fun trackEventWithParams(eventId: Int, params: SparseArray<String>)

    fun trackScreen(screenId: Int)

    /** The analytics value that a resource id names. */
    fun getValue(valueId: Int): String
}
