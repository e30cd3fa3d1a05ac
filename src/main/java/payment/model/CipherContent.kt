package payment.model

/**
 * Encrypted text ([data], Base64) and the password it was encrypted with, as AesCrypto.decrypt
 * reads them.
 */
data class CipherContent(
    val data: String,
    val key: String,
)
