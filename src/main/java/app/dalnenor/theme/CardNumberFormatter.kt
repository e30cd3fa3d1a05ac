package app.dalnenor.theme

/**
 * Card number text as the checks read it: the whitespace the card fields and scanned lines carry
 * ("4242 4242 ...") is dropped, other characters stay so a check can reject them.
 */
object CardNumberFormatter {

    private val whitespace = "\\s".toRegex()

    @JvmStatic
    fun normalize(number: String): String = number.replace(whitespace, "")

    /**
     * The same digits-only form that normalize gives; the scanner compares its length with the
     * brand's length.
     */
    @JvmStatic
    fun format(number: String): String = normalize(number)
}
