/*
 * Robolectric tests that start TocListActivity with issue and publication extras, then check the
 * story list, the error view, click analytics and the forbidden-download dialog. The list loads
 * asynchronously, so the tests poll with awaitMain. They then measure and lay out the RecyclerView
 * by hand, so that its rows exist as children.
 */
package app.magazine

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.testing.RecordingTracker
import app.testing.SAMPLE_API_DATA
import app.testing.awaitMain
import app.testing.useApiData
import app.testing.useApiDataFile
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.issue.view.activity.TocListActivity
import com.calnovo.baseapplication.common.presentation.issue.view.custom.ForbiddenDownloadDialog
import com.calnovo.sdk.CalnovoPro
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TocListActivityTest {
    private val tracker = RecordingTracker()

    @After
    fun tearDown() = tracker.close()

    private fun start(issueId: Int? = 10, publicationId: Int = 2): TocListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TocListActivity::class.java)
        // A null issue id leaves out both extras, not only the issue; setup() then drives the
        // activity through create, start and resume.
        issueId?.let { intent.putExtra("EXTRA_ISSUE_ID", it).putExtra("EXTRA_PUBLICATION_ID", publicationId) }
        return Robolectric.buildActivity(TocListActivity::class.java, intent).setup().get()
    }

    private val TocListActivity.list get() = findViewById<RecyclerView>(R.id.recycler_view)
    private val TocListActivity.errorShown get() = findViewById<View>(R.id.error_view).visibility == View.VISIBLE

    @Test
    fun listsTheIssueStoriesAndTracksTheScreen() {
        useApiData(SAMPLE_API_DATA)
        val activity = start()
        awaitMain { activity.list.adapter!!.itemCount == 2 }
        // RecyclerView creates child views only during layout; without this step getChildAt(0)
        // would return null.
        activity.list.measure(0, 0); activity.list.layout(0, 0, 1000, 2000)
        assertEquals("First story", activity.list.getChildAt(0).findViewById<TextView>(R.id.story_title).text)
        // The screen event carries the screen name, then publication id 2, then issue id 10.
        assertEquals(listOf("Issue stories list", "2", "10"), tracker.screens.last())
    }

    @Test
    fun showsTheErrorViewWithoutAnIssueAndWhenTheRequestFails() {
        // Without extras the error view is already showing when setup returns. A data file that
        // doesn't exist makes the request fail and leaves the adapter empty.
        assertEquals(true, start(issueId = null).errorShown)
        useApiDataFile("/nonexistent/api_data.json")
        val activity = start()
        awaitMain { activity.errorShown }
        assertEquals(0, activity.list.adapter!!.itemCount)
    }

    private fun tapFirstStory(activity: TocListActivity) {
        awaitMain { activity.list.adapter!!.itemCount > 0 }
        activity.list.measure(0, 0); activity.list.layout(0, 0, 1000, 2000)
        activity.list.getChildAt(0).performClick()
    }

    @Test
    fun aStoryTapTracksTheClickAndOpensTheArticle() {
        useApiData(SAMPLE_API_DATA)
        tapFirstStory(start())
        // The opened article is the pair of issue 10 and article 100. The card event names
        // position 0 and the Recent issues list.
        awaitMain { CalnovoPro.sdk().openedArticles == listOf(10 to 100) }
        assertEquals(
            mapOf(
                "publication_id" to "2", "issue_id" to "10", "article_id" to "100", "clicked_card_position" to "0",
                "clicked_list_name" to "Recent issues", "source_screen" to "Issue stories list"
            ),
            tracker.event("ClickIssueProfileCard")
        )
    }

    @Test
    fun aStoryOfAnIssueOutsideTheLibraryShowsTheForbiddenDownloadDialog() {
        useApiData(SAMPLE_API_DATA)
        // Issue 20 of publication 3 lies outside the library, so the tap shows the dialog, found
        // by its tag, and opens no article.
        val activity = start(issueId = 20, publicationId = 3)
        tapFirstStory(activity)
        awaitMain { activity.supportFragmentManager.findFragmentByTag(ForbiddenDownloadDialog.TAG) != null }
        assertEquals(emptyList<Pair<Int, Int>>(), CalnovoPro.sdk().openedArticles)
    }
}
