/*
 * Checks the sign-in and sign-up option views in two places. Inside AuthActivity, a click swaps
 * the fragment container to the matching step. In any other activity, a click starts AuthActivity
 * with the step and source screen, or opens the web login. The shown step is read as the text of
 * the fragment's root view, and options are looked up among the rows the options list has laid
 * out. Every click must track one event carrying the source screen given to the view or the
 * activity.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.custom

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserSession
import app.testing.RecordingTracker
import app.testing.awaitMain
import com.audiencemedia.app9551.R
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.calnovo.baseapplication.common.presentation.authentication.view.activity.AuthActivity
import com.calnovo.baseapplication.common.presentation.home.view.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AuthViewsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tracker = RecordingTracker()

    @After
    fun tearDown() = tracker.close()

    /** Clicks the button of a button view, the action label of a label view. */
    private fun click(view: View) = (view as ViewGroup).getChildAt(view.childCount - 1).performClick()

    /**
     * Null until the container holds a fragment whose root view is a TextView.
     */
    private fun AuthActivity.shownStep(): String? =
        (supportFragmentManager.findFragmentById(R.id.fragment_container)?.view as? TextView)?.text?.toString()

    /**
     * Searches only laid-out children, so the list must have bound the option first. Returns null
     * while the list is not there.
     */
    private fun AuthActivity.option(type: Class<out View>): View? {
        val list = findViewById<RecyclerView>(R.id.fragment_signin_auth_options_rv) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { type.isInstance(it) }
    }

    @Test
    fun insideAuthActivityEachOptionOpensItsStepInPlaceAndTracksTheSourceScreen() {
        // The source screen given to AuthActivity is what every option click inside it reports.
        val intent = Intent(app, AuthActivity::class.java).putExtra(AuthActivity.EXTRA_SOURCE_SCREEN, "Settings")
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        val cases = listOf(
            Triple(ZenithSignInView::class.java, "ClickSignIn", "Sign in with your e-mail"),
            Triple(ZenithSignInLabelView::class.java, "ClickSignIn", "Sign in with your e-mail"),
            Triple(ZenithSignUpLabelView::class.java, "ClickSignUp", "Create your account"),
            Triple(FHSignUpView::class.java, "ClickFHSignUp", "Finish creating your account")
        )
        for ((type, event, step) in cases) {
            // Cleared for each case, so the assert sees only this click's event.
            tracker.events.clear()
            awaitMain { activity.option(type) != null }
            click(activity.option(type)!!)
            awaitMain { activity.shownStep() == step }
            assertEquals(listOf(event to mapOf("source_screen" to "Settings")), tracker.events)
            // Popping back returns to the option list for the next case.
            activity.supportFragmentManager.popBackStackImmediate()
        }
        // No case started an activity, because every step opened in place.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun outsideAuthActivityThePresenterSignsInOrOpensTheStep() {
        // A plain activity makes the views take their outside-AuthActivity path.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        click(ZenithSignUpLabelView(activity, "Library"))
        val signUp = shadowOf(app).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, signUp.component!!.className)
        assertEquals("Library", signUp.getStringExtra(AuthActivity.EXTRA_SOURCE_SCREEN))
        assertEquals(mapOf("source_screen" to "Library"), tracker.event("ClickSignUp"))
        // Building AuthActivity from the started intent must show the sign-up step, which proves
        // the intent carried it.
        val authActivity = Robolectric.buildActivity(AuthActivity::class.java, signUp).setup().get()
        awaitMain { authActivity.shownStep() == "Create your account" }

        click(FHSignInView(activity, "Library"))
        assertEquals(AuthActivity.STEP_SIGN_IN_FORM, shadowOf(app).nextStartedActivity.getStringExtra(AuthActivity.EXTRA_STEP))
        click(FHSignUpView(activity, "Library"))
        assertEquals(AuthActivity.STEP_PARTIAL_SIGN_UP, shadowOf(app).nextStartedActivity.getStringExtra(AuthActivity.EXTRA_STEP))

        // This view starts no app activity. It starts a VIEW intent to the provider's authorize
        // page with the app's client id, and still tracks ClickSignUp with the view's source
        // screen.
        click(Auth0SignUpLabelView(activity, "Library"))
        val auth0 = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, auth0.action)
        assertEquals("https://login.magazine.example/authorize", auth0.data.toString().substringBefore('?'))
        assertEquals("auth0-client-id", auth0.data!!.getQueryParameter("client_id"))
        assertEquals(mapOf("source_screen" to "Library"), tracker.event("ClickSignUp"))

        val settingsTab = Intent(app, HomeActivity::class.java).putExtra("TAB_MENU_ID_EXTRA", R.id.menu_settings)
        val home = Robolectric.buildActivity(HomeActivity::class.java, settingsTab).setup()
        // Finds the single view with the text "Sign in" on the settings tab, clicks its ancestor
        // three levels up, and returns the intent that click started.
        fun openSignInEntry(): Intent {
            val found = ArrayList<View>().also { home.get().window.decorView.findViewsWithText(it, "Sign in", View.FIND_VIEWS_WITH_TEXT) }
            (found.single().parent.parent.parent as View).performClick()
            return shadowOf(app).nextStartedActivity
        }
        assertEquals(AuthActivity::class.java.name, openSignInEntry().component!!.className)
        // Completing the pending web login signs the user in; the last assert reads the stored
        // e-mail through UserSession.
        assertTrue(WebAuthProvider.resume(Credentials(UserProfile("reader@example.com"))))
        // Pausing and resuming the home activity lets the settings entry pick up the signed-in
        // state, after which the same entry opens the account screen instead of AuthActivity.
        home.pause().resume()
        assertEquals("ACCOUNT", openSignInEntry().getStringExtra("EXTRA_PROFILE_SCREEN_TARGET"))
        assertEquals("reader@example.com", UserSession(app).email)
    }

    @Test
    fun aNonActivityContextStillBuildsAndInjectsTheViews() {
        // Built on the application context, each view still gets a presenter, and the
        // ZenithSignInView logs exactly one message under its class name.
        assertNotNull(ZenithSignInView(app, "Home").presenter)
        assertNotNull(FHSignInView(app, "Home").presenter)
        assertNotNull(Auth0SignInView(app, "Home").presenter)
        assertEquals("Non appropiate context to inject module",
            ShadowLog.getLogsForTag(ZenithSignInView::class.java.name).single().msg)
    }
}
