// Stands in for the reader SDK's entry point (com.calnovo.sdk), which can't be had here. The SDK is a
// renderer; this stand-in keeps what it is given (configurations, pending intents, the thank-you action),
// records what it is asked to open, and keeps the library's download, archive and cancel state (CalnovoLibrary).
package com.calnovo.sdk

import android.content.Context
import com.calnovo.api.webservice.CalnovoApiService
import com.calnovo.sdk.domain.exception.ForbiddenDownloadException
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import java.util.Collections

class CalnovoPro private constructor(
    val apiConfiguration: CalnovoApiConfiguration,
    val configuration: CalnovoConfiguration,
    val naturalLanguage: FirebaseNaturalLanguage?,
    val library: CalnovoLibrary
) {
    val engine = CalnovoEngine()
    val preferences = CalnovoProPreferences()

    /** The issue ids the reader was asked to open, in order. */
    val openedIssues: MutableList<Int> = Collections.synchronizedList(mutableListOf())

    /** The (issue id, article id) of each article the reader was asked to open, in order. */
    val openedArticles: MutableList<Pair<Int, Int>> = Collections.synchronizedList(mutableListOf())

    /** Any issue opens: one outside the user's library opens as a preview behind the paywall. */
    fun openReader(issueId: Int) {
        openedIssues.add(issueId)
    }

    /** An article downloads only from an issue in the user's library. */
    fun openArticle(issueId: Int, articleId: Int) {
        if (!library.contains(issueId)) throw ForbiddenDownloadException(issueId)
        openedArticles.add(issueId to articleId)
    }

    companion object {
        private var instance: CalnovoPro? = null

        fun initialize(
            context: Context,
            apiConfiguration: CalnovoApiConfiguration,
            configuration: CalnovoConfiguration,
            naturalLanguage: FirebaseNaturalLanguage?
        ) {
            instance = CalnovoPro(
                apiConfiguration, configuration, naturalLanguage,
                CalnovoLibrary(CalnovoApiService(context.applicationContext))
            )
        }

        fun sdk(): CalnovoPro = checkNotNull(instance) { "CalnovoPro.initialize was not called" }
    }
}
