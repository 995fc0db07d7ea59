/*
 * Runs the payment summary screen's billing calls through runTask and turns each outcome into a
 * call on PaymentSummaryView. Profile loading and the subscription check both go through
 * showLoadError, so their failures reach onNetworkError or onUnexpectedError. Deletion reports
 * through its own pair of callbacks instead. deletePaymentMethod repeats no subscription check, so
 * that guard lives only in fetchAutoRenewableSubscriptions choosing between the confirmation
 * dialog and the alert. Navigation and analytics tracking run directly, outside runTask.
 */
package platform.modules.app.base.common.payment.presenter

import analytics.tracking.core.Analytics
import android.app.Activity
import android.content.Intent
import app.common.presentation.BaseCoroutinePresenter
import app.core.coroutines.CoroutineDispatchers
import app.core.repository.ResourcesRepository
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.profile.view.activity.AddPaymentMethodActivity
import com.calnovo.billing.BillingService
import java.io.IOException

/**
 * Loads the user's payment method from the billing service and deletes it; a network failure
 * (IOException) and any other failure reach the view separately.
 */
class PaymentSummaryPresenter(
    private val view: PaymentSummaryView,
    private val activity: Activity,
    private val billingService: BillingService,
    private val resourcesRepository: ResourcesRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseCoroutinePresenter() {

    /**
     * With no payment method the view shows the call to action, else the profile.
     */
    fun fetchUserPaymentProfile() {
        view.showLoading(true)
        // The indicator is switched on before runTask starts the request, so the view shows
        // loading for the whole call.
        runTask(
            task = { billingService.getUserPaymentProfile() },
            onSuccess = { profile ->
                if (profile == null) {
                    view.showPaymentMethodCallToAction()
                } else {
                    view.hideLoading()
                    view.onPaymentProfileReceived(profile)
                }
            },
            onError = { error ->
                view.hideLoading()
                showLoadError(error)
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * A payment method that pays for an auto-renewable subscription can't be deleted: the view
     * alerts instead of asking to confirm.
     */
    fun fetchAutoRenewableSubscriptions() {
        // Shows no loading indicator. A failed check gets the same load-error callbacks as a
        // failed profile fetch, not the delete-specific ones.
        runTask(
            task = { billingService.getAutoRenewableSubscriptions() },
            onSuccess = { subscriptions ->
                if (subscriptions.isEmpty()) {
                    view.showDeleteConfirmationDialog()
                } else {
                    view.showAutoRenewableSubscriptionAlert()
                }
            },
            onError = { error -> showLoadError(error) },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    fun deletePaymentMethod(paymentProfileId: Long, paymentMethodType: String) {
        // The id and type pass straight to the billing service. An IOException or any subclass,
        // such as a socket timeout, becomes the network-error callback; every other throwable
        // becomes the unexpected one.
        runTask(
            task = { billingService.deletePaymentMethod(paymentProfileId, paymentMethodType) },
            onSuccess = { view.onPaymentMethodDeleted() },
            onError = { error ->
                if (error is IOException) {
                    view.onDeletePaymentMethodNetworkError()
                } else {
                    view.onDeletePaymentMethodUnexpectedError()
                }
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * Opens the add-payment-method screen; its result comes back to the activity as request
     * [REQUEST_UPDATE_PAYMENT_INFO].
     */
    fun navigateToUpdatePaymentInfo(action: String, sourceScreen: String, paymentMethodType: String) {
        // The activity, not the presenter, starts the screen, so the result is delivered to that
        // activity's onActivityResult.
        val intent = Intent(activity, AddPaymentMethodActivity::class.java)
            .putExtra(AddPaymentMethodActivity.EXTRA_ACTION, action)
            .putExtra(AddPaymentMethodActivity.EXTRA_SOURCE_SCREEN, sourceScreen)
            .putExtra(AddPaymentMethodActivity.EXTRA_PAYMENT_METHOD_TYPE, paymentMethodType)
        activity.startActivityForResult(intent, REQUEST_UPDATE_PAYMENT_INFO)
    }

    fun trackClickPaymentMethod(eventName: String, sourceScreen: String, paymentMethodType: String? = null) {
        // The source screen is always sent. The payment method type is added only when one is
        // given, so a null never reaches Analytics: ("X", "Settings") tracks one parameter, and
        // adding "card" tracks two. The keys are resource strings, so changing those resources
        // renames the event parameters.
        val params = mutableMapOf<String, String?>(
            resourcesRepository.getString(R.string.an_param_source_screen) to sourceScreen
        )
        if (paymentMethodType != null) {
            params[resourcesRepository.getString(R.string.an_param_payment_method_type)] = paymentMethodType
        }
        Analytics.trackEvent(eventName, params)
    }

    /**
     * Shared by the profile load and the subscription check; IOException subclasses count as
     * network errors too.
     */
    private fun showLoadError(error: Throwable) {
        if (error is IOException) {
            view.onNetworkError()
        } else {
            view.onUnexpectedError()
        }
    }

    companion object {
        /**
         * Passed to startActivityForResult and handed back with the result, so it must stay
         * distinct from any other request code the same activity uses.
         */
        const val REQUEST_UPDATE_PAYMENT_INFO = 1003
    }
}
