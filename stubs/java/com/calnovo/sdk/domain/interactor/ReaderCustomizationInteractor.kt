// Stands in for the reader SDK's customization interactor (com.calnovo.sdk), which can't be had here.
// The app creates it with its no-argument constructor.
package com.calnovo.sdk.domain.interactor

class ReaderCustomizationInteractor {

    enum class HowToNavigateOption {
        TAP_ON,
        SWIPE,
        PDF_MODE,
        TEXT_MODE,
        TEXT_TOOLS,
        BOOKMARK,
        CONTENT_OVERVIEW
    }

    /** The reader's navigation help topics, in the order the reader shows them. */
    fun getHowToNavigateOptions(): List<HowToNavigateOption> = HowToNavigateOption.values().toList()
}
