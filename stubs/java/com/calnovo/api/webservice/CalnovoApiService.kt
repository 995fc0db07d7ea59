// Stands in for the maker's web API (newsstands, issue tables of contents, the user's library,
// recommendations and their tracking), which can't be had here: a small working replacement that
// answers from a JSON data file.
//
// The setting: the SharedPreferences file "calnovo_api", key "data_file", holds the data file's path.
// Without it, the default data file answers: the raw resource api_data (stubs/res/raw/api_data.json).
// Each request reads the file afresh, so a test or a run that writes the setting gets its own data.
// A missing or unreadable file fails the request with an IOException, as a network failure would; an
// unknown newsstand or issue fails with ApiException 404.
//
// The data file:
// {
//   "newsstand": {"id": 1, "name": "..."},                      the current newsstand
//   "issues": [{"id": 10, "publicationId": 2, "name": "...", "publicationName": "...",
//               "stories": [{"id": 100, "title": "...", "section": "...", "excerpt": "..."}],
//               "recommendations": [11, 12]}],                   ids of issues recommended with this one
//   "library": [10],                                             the ids of the user's issues
//   "bookmarks": [{"id": 1, "issueId": 10, "articleId": 100, "title": "..."}]
// }
package com.calnovo.api.webservice

import android.content.Context
import com.calnovo.api.webservice.model.response.BookmarkDto
import com.calnovo.api.webservice.model.response.IssueItemDto
import com.calnovo.api.webservice.model.response.NewsstandDto
import com.calnovo.api.webservice.model.response.StoryDto
import com.calnovo.sdk.R
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Collections

class CalnovoApiService(private val context: Context) {

    /** The recommendation tracking events sent, each its name and parameters, in order. */
    val recommendationEvents: MutableList<Pair<String, Map<String, String?>>> =
        Collections.synchronizedList(mutableListOf())

    fun getCurrentNewsstand(): NewsstandDto = data().getJSONObject("newsstand").let {
        NewsstandDto(it.getInt("id"), it.getString("name"))
    }

    fun getIssueTocList(newsstandId: Int, issueId: Int, limit: Int): List<StoryDto> {
        val data = data()
        if (data.getJSONObject("newsstand").getInt("id") != newsstandId) throw ApiException(404, "No newsstand $newsstandId")
        val stories = requireIssue(data, issueId).optJSONArray("stories") ?: JSONArray()
        return objects(stories).take(limit).map {
            StoryDto(it.getInt("id"), it.getString("title"), it.optString("section"), it.optString("excerpt"))
        }
    }

    /** Pages start at 1. */
    fun getRecommendations(issueId: Int, limit: Int, page: Int, scenarioId: String): List<IssueItemDto> {
        val data = data()
        val ids = ints(requireIssue(data, issueId).optJSONArray("recommendations"))
        return issues(data, ids).drop((page - 1) * limit).take(limit)
    }

    fun getLibraryIssues(): List<IssueItemDto> = data().let { issues(it, ints(it.optJSONArray("library"))) }

    fun getBookmarks(): List<BookmarkDto> = objects(data().optJSONArray("bookmarks") ?: JSONArray()).map {
        BookmarkDto(it.getInt("id"), it.getInt("issueId"), it.getInt("articleId"), it.getString("title"))
    }

    fun trackRecommendationEvent(name: String, params: Map<String, String?>) {
        recommendationEvents.add(name to params)
    }

    private fun data(): JSONObject {
        val path = context.getSharedPreferences("calnovo_api", Context.MODE_PRIVATE).getString("data_file", null)
        val text = if (path != null) {
            File(path).readText()
        } else {
            context.resources.openRawResource(R.raw.api_data).bufferedReader().use { it.readText() }
        }
        return JSONObject(text)
    }

    private fun issue(data: JSONObject, issueId: Int): JSONObject? =
        objects(data.optJSONArray("issues") ?: JSONArray()).firstOrNull { it.getInt("id") == issueId }

    private fun requireIssue(data: JSONObject, issueId: Int) =
        issue(data, issueId) ?: throw ApiException(404, "No issue $issueId")

    private fun issues(data: JSONObject, ids: List<Int>): List<IssueItemDto> = ids.mapNotNull { id ->
        issue(data, id)?.let {
            IssueItemDto(id, it.getInt("publicationId"), it.getString("name"), it.getString("publicationName"))
        }
    }

    private fun objects(array: JSONArray) = (0 until array.length()).map { array.getJSONObject(it) }

    private fun ints(array: JSONArray?) = (0 until (array?.length() ?: 0)).map { array!!.getInt(it) }
}
