/*
 * Acts as a function that returns a fresh configuration builder on each call, filled from the
 * reader manager. It sets the reading modes from the manager's configuration repository, new click
 * listeners bound to the manager, and the manager's shared article listener. The builder is
 * returned unbuilt, so callers can add more settings first.
 */
package app.reader.integration

import com.calnovo.sdk.CalnovoConfiguration

/**
 * Builds the reader configuration from the app's resources, with the conversion, paywall and share
 * listeners.
 */
internal class ReaderConfigurationInitializer(private val readerManager: ReaderManager) :
    () -> CalnovoConfiguration.Builder {
    override fun invoke(): CalnovoConfiguration.Builder = CalnovoConfiguration.Builder()
        .setReadingModes(readerManager.readerConfigurationRepository.getReadingModes())
        .setConversionBoxListener(ConversionBoxClickListener(readerManager))
        .setPaywallConversionButtonListener(PaywallConversionClickListener(readerManager))
        .setShareArticleListener(readerManager.shareArticleListener)
}
