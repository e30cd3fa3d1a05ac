/*
 * Mutable consumer contact details with an optional billing address.
 */
package vallavia.models

data class Consumer(
    var reference: String?,
    var first_name: String?,
    var last_name: String?,
    var phone: String?,
    var email: String?,
    var billing_address: BillingAddress?
)
