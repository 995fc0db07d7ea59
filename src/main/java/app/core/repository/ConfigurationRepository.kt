/*
 * Exposes the app's feature flags, legal and consent URLs with their labels, and sharing settings
 * through one interface. Presenters and interactors ask for these values without reading resources
 * themselves.
 */
package app.core.repository

/**
 * The app's configuration: feature flags, URLs and labels.
 */
interface ConfigurationRepository {
    val isSharingEnabled: Boolean
    val isArticleSharingEnabled: Boolean
    val shareLinkDomain: String

    fun isShareEnabled(): Boolean
    fun hasBranchIo(): Boolean
    fun isGooglePurchaseHandled(): Boolean
    fun isNewsstandHidden(): Boolean
    fun isExternalUrlEnabled(): Boolean
    fun getTermsOfServiceUrl(): String
    fun getPrivacyPolicyUrl(): String
    fun getCustomTermsOfServiceUrl(): String
    fun getCustomPrivacyPolicyUrl(): String
    fun getCcpaLabel(): String
    fun getCcpaUrl(): String
    fun getDoNotSellLabel(): String
    fun getDoNotSellUrl(): String
}
