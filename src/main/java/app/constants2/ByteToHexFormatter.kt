/*
 * Truncates a number to a byte and formats it as two uppercase hex digits, so 300 becomes "2C" and
 * -1 becomes "FF".
 */
package app.constants2

internal object ByteToHexFormatter : (Number) -> String {
    override fun invoke(byte: Number): String = "%02X".format(byte.toByte())

}
