/*
 * Help navigation for the profile and settings screens; ProfileModule binds it to
 * ZendeskNavigatorImpl, one per ProfileComponent, built on that screen's activity.
 */
package app.common.navigation

import app.settings.menu.DeviceMetadata

/**
 * Opens the Zendesk help centre and its contact page. Every argument but the metadata is a
 * resource id.
 */
interface ZendeskNavigator {
    fun navigateToHelp(
        label: Int,
        url: Int,
        applicationName: Int,
        id: Int,
        clientId: Int,
        categoryList: Int,
        contactUsPermission: Int,
        deviceMetadata: DeviceMetadata
    )

    fun navigateToContactUs(url: Int, applicationName: Int, id: Int, clientId: Int, deviceMetadata: DeviceMetadata)
}
