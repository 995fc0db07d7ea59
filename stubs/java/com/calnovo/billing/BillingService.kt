// Stands in for the billing service (the maker's payment profile and subscriptions API), which
// can't be had here.
package com.calnovo.billing

import app.settings.menu.CreditCardProfile

/**
 * Answers as for a user who has not paid: no payment method and no auto-renewable subscription,
 * until a test's own call puts one in. [failWith] makes every request fail with the given
 * exception (an IOException is how the service reports a network failure) until it is cleared.
 */
class BillingService {
    private var paymentProfile: CreditCardProfile? = null
    private val autoRenewableSubscriptions = mutableListOf<String>()
    private var failure: Exception? = null

    @Synchronized
    fun getUserPaymentProfile(): CreditCardProfile? {
        failure?.let { throw it }
        return paymentProfile
    }

    @Synchronized
    fun getAutoRenewableSubscriptions(): List<String> {
        failure?.let { throw it }
        return autoRenewableSubscriptions.toList()
    }

    /**
     * The service deletes a card or a PayPal method by its type; the one profile held here goes
     * when its id matches.
     */
    @Synchronized
    fun deletePaymentMethod(paymentProfileId: Long, @Suppress("UNUSED_PARAMETER") paymentMethodType: String) {
        failure?.let { throw it }
        if (paymentProfile?.id == paymentProfileId) {
            paymentProfile = null
        }
    }

    @Synchronized
    fun putPaymentProfile(profile: CreditCardProfile) {
        paymentProfile = profile
    }

    @Synchronized
    fun putAutoRenewableSubscription(productId: String) {
        autoRenewableSubscriptions.add(productId)
    }

    @Synchronized
    fun failWith(failure: Exception?) {
        this.failure = failure
    }
}
