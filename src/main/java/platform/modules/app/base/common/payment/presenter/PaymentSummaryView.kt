/*
 * Callbacks the presenter invokes: loading state, the loaded profile or the empty-state call to
 * action, load errors, the delete confirmation or subscription alert, and the delete outcome with
 * its own two errors.
 */
package platform.modules.app.base.common.payment.presenter

import app.settings.menu.CreditCardProfile

/**
 * The payment summary screen as its presenter drives it.
 */
interface PaymentSummaryView {
    val presenter: PaymentSummaryPresenter

    fun showLoading(isLoading: Boolean)

    fun hideLoading()

    fun onPaymentProfileReceived(creditCardProfile: CreditCardProfile?)

    fun showPaymentMethodCallToAction()

    fun onNetworkError()

    fun onUnexpectedError()

    fun showAutoRenewableSubscriptionAlert()

    fun showDeleteConfirmationDialog()

    fun onPaymentMethodDeleted()

    fun onDeletePaymentMethodNetworkError()

    fun onDeletePaymentMethodUnexpectedError()
}
