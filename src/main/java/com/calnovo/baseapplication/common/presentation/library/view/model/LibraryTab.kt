/*
 * The order here is the order of the library's tab strip. Each title is a string resource id shown
 * as that tab's label.
 */
package com.calnovo.baseapplication.common.presentation.library.view.model

import androidx.annotation.StringRes
import com.audiencemedia.app9551.R

/**
 * The library's tabs: the user's bookmarks, issues, downloaded issues and archived issues.
 */
enum class LibraryTab(@StringRes val title: Int) {
    BOOKMARKS(R.string.library_tab_bookmarks),
    ISSUES(R.string.library_tab_issues),
    DOWNLOADED(R.string.library_tab_downloaded),
    ARCHIVED(R.string.library_tab_archived)
}
