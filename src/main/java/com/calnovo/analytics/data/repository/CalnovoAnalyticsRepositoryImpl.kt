/*
 * Maps id-based calls onto the tracking library, turning event, screen and parameter-key ids into
 * strings through the resources repository. trackClick and trackEventWithParams differ only in
 * whether params may be null, and both go through toMap. trackEvent takes a ready name and sends
 * no parameters.
 */
package com.calnovo.analytics.data.repository

import analytics.tracking.core.Analytics
import android.util.SparseArray
import app.core.repository.ResourcesRepository
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository

/**
 * Resolves resource ids to their strings and hands each event to [Analytics].
 */
class CalnovoAnalyticsRepositoryImpl(
    private val resourcesRepository: ResourcesRepository
) : CalnovoAnalyticsRepository {

    override fun trackClick(eventId: Int, params: SparseArray<String>?) {
        Analytics.trackEvent(resourcesRepository.getString(eventId), toMap(params))
    }

    override fun trackEvent(eventName: String) {
        Analytics.trackEvent(eventName)
    }

    override fun trackEventWithParams(eventId: Int, params: SparseArray<String>) {
        Analytics.trackEvent(resourcesRepository.getString(eventId), toMap(params))
    }

    override fun trackScreen(screenId: Int) {
        Analytics.trackScreen(resourcesRepository.getString(screenId))
    }

    override fun getValue(valueId: Int): String = resourcesRepository.getString(valueId)

    private fun toMap(params: SparseArray<String>?): Map<String, String?> {
        // LinkedHashMap keeps the SparseArray's ascending key order. Two ids whose strings are
        // equal collapse into one entry, with the later value winning. A null params gives an
        // empty map.
        val map = LinkedHashMap<String, String?>()
        if (params != null) {
            for (i in 0 until params.size()) {
                map[resourcesRepository.getString(params.keyAt(i))] = params.valueAt(i)
            }
        }
        return map
    }
}
