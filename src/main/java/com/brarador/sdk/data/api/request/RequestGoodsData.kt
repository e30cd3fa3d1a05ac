/*
 * One goods line item; every field is nullable.
 */
package com.brarador.sdk.data.api.request

data class RequestGoodsData (
        var name: String?,
        var sku: String?,
        var category: String?,
        var total_amount: Int?,
        var unit_amount: Int?,
        var quantity: Int?,
        var description: String?,
        var product_type: String?,
        var url: String?
)
