package app.settings.menu

/**
 * The user's payment method as the billing service keeps it: a card (provider, holder, last four
 * digits) or PayPal (its e-mail), with the billing address.
 */
data class CreditCardProfile(
    val id: Long,
    val provider: String,
    val firstName: String = "",
    val lastName: String = "",
    val last4: String = "",
    val emailPaypal: String? = null,
    val address: String = "",
    val city: String = "",
    val provinceCode: String = "",
    val countryCode: String = ""
)
