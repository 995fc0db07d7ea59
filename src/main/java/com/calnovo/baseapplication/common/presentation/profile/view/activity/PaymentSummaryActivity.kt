/*
 * Shows the user's stored payment method, either a card or PayPal, along with its billing address,
 * and lets them add, edit or delete it. The activity is the view side of PaymentSummaryPresenter:
 * it forwards clicks to the presenter, and the presenter answers through the PaymentSummaryView
 * callbacks below. Those callbacks switch between three panels (summary, add-method call-to-action
 * and error) and a progress bar. The id and type of the last received profile are kept in fields
 * and handed back to the presenter for delete and retry. A successful edit result sets a flag, and
 * that flag decides whether leaving the screen reports RESULT_OK or RESULT_CANCELED to the caller.
 */
package com.calnovo.baseapplication.common.presentation.profile.view.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.audiencemedia.app9551.R
import com.google.android.material.snackbar.Snackbar
import com.calnovo.baseapplication.common.presentation.common.view.activity.BaseActivity
import com.calnovo.common.presentation.view.CalnovoToolbar
import analytics.tracking.core.Analytics
import platform.modules.app.base.common.core.di.component.PaymentSummaryComponent
import platform.modules.app.base.common.core.di.module.PaymentSummaryModule
import platform.modules.app.base.common.core.extensions.maskEmail
import app.settings.menu.CreditCardProfile
import platform.modules.app.base.common.payment.presenter.PaymentSummaryPresenter
import platform.modules.app.base.common.payment.presenter.PaymentSummaryView
import app.ui.binding.ActivityPaymentSummaryBinding
import platform.modules.ui.view.extensions.hide
import platform.modules.ui.view.extensions.show
import platform.modules.ui.view.extensions.showSnackbar
import javax.inject.Inject

class PaymentSummaryActivity : BaseActivity(), PaymentSummaryView {

    @Inject
    override lateinit var presenter: PaymentSummaryPresenter

    /**
     * Only onActivityResult writes this flag, and returnIfPaymentUpdated reads it when the screen
     * is left by back or up.
     */
    private var isPaymentUpdated = false
    private lateinit var binding: ActivityPaymentSummaryBinding
    private lateinit var toolbar: CalnovoToolbar
    /**
     * Used only as a non-null guard before showing the delete-error snackbar.
     */
    private var rootView: View? = null

    /**
     * Built on its first show and reused afterwards. Its message embeds the application name, and
     * OK only dismisses it.
     */
    private val renewableSubscriptionsDialog: AlertDialog by lazy {
        AlertDialog.Builder(this)
                .setMessage(
                        getString(
                                R.string.payment_summary_auto_renewable_subscription,
                                getString(R.string.application_name)
                        )
                )
                .setPositiveButton(getString(android.R.string.ok)) { dialog, _ -> dialog.dismiss() }
                .create()
    }

    /**
     * The confirm lambda reads userPaymentProfileId and userPaymentProfileType when it is clicked,
     * not when the dialog is built, so it always deletes the most recently received profile.
     */
    private val deletionDialog: AlertDialog by lazy {
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.payment_summary_delete))
                .setPositiveButton(getString(R.string.confirm)) { _, _ ->
                    presenter.deletePaymentMethod(userPaymentProfileId, userPaymentProfileType)
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                .create()
    }

    /**
     * These defaults (-1L and an empty type) mean that no profile is known. onPaymentMethodDeleted
     * restores them, and a delete before any profile arrives would pass them as they are.
     */
    private var sourceScreen = ""
    private var userPaymentProfileId: Long = -1L
    private var userPaymentProfileType: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result clears the flag, so a later cancelled edit drops an earlier success.
        // Only the update request with RESULT_OK refetches the profile.
        isPaymentUpdated = if (requestCode == PaymentSummaryPresenter.REQUEST_UPDATE_PAYMENT_INFO
                && resultCode == Activity.RESULT_OK) {
            presenter.fetchUserPaymentProfile()
            true
        } else {
            false
        }
    }

    override fun onBackPressed() {
        // The result must be set before super.onBackPressed() finishes the activity, or the caller
        // would not receive it.
        returnIfPaymentUpdated()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rootView = findViewById(android.R.id.content)
        // Injection has to come before any presenter use. Without it, the lateinit presenter would
        // throw when fetchUserPaymentProfile runs a few lines later.
        setupComponent()
        binding = ActivityPaymentSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar is looked up with findViewById, so this only works after setContentView has
        // installed the layout.
        setToolbar()
        setListeners()
        presenter.fetchUserPaymentProfile()
        trackScreen()

        // The click listeners read sourceScreen when clicked, so setting it after they are
        // attached is still seen by them. A missing or null extra leaves it as an empty string.
        if (intent.hasExtra("EXTRA_PARAM_PAYMENT_SOURCE_SCREEN")) {
            sourceScreen = intent.getStringExtra("EXTRA_PARAM_PAYMENT_SOURCE_SCREEN") ?: ""
        }
    }

    override fun onDeletePaymentMethodNetworkError() {
        showDeletePaymentSnackbarWithMessage(getString(R.string.network_error))
    }

    override fun onDeletePaymentMethodUnexpectedError() {
        showDeletePaymentSnackbarWithMessage(getString(R.string.unexpected_error))
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.destroy()
        super.onDestroy()
    }

    override fun onNetworkError() {
        showErrorView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow follows the same result rule as the back button.
            android.R.id.home -> {
                returnIfPaymentUpdated()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Resetting the id and type means a following add flow receives an empty payment type.
     */
    override fun onPaymentMethodDeleted() {
        userPaymentProfileId = -1L
        userPaymentProfileType = ""

        binding.paymentSummaryViewId.paymentSummaryRoot.hide()
        binding.paymentMethodCallToActionId.paymentMethodCallToActionRoot.show()
    }

    /**
     * For a null profile, only the call-to-action and error panels are hidden, and the previous
     * id, type and field texts stay as they are. This method never makes the summary panel
     * visible; hideLoading does that.
     */
    override fun onPaymentProfileReceived(creditCardProfile: CreditCardProfile?) {
        binding.paymentMethodCallToActionId.paymentMethodCallToActionRoot.hide()
        binding.errorViewId.errorView.hide()

        creditCardProfile?.let {
            userPaymentProfileId = creditCardProfile.id

            // The provider is matched case-insensitively, so "paypal" or "PAYPAL" also take this
            // branch. Every other provider, including an empty one, is shown as a card.
            if (creditCardProfile.provider.equals("PayPal", true)) {
                userPaymentProfileType = getString(R.string.an_value_payment_method_type_paypal)
                setupPaypalFields(creditCardProfile)
            } else {
                userPaymentProfileType = getString(R.string.an_value_payment_method_type_creditcard)
                setupCreditCardFields(creditCardProfile)
            }
            setupBillingInfoFields(creditCardProfile)
        }
    }

    override fun onUnexpectedError() {
        showErrorView()
    }

    override fun showAutoRenewableSubscriptionAlert() {
        renewableSubscriptionsDialog.show()
    }

    override fun showDeleteConfirmationDialog() {
        deletionDialog.show()
    }

    /**
     * isLoading is ignored. Every call shows the progress bar and hides all three panels.
     */
    override fun showLoading(isLoading: Boolean) {
        binding.progressBar.show()
        binding.paymentMethodCallToActionId.paymentMethodCallToActionRoot.hide()
        binding.paymentSummaryViewId.paymentSummaryRoot.hide()
        binding.errorViewId.errorView.hide()
    }

    override fun showPaymentMethodCallToAction() {
        binding.progressBar.hide()
        binding.paymentSummaryViewId.paymentSummaryRoot.hide()
        binding.paymentMethodCallToActionId.paymentMethodCallToActionRoot.show()
    }

    /**
     * Only the summary is shown here. The error view and call-to-action keep whatever state they
     * had, so showErrorView and showPaymentMethodCallToAction hide the summary themselves.
     */
    override fun hideLoading() {
        binding.progressBar.hide()
        binding.paymentSummaryViewId.paymentSummaryRoot.show()
    }

    /**
     * Only sets the result code; it takes effect once the activity finishes, which both callers do
     * right after.
     */
    private fun returnIfPaymentUpdated() {
        if (isPaymentUpdated) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
    }

    private fun setListeners() {
        with(binding) {
            paymentMethodCallToActionId.addPaymentButton.setOnClickListener {
                presenter.navigateToUpdatePaymentInfo(
                        "ActionAddPaymentMethod",
                        sourceScreen,
                        userPaymentProfileType
                )
                // The add click is tracked without a payment type, while the delete click passes
                // one.
                presenter.trackClickPaymentMethod("ClickAddPaymentMethod", sourceScreen)
            }

            paymentSummaryViewId.btnUpdate.setOnClickListener {
                presenter.navigateToUpdatePaymentInfo(
                        "ActionEditPaymentMethod",
                        sourceScreen,
                        userPaymentProfileType
                )
            }
            // Delete does not open the confirmation dialog directly. It asks the presenter to
            // fetch auto-renewable subscriptions, and the dialogs appear only through
            // showAutoRenewableSubscriptionAlert or showDeleteConfirmationDialog.
            paymentSummaryViewId.btnDelete.setOnClickListener {
                presenter.fetchAutoRenewableSubscriptions()
                presenter.trackClickPaymentMethod(
                        "ClickDeletePaymentMethod",
                        sourceScreen,
                        userPaymentProfileType
                )
            }

            // The error view's button retries the whole profile fetch, not the failed delete.
            errorViewId.emptyStateViewCtaB.setOnClickListener {
                presenter.fetchUserPaymentProfile()
            }
        }
    }

    private fun setToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar.setupWithActivity(this)
        toolbar.setDisplayHomeAsUpEnabled(true)
        toolbar.setHomeButtonEnabled(true)
        toolbar.setToolbarTitle(getString(R.string.payment_info_title))
    }

    private fun setupBillingInfoFields(creditCardProfile: CreditCardProfile) {
        val paymentRoot = binding.paymentSummaryViewId.paymentInformationViewId

        with(paymentRoot) {
            tvAddress.text = creditCardProfile.address
            tvCity.text = creditCardProfile.city
            tvState.text = creditCardProfile.provinceCode
            tvCountry.text = creditCardProfile.countryCode
        }
    }

    private fun setupComponent() {
        PaymentSummaryComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .paymentSummaryModule(PaymentSummaryModule(this))
            .build()
            .inject(this)
    }

    private fun setupCreditCardFields(creditCardProfile: CreditCardProfile) {
        val paymentRoot = binding.paymentSummaryViewId.paymentInformationViewId

        // The same row views serve both layouts. PayPal hides the second row, so a card must show
        // it again.
        paymentRoot.secondRow.show()

        paymentRoot.tvPaymentMethod.text = getString(
                R.string.payment_summary_credit_card,
                creditCardProfile.provider
        )
        paymentRoot.tvFirstRowLabel.text = getString(R.string.payment_summary_card_holder)
        // A null name part is concatenated as the text "null", for example "Ana null".
        paymentRoot.tvFirstRowItem.text = creditCardProfile.firstName + " " + creditCardProfile.lastName
        paymentRoot.tvSecondRowLabel.text = getString(R.string.payment_summary_card_number)

        // A last4 of "0000" shows the fully masked string. Any other value, for example "1234", is
        // formatted into payment_summary_credit_card_mask.
        if ("0000" == creditCardProfile.last4) {
            paymentRoot.tvSecondRowItem.text = getString(R.string.payment_summary_credit_all_card_mask)
        } else {
            paymentRoot.tvSecondRowItem.text = getString(
                    R.string.payment_summary_credit_card_mask,
                    creditCardProfile.last4
            )
        }
    }

    private fun setupPaypalFields(creditCardProfile: CreditCardProfile) {
        val paymentRoot = binding.paymentSummaryViewId.paymentInformationViewId

        with(paymentRoot) {
            secondRow.hide()

            tvPaymentMethod.text = getString(R.string.payment_info_paypal)
            tvFirstRowLabel.text = getString(R.string.payment_summary_email_address)

            // With no PayPal email, the first row item keeps its earlier text, for example a card
            // holder name from a previous profile.
            creditCardProfile.emailPaypal?.let {
                tvFirstRowItem.text = it.maskEmail()
            }
        }
    }

    private fun showDeletePaymentSnackbarWithMessage(message: String) {
        // showSnackbar may return null, so both calls below are null-safe.
        if (rootView != null) {
            val snackbar = showSnackbar(
                    message,
                    Snackbar.LENGTH_INDEFINITE,
                    resources.getInteger(R.integer.snackbar_max_lines)
            )
            // Retry repeats the delete with the current id and type, not the ones from the failed
            // request.
            snackbar?.setAction(
                    getString(R.string.retry),
                    View.OnClickListener {
                        presenter.deletePaymentMethod(userPaymentProfileId, userPaymentProfileType)
                    })
            snackbar?.show()
        }
    }

    /**
     * The error panel replaces both content panels. The progress bar is left in its current state.
     */
    private fun showErrorView() {
        binding.paymentMethodCallToActionId.paymentMethodCallToActionRoot.hide()
        binding.paymentSummaryViewId.paymentSummaryRoot.hide()
        binding.errorViewId.errorView.show()
    }

    @Suppress("UNUSED_PARAMETER")
    fun trackScreen(vararg params: String) {
        Analytics.trackScreen(
                getString(R.string.an_more),
                getString(R.string.an_payment_info)
        )
    }
}
