package payment.model

/**
 * What the payment method info (payment-methods/info.json) gives one payment method or brand: its
 * name by locale key and its images by type ("short", "short_dark"), the attributes the payment
 * method list reads.
 */
data class CodeInfo(
    val names: Map<String, String>,
    val attributes: Map<String, String>,
)
