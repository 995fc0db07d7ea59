/*
 * Passes each request straight to the reader SDK instance returned by CalnovoPro.sdk(), which is
 * fetched again on every call; nothing is kept here.
 */
package app.magazine.sdk

import com.calnovo.sdk.CalnovoPro

/**
 * What the app asks of the reader: open an issue or an article, cancel a download.
 */
class CalnovoSdkRepository {
    fun openReader(issueId: Int) {
        CalnovoPro.sdk().openReader(issueId)
    }

    fun openArticle(issueId: Int, articleId: Int) {
        CalnovoPro.sdk().openArticle(issueId, articleId)
    }

    fun cancelDownload(issueId: Int) {
        CalnovoPro.sdk().library.cancelDownload(issueId)
    }
}
