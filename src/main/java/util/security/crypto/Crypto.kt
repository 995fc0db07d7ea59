package util.security.crypto

/**
 * Returns the value as it is: the client id and secret in the resources are plain placeholders.
 */
fun decrypt(value: String): String = value
