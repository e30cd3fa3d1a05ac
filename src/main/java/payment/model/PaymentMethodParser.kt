package payment.model

/**
 * Reads a payment method from its code ("creditcard", "paypay", ...); null for any other text.
 */
object PaymentMethodParser {
    @JvmStatic
    fun parse(code: String): PaymentMethodType? = PaymentMethodType.values().firstOrNull { it.value == code }
}
