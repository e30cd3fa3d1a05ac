/*
 * Mutable card number, holder name, CVV and expiry; all nullable.
 */
package vallavia.models

data class CardInfo(
    var pan: String?,
    var first_name: String?,
    var last_name: String?,
    var cvv: String?,
    var expiry: String?,
)
