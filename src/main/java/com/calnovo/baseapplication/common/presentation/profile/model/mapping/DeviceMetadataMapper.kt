/*
 * Both outputs share one key list: the e-mail body is the query map written out as key-value
 * lines. A linked map keeps the keys in the same order for both.
 */
package com.calnovo.baseapplication.common.presentation.profile.model.mapping

import app.settings.menu.DeviceMetadata

/**
 * Device metadata as a contact-us page's query parameters or as the body of a contact-us e-mail.
 */
class DeviceMetadataMapper {

    fun mapDeviceMetadataToQueryParams(deviceMetadata: DeviceMetadata): Map<String, String> = linkedMapOf(
        "app_name" to deviceMetadata.applicationName,
        "app_version" to deviceMetadata.appVersion,
        "os_version" to deviceMetadata.osVersion,
        "device_model" to deviceMetadata.deviceModel,
        "test_mode" to deviceMetadata.testMode.toString()
    )

    /**
     * Starts with two newlines, then writes one "key: value" line per entry in map order, with no
     * newline after the last line.
     */
    fun mapDeviceMetadataToEmailContent(deviceMetadata: DeviceMetadata): String =
        mapDeviceMetadataToQueryParams(deviceMetadata).entries.joinToString(separator = "\n", prefix = "\n\n") { "${it.key}: ${it.value}" }
}
