// Stands in for the reader SDK's library (com.calnovo.sdk), which can't be had here: the user's issues
// and bookmarks come from the web API replacement; which issues are downloaded or archived, and which
// bookmarks were deleted, is kept here for the run.
package com.calnovo.sdk

import com.calnovo.api.webservice.CalnovoApiService
import com.calnovo.api.webservice.model.response.BookmarkDto
import com.calnovo.api.webservice.model.response.IssueItemDto
import java.util.Collections

class CalnovoLibrary(private val api: CalnovoApiService) {
    data class LibraryIssue(val issue: IssueItemDto, val isDownloaded: Boolean, val isArchived: Boolean)

    private val downloaded: MutableSet<Int> = Collections.synchronizedSet(mutableSetOf())
    private val archived: MutableSet<Int> = Collections.synchronizedSet(mutableSetOf())
    private val deletedBookmarks: MutableSet<Int> = Collections.synchronizedSet(mutableSetOf())

    /** The issue ids whose download was cancelled, in order. */
    val cancelledDownloads: MutableList<Int> = Collections.synchronizedList(mutableListOf())

    fun getIssues(): List<LibraryIssue> =
        api.getLibraryIssues().map { LibraryIssue(it, it.id in downloaded, it.id in archived) }

    fun contains(issueId: Int): Boolean = api.getLibraryIssues().any { it.id == issueId }

    fun download(issueId: Int) {
        downloaded.add(issueId)
    }

    fun cancelDownload(issueId: Int) {
        cancelledDownloads.add(issueId)
        downloaded.remove(issueId)
    }

    /** Removes the issue's downloaded content; the issue stays in the library. */
    fun delete(issueId: Int) {
        downloaded.remove(issueId)
    }

    fun archive(issueId: Int) {
        archived.add(issueId)
    }

    fun unarchive(issueId: Int) {
        archived.remove(issueId)
    }

    fun getBookmarks(): List<BookmarkDto> = api.getBookmarks().filter { it.id !in deletedBookmarks }

    fun deleteBookmark(bookmarkId: Int) {
        deletedBookmarks.add(bookmarkId)
    }
}
