/*
 * Turns an integer entry type into a settings menu entry holding a label, an icon resource and the
 * type. Labels are resolved from the given resources on every call, so they follow the current
 * configuration. Callers are expected to pass one of the companion constants.
 */
package app.settings.menu

import android.content.res.Resources
import com.audiencemedia.app9551.R

class SettingsItemFactory(val res: Resources) {


    fun getSettingsItem(type: Int): SettingsItemData {

        // Every branch copies the incoming constant into the result except the fallback, which
        // carries type 99 and a fixed label. Because of that, all unknown inputs produce identical
        // entries and the original value is lost.
        return when (type) {
            // Support, settings and version pass 0 where the other entries pass a drawable.
            SUPPORT -> SettingsItemData(
                res.getString(R.string.support_title),
                0,
                SUPPORT
            )

            FAQ -> SettingsItemData(
                res.getString(R.string.faq_s_help_item),
                R.drawable.help,
                FAQ
            )

            HOW_TO_NAVIGATE -> SettingsItemData(
                res.getString(R.string.how_to_navigate_item),
                R.drawable.navigate,
                HOW_TO_NAVIGATE
            )
            LEGAL_INFORMATION -> SettingsItemData(
                res.getString(R.string.legal_information_item),
                R.drawable.info,
                LEGAL_INFORMATION
            )
            SETTINGS -> SettingsItemData(res.getString(R.string.settings_title), 0, SETTINGS)
            PREFERENCES -> SettingsItemData(res.getString(R.string.preferences_item), R.drawable.ic_settings_black_24_px, PREFERENCES)
            PAYMENT_INFORMATION -> SettingsItemData(res.getString(R.string.payment_information_item), R.drawable.ic_payment_black_24_px, PAYMENT_INFORMATION)
            INTERNATIONAL_STORES -> SettingsItemData(res.getString(R.string.international_stores_item), R.drawable.ic_store_black_24_px, INTERNATIONAL_STORES)
            // The label is the powered-by string with a fixed version suffix appended, not a value
            // read from the installed package.
            VERSION -> SettingsItemData(res.getString(R.string.powered_by_calnovo_pro) + " v1.47.4", 0, VERSION)
            SIGN_IN -> SettingsItemData(res.getString(R.string.authentication_sign_in_tab), R.drawable.ic_account_circle_black_24_px, SIGN_IN)
            // Same label and icon as sign-in; only the carried type differs.
            ACCOUNT -> SettingsItemData(res.getString(R.string.authentication_sign_in_tab), R.drawable.ic_account_circle_black_24_px, ACCOUNT)
            CONTACT_US -> SettingsItemData(res.getString(R.string.contact_us_item), R.drawable.contact, CONTACT_US)
            RESTORE_PURCHASES -> SettingsItemData(res.getString(R.string.auth_restore_purchases_button), R.drawable.ic_baseline_restore_24px, RESTORE_PURCHASES)
            EXTERNAL_URL -> SettingsItemData(res.getString(R.string.external_url_title), R.drawable.external_url, EXTERNAL_URL)

            else -> SettingsItemData("Unknown SettingsItemFactory type", 0, 99)

        }
    }

    /** The entry types. */
    companion object {
        /**
         * The values run from 1 to 15 with 8 unused, so type 8 falls to the fallback. Built
         * entries carry these values as their type, so changing a value changes the type callers
         * get back.
         */
        const val SUPPORT = 1
        const val FAQ = 2
        const val HOW_TO_NAVIGATE = 3
        const val LEGAL_INFORMATION = 4
        const val SETTINGS = 5
        const val PREFERENCES = 6
        const val PAYMENT_INFORMATION = 7
        const val INTERNATIONAL_STORES = 9
        const val VERSION = 10
        const val SIGN_IN = 11
        const val ACCOUNT = 12
        const val CONTACT_US = 13
        const val RESTORE_PURCHASES = 14
        const val EXTERNAL_URL = 15
    }
}
