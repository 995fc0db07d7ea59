/*
 * Builds plain-text messages for issues and articles and sends each one through one private helper
 * that wraps an ACTION_SEND intent in a chooser. The two article listeners differ only in their
 * text: one appends a link on the configured share domain, the other the publication name. Issue
 * shares use the constructor's context, while article shares use the context the listener is
 * handed.
 */
package app.sharing.repository

import android.content.Context
import android.content.Intent
import app.core.repository.ConfigurationRepository
import app.sharing.model.MagazineShare
import com.calnovo.sdk.domain.model.external.ArticleInformation
import share.listener.ShareArticleListener

/**
 * Shares issues and articles through Android's share sheet.
 */
class SharingRepository(
    private val context: Context,
    private val configurationRepository: ConfigurationRepository
) {
    /** Shares a link to the article on the app's share domain. */
    val articleSharingListener = object : ShareArticleListener {
        override fun onShareArticle(context: Context, articleInformation: ArticleInformation) {
            // For publication 12, issue 345 and article 6789, the path after the domain is
            // 12/345/6789. A null title still leaves the space before the link.
            val link = "https://${configurationRepository.shareLinkDomain}/${articleInformation.publicationId}/" +
                    "${articleInformation.issueId}/${articleInformation.id}"
            share(context, "${articleInformation.title.orEmpty()} $link")
        }
    }

    /** Shares the article's title and publication. */
    val defaultSharingListener = object : ShareArticleListener {
        override fun onShareArticle(context: Context, articleInformation: ArticleInformation) {
            share(context, "${articleInformation.title.orEmpty()} (${articleInformation.publicationName.orEmpty()})")
        }
    }

    fun share(magazineShare: MagazineShare) {
        share(context, "${magazineShare.issueName} (${magazineShare.publicationName})")
    }

    private fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The new-task flag lets this start from a context that is not an activity, such as the
        // application context.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
