package app.settings.menu

import android.content.res.Resources
import com.audiencemedia.app9551.R

class SettingsItemFactory(val res: Resources) {


    fun getSettingsItem(type: Int): SettingsItemData {

        // The last argument always echoes the requested type. Any unlisted type, including 8,
        // yields a placeholder carrying 99 instead.
        return when (type) {
            // Types 1, 5 and 10 pass 0 where the other entries pass a drawable.
            1 -> SettingsItemData(
                res.getString(R.string.support_title),
                0,
                1
            )

            2 -> SettingsItemData(
                res.getString(R.string.faq_s_help_item),
                R.drawable.help,
                2
            )

            3 -> SettingsItemData(
                res.getString(R.string.how_to_navigate_item),
                R.drawable.navigate,
                3
            )
            4 -> SettingsItemData(
                res.getString(R.string.legal_information_item),
                R.drawable.info,
                4
            )
            5 -> SettingsItemData(res.getString(R.string.settings_title), 0, 5)
            6 -> SettingsItemData(res.getString(R.string.preferences_item), R.drawable.ic_settings_black_24_px, 6)
            7 -> SettingsItemData(res.getString(R.string.payment_information_item), R.drawable.ic_payment_black_24_px, 7)
            9 -> SettingsItemData(res.getString(R.string.international_stores_item), R.drawable.ic_store_black_24_px, 9)
            // The version suffix is a literal that is repeated in AboutPresenter, so the two must
            // be changed together.
            10 -> SettingsItemData(res.getString(R.string.powered_by_calnovo_pro) + " v1.47.4", 0, 10)
            11 -> SettingsItemData(res.getString(R.string.authentication_sign_in_tab), R.drawable.ic_account_circle_black_24_px, 11)
            // Same label and icon as type 11; only the carried type differs.
            12 -> SettingsItemData(res.getString(R.string.authentication_sign_in_tab), R.drawable.ic_account_circle_black_24_px, 12)
            13 -> SettingsItemData(res.getString(R.string.contact_us_item), R.drawable.contact, 13)
            14 -> SettingsItemData(res.getString(R.string.auth_restore_purchases_button), R.drawable.ic_baseline_restore_24px, 14)
            15 -> SettingsItemData(res.getString(R.string.external_url_title), R.drawable.external_url, 15)

            else -> SettingsItemData("Unknown SettingsItemFactory type", 0, 99)

        }
    }

}
