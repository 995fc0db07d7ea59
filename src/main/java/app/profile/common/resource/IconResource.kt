/*
 * Wraps a drawable resource id so a row's icon is typed instead of a bare Int.
 */
package app.profile.common.resource

import androidx.annotation.DrawableRes

class IconResource(@DrawableRes val resId: Int)
