/*
 * Keeps the signed-in user in a private preferences file, where a stored e-mail is the only sign
 * of being signed in. save writes both values in one edit, and clear removes every key in the
 * file. Both use apply, so the disk write happens in the background while later reads see the new
 * values at once.
 */
package app.core.session

import android.content.Context

/**
 * The signed-in user, kept in SharedPreferences: the e-mail and whether the account is a social
 * (third-party) sign-in. No e-mail means nobody is signed in.
 */
class UserSession(context: Context) {
    private val preferences = context.getSharedPreferences("user_session", Context.MODE_PRIVATE)

    val email: String?
        get() = preferences.getString(KEY_EMAIL, null)

    val isSocialAccount: Boolean
        get() = preferences.getBoolean(KEY_SOCIAL, false)

    val isSignedIn: Boolean
        get() = email != null

    fun save(email: String, socialAccount: Boolean) {
        preferences.edit().putString(KEY_EMAIL, email).putBoolean(KEY_SOCIAL, socialAccount).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val KEY_EMAIL = "email"
        const val KEY_SOCIAL = "social_account"
    }
}
