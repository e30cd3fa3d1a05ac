package app.dalnenor.payment

/**
 * Returns the given token unchanged.
 */
internal object TokenPassthrough : (String) -> String {
    /**
     * Identity mapping: the token comes back as is, unvalidated.
     */
    override fun invoke(token: String): String = token
}
