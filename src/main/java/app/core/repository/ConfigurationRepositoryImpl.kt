/*
 * Reads every value from resources through ResourcesRepository on each access, so nothing is
 * cached between reads. Most members map one-to-one to a resource. The two legal URLs are the
 * exception: each prefers a custom value and falls back to a default.
 */
package app.core.repository

import com.audiencemedia.app9551.R

/**
 * Configuration read from the app's resources (res/values/config.xml).
 */
class ConfigurationRepositoryImpl(private val resources: ResourcesRepository) : ConfigurationRepository {
    override val isSharingEnabled: Boolean
        get() = resources.getBoolean(R.bool.sharing_enabled)
    override val isArticleSharingEnabled: Boolean
        get() = resources.getBoolean(R.bool.article_sharing_enabled)
    override val shareLinkDomain: String
        get() = resources.getString(R.string.share_link_domain)

    /**
     * Returns the same flag as isSharingEnabled, so the two can never disagree.
     */
    override fun isShareEnabled(): Boolean = isSharingEnabled
    override fun hasBranchIo(): Boolean = resources.getBoolean(R.bool.has_branch_io)
    override fun isGooglePurchaseHandled(): Boolean = resources.getBoolean(R.bool.google_purchase_handled)
    override fun isNewsstandHidden(): Boolean = resources.getBoolean(R.bool.newsstand_hidden)
    override fun isExternalUrlEnabled(): Boolean = resources.getBoolean(R.bool.external_url_enabled)
    /**
     * When the custom URL resource is empty, ifEmpty reads the default resource instead. Any
     * non-empty custom value wins, so setting it alone switches the link. The privacy URL below
     * follows the same rule.
     */
    override fun getTermsOfServiceUrl(): String = getCustomTermsOfServiceUrl().ifEmpty { resources.getString(R.string.terms_of_service_url) }
    override fun getPrivacyPolicyUrl(): String = getCustomPrivacyPolicyUrl().ifEmpty { resources.getString(R.string.privacy_policy_url) }
    override fun getCustomTermsOfServiceUrl(): String = resources.getString(R.string.custom_terms_of_service_url)
    override fun getCustomPrivacyPolicyUrl(): String = resources.getString(R.string.custom_privacy_policy_url)
    override fun getCcpaLabel(): String = resources.getString(R.string.ccpa_title)
    override fun getCcpaUrl(): String = resources.getString(R.string.ccpa_url)
    override fun getDoNotSellLabel(): String = resources.getString(R.string.do_not_sell_data_title)
    override fun getDoNotSellUrl(): String = resources.getString(R.string.do_not_sell_data_url)
}
