package app.settings.menu

/**
 * What support is told about the app and the device a request comes from.
 */
data class DeviceMetadata(
    val applicationName: String,
    val appVersion: String,
    val osVersion: String,
    val deviceModel: String,
    val testMode: Boolean
)
