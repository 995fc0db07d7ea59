package app.core.text

object TextUtils {
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
