package payment.model

/**
 * An error the payment server (or the SDK's stand-in client) answers with: its code and message.
 */
data class ErrorResponse(
    val code: String,
    val message: String,
)
