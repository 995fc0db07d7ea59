/*
 * Drives PaymentSummaryActivity under Robolectric against the billing service taken from the
 * application's component. Each test fills that service with a payment profile, a subscription or
 * a failure before it acts. The activity's replies come later than the launch, click or result
 * that asks for them, so every check after such a step first waits in awaitMain for the view it
 * expects. Only then does it assert on visibility, texts, the latest AlertDialog, started
 * activities and the screens and events the tracker recorded. start hands back the lifecycle
 * controller, so a test can destroy the screen while a request is still out.
 */
package com.calnovo.baseapplication.common.presentation.profile.view.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.settings.menu.CreditCardProfile
import app.testing.RecordingTracker
import app.testing.awaitMain
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.initialization.presentation.view.CalnovoApplication
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PaymentSummaryActivityTest {
    private val tracker = RecordingTracker()
    /**
     * The tests set this service's profile, subscriptions and failure before or between launches,
     * then read it back to check whether a delete went through.
     */
    private val billing = (RuntimeEnvironment.getApplication() as CalnovoApplication).applicationComponent.billingService()
    /**
     * Its id 7 is what a confirmed delete must match. The name "Ann Lee" and the last4 "1234" are
     * the texts the summary rows are checked against.
     */
    private val card = CreditCardProfile(id = 7, provider = "Visa", firstName = "Ann", lastName = "Lee", last4 = "1234")

    @After
    fun tearDown() = tracker.close()

    /**
     * The "Settings" extra is what the tracked events report as source_screen. The controller is
     * returned rather than the activity, so aReplyAfterTheScreenIsGoneIsDropped can pause, stop
     * and destroy the screen itself.
     */
    private fun start() = Robolectric.buildActivity(PaymentSummaryActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity::class.java)
            .putExtra("EXTRA_PARAM_PAYMENT_SOURCE_SCREEN", "Settings")).setup()

    private fun launch(): PaymentSummaryActivity = start().get()

    /**
     * The found view is used without a null check, so an id missing from the layout throws instead
     * of giving false.
     */
    private fun Activity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Null when no AlertDialog has been shown yet in this test.
     */
    private fun latestDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()

    @Test
    fun noProfileShowsTheCallToActionWhichOpensTheAddScreen() {
        val activity = launch()
        // No profile was put in, so the billing service answers null, and the call to action shows
        // in place of the summary.
        awaitMain { activity.visible(R.id.payment_method_call_to_action_id) }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.payment_summary_view_id).visibility)
        assertEquals(listOf("More", "Payment Info"), tracker.screens.last())

        activity.findViewById<View>(R.id.add_payment_button).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddPaymentMethodActivity::class.java.name, started.intent.component!!.className)
        // The request code under which the add screen's result comes back to this activity.
        assertEquals(1003, started.requestCode)
        assertEquals(mapOf("source_screen" to "Settings"), tracker.event("ClickAddPaymentMethod"))
    }

    @Test
    fun cardShowsHolderAndMaskedNumberAndAnUpdateRefetches() {
        billing.putPaymentProfile(card)
        val activity = launch()
        awaitMain { activity.text(R.id.tv_first_row_item) == "Ann Lee" }
        assertEquals("**** **** **** 1234", activity.text(R.id.tv_second_row_item))

        // Nothing has changed yet, so leaving through the home item gives RESULT_CANCELED.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)

        activity.findViewById<View>(R.id.btn_update).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The add screen is built from the very intent the update button started, to check that it
        // opens in edit mode.
        val addScreen = Robolectric.buildActivity(AddPaymentMethodActivity::class.java, started.intent).setup().get()
        assertEquals("Edit your payment method", addScreen.text(R.id.tv_title))

        // The profile changes before the result is delivered, so the refetch that RESULT_OK
        // triggers must show the new last4 "0000" in the second row.
        billing.putPaymentProfile(card.copy(last4 = "0000"))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        awaitMain { activity.text(R.id.tv_second_row_item) == "**** **** **** ****" }
        activity.onBackPressed()
        // After an update came back with RESULT_OK, going back reports RESULT_OK, unlike the home
        // press earlier.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun payPalShowsTheMaskedEmailWithoutTheSecondRow() {
        billing.putPaymentProfile(CreditCardProfile(id = 8, provider = "paypal", emailPaypal = "reader@example.com"))
        val activity = launch()
        // Only the first letter of the local part stays: "reader" becomes "r" plus five stars, and
        // "@example.com" is kept whole.
        awaitMain { activity.text(R.id.tv_first_row_item) == "r*****@example.com" }
        assertEquals("PayPal", activity.text(R.id.tv_payment_method))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.second_row).visibility)
    }

    @Test
    fun deleteConfirmsAndDeletesButAlertsWithAnAutoRenewableSubscription() {
        billing.putPaymentProfile(card)
        val activity = launch()
        awaitMain { activity.visible(R.id.payment_summary_view_id) }
        activity.findViewById<View>(R.id.btn_delete).performClick()
        awaitMain { latestDialog()?.isShowing == true }
        assertEquals("Delete this payment method?", shadowOf(latestDialog()).message)
        assertEquals(mapOf("source_screen" to "Settings", "payment_method_type" to "CreditCard"),
            tracker.event("ClickDeletePaymentMethod"))
        // Confirming deletes profile 7, so the call to action returns and the service holds no
        // profile.
        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { activity.visible(R.id.payment_method_call_to_action_id) }
        assertNull(billing.getUserPaymentProfile())

        billing.putPaymentProfile(card)
        // With an auto-renewing subscription, delete shows a warning instead of the confirmation,
        // and the card stays in the service.
        billing.putAutoRenewableSubscription("monthly")
        val second = launch()
        awaitMain { second.visible(R.id.payment_summary_view_id) }
        second.findViewById<View>(R.id.btn_delete).performClick()
        awaitMain { shadowOf(latestDialog()).message.startsWith("You have an auto-renewing subscription") }
        assertEquals(card, billing.getUserPaymentProfile())
    }

    @Test
    fun aNetworkFailureShowsTheErrorViewAndAFailedDeleteTheSnackbar() {
        // Every billing request now throws, so the first load lands on the error view.
        billing.failWith(IOException("offline"))
        val activity = launch()
        awaitMain { activity.visible(R.id.error_view_id) }

        billing.failWith(null)
        billing.putPaymentProfile(card)
        // The failure is cleared before the error view's button is clicked, so the retry it starts
        // finds the card.
        activity.findViewById<View>(R.id.empty_state_view_cta_b).performClick()
        awaitMain { activity.visible(R.id.payment_summary_view_id) && !activity.visible(R.id.error_view_id) }

        activity.findViewById<View>(R.id.btn_delete).performClick()
        awaitMain { latestDialog()?.isShowing == true }
        // The failure is set after the confirmation is showing, so only the delete request fails,
        // and it is reported in the snackbar.
        billing.failWith(IllegalStateException("server"))
        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Something went wrong. Please try again.",
            activity.text(com.google.android.material.R.id.snackbar_text))
        // Cleared first, because getUserPaymentProfile would otherwise throw the same exception.
        billing.failWith(null)
        assertEquals(card, billing.getUserPaymentProfile())
    }

    @Test
    fun aReplyAfterTheScreenIsGoneIsDropped() {
        billing.putPaymentProfile(card)
        val screen = start()
        awaitMain { screen.get().visible(R.id.payment_summary_view_id) }
        screen.get().findViewById<View>(R.id.btn_delete).performClick()
        // The screen is destroyed while the reply to the delete click is still out.
        screen.pause().stop().destroy()
        // Twenty rounds of main-looper work with 10 ms sleeps give the late reply time to arrive
        // before the check.
        repeat(20) { awaitMain { true }; Thread.sleep(10) }
        // A reply that reaches a destroyed screen must not open the confirmation dialog.
        assertNull(latestDialog())
    }
}
