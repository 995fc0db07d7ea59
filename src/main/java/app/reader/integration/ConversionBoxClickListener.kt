package app.reader.integration

import android.content.Context
import com.audiencemedia.app9551.R
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.domain.model.external.ArticleInformation

/**
 * Listener of the click on the CTA of Conversion box
 */
internal class ConversionBoxClickListener(private val readerManager: ReaderManager) :
    CalnovoConfiguration.ConversionBoxListener {
    /**
     * When user clicks on the conversion box, we open the magazine profile article and trigger
     * an analytics event of item clicked.
     * @param context context UI
     * @param articleInformation information of the article from where the user clicked CTA
     * @param openReader Destination screen (true open to: issue reader / false open to: issue profile)
     */
    override fun onConversionBoxClicked(context: Context, articleInformation: ArticleInformation, openReader: Boolean) {
        // The context argument is not used. Navigation goes through ReaderManager's application
        // context, which is why the new-task flag is set there. The profile opens before the
        // analytics event is sent.
        readerManager.startMagazineProfileFromConvertBox(
            articleInformation.issueId, articleInformation.publicationId, openReader)
        // The source screen is always the article reader, and paywall is always false on this
        // path.
        readerManager.trackClickCTAArticleReader(
            articleInformation.publicationId,
            articleInformation.issueId,
            articleInformation.id,
            articleInformation.title,
            articleInformation.publicationName,
            readerManager.resourcesRepository.getString(R.string.an_screen_article_reader),
            openReader,
            paywall = false,
            articleInformation.isFeaturedArticle
        )
    }
}
