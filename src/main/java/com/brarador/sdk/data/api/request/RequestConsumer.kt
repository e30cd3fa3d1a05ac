/*
 * Carries consumer contact and address fields, all nullable.
 */
package com.brarador.sdk.data.api.request

data class RequestConsumer (
        val reference: String?,
        var first_name: String?,
        var last_name: String?,
        var phone: String?,
        var email: String?,
        var zip: String?,
        var country: String?,
        var city: String?,
        var street: String?
)
