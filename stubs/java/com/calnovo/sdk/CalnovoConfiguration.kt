// Stands in for the reader SDK's reader configuration (com.calnovo.sdk), which can't be had here: it
// keeps what the app sets on it.
package com.calnovo.sdk

import analytics.tracking.core.tracker.AnalyticsTracker
import android.content.Context
import com.calnovo.sdk.domain.model.external.ArticleInformation
import com.calnovo.sdk.domain.model.external.PreviewArticleInformation
import share.listener.ShareArticleListener

class CalnovoConfiguration private constructor(
    val readingModes: List<String>,
    val trackers: List<AnalyticsTracker>,
    val conversionBoxListener: ConversionBoxListener?,
    val paywallConversionButtonListener: PaywallConversionButtonListener?,
    val shareArticleListener: ShareArticleListener?
) {
    interface ConversionBoxListener {
        fun onConversionBoxClicked(context: Context, articleInformation: ArticleInformation, openReader: Boolean)
    }

    interface PaywallConversionButtonListener {
        fun onPaywallConversionButtonClicked(context: Context, previewArticleInformation: PreviewArticleInformation)
    }

    class Builder {
        private var readingModes = emptyList<String>()
        private val trackers = mutableListOf<AnalyticsTracker>()
        private var conversionBoxListener: ConversionBoxListener? = null
        private var paywallConversionButtonListener: PaywallConversionButtonListener? = null
        private var shareArticleListener: ShareArticleListener? = null

        fun setReadingModes(readingModes: List<String>) = apply { this.readingModes = readingModes }

        fun addTracker(tracker: AnalyticsTracker) = apply { trackers.add(tracker) }

        fun setConversionBoxListener(listener: ConversionBoxListener) = apply { conversionBoxListener = listener }

        fun setPaywallConversionButtonListener(listener: PaywallConversionButtonListener) =
            apply { paywallConversionButtonListener = listener }

        /** Null leaves sharing out of the reader. */
        fun setShareArticleListener(listener: ShareArticleListener?) = apply { shareArticleListener = listener }

        fun build() = CalnovoConfiguration(
            readingModes, trackers.toList(), conversionBoxListener, paywallConversionButtonListener,
            shareArticleListener
        )
    }
}
