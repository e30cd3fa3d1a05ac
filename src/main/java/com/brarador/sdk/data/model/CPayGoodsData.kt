/*
 * Carries one goods item's nullable, mutable details as a Java-serializable value.
 */
package com.brarador.sdk.data.model

import java.io.Serializable

/**
 * No check ties total_amount to unit_amount times quantity, and any field may be null.
 */
data class CPayGoodsData(
    var name: String?,

    var sku: String?,

    var category: String?,

    var total_amount: Int?,

    var unit_amount: Int?,

    var quantity: Int?,

    var description: String?,

    var product_type: String?,

    var url: String?
) : Serializable
