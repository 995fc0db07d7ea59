/*
 * Masks the part of a string before its first "@" and keeps the rest as it is.
 */
package platform.modules.app.base.common.core.extensions

/**
 * Hides an e-mail address's name behind its first letter: "reader@example.com" is
 * "r*****@example.com". A text without "@" is masked as a name.
 */
fun String.maskEmail(): String {
    val name = substringBefore('@')
    // "abc" gives "a**". "@host" and "" come back unchanged, because coerceAtLeast keeps the star
    // count at zero for an empty name.
    return name.take(1) + "*".repeat((name.length - 1).coerceAtLeast(0)) + substring(name.length)
}
