/*
 * Both calls read the url string resource, turn it into a URI and hand it to open, which starts a
 * view intent from the injected activity.
 */
package app.common.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.core.repository.ResourcesRepository
import app.settings.menu.DeviceMetadata

/**
 * The help centre and its request form are web pages of the configured Zendesk address, opened
 * with ACTION_VIEW.
 */
class ZendeskNavigatorImpl(
    private val activity: Activity,
    private val resourcesRepository: ResourcesRepository
) : ZendeskNavigator {

    override fun navigateToHelp(
        label: Int,
        url: Int,
        applicationName: Int,
        id: Int,
        clientId: Int,
        categoryList: Int,
        contactUsPermission: Int,
        deviceMetadata: DeviceMetadata
    ) = open(Uri.parse(resourcesRepository.getString(url)))

    override fun navigateToContactUs(url: Int, applicationName: Int, id: Int, clientId: Int, deviceMetadata: DeviceMetadata) =
        open(Uri.parse(resourcesRepository.getString(url)).buildUpon().appendEncodedPath("requests/new").build())

    private fun open(uri: Uri) {
        // Throws ActivityNotFoundException if no installed app handles the view intent.
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
