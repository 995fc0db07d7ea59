/*
 * A single callback that is handed a Context and the ArticleInformation of the article to share.
 */
package share.listener

import android.content.Context
import com.calnovo.sdk.domain.model.external.ArticleInformation

/**
 * Shares the article the reader shows.
 */
interface ShareArticleListener {
    fun onShareArticle(context: Context, articleInformation: ArticleInformation)
}
