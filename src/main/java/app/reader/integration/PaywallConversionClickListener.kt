package app.reader.integration

import android.content.Context
import com.audiencemedia.app9551.R
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.domain.model.external.PreviewArticleInformation

/**
 * Listener of the click on the paywall conversion button
 */
internal class PaywallConversionClickListener(private val readerManager: ReaderManager) :
    CalnovoConfiguration.PaywallConversionButtonListener {
    /**
     * When user clicks the paywall conversion button, we open the magazine profile article and trigger
     * an analytics event of item clicked.
     * @param context context UI
     * @param previewArticleInformation information of the article from where the user clicked CTA
     */
    override fun onPaywallConversionButtonClicked(context: Context, previewArticleInformation: PreviewArticleInformation) {
        // The paywall path always opens the issue profile, never the reader.
        readerManager.startMagazineProfileFromConvertBox(previewArticleInformation.issueId,
            previewArticleInformation.publicationId, openReader = false)
        // Paywall is always true and featuredArticle always false here. The preview information is
        // not used for the featured flag.
        readerManager.trackClickCTAArticleReader(
            previewArticleInformation.publicationId,
            previewArticleInformation.issueId,
            previewArticleInformation.id,
            previewArticleInformation.title,
            previewArticleInformation.publicationName,
            readerManager.resourcesRepository.getString(R.string.an_screen_article_reader),
            openReader = false,
            paywall = true,
            featuredArticle = false
        )
    }
}
