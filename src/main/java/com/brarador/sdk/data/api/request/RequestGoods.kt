/*
 * Wraps a nullable array of goods items.
 */
package com.brarador.sdk.data.api.request

/**
 * Generated equals and hashCode compare this array by identity, not by contents.
 */
@Suppress("ArrayInDataClass")
data class RequestGoods (
        var data: Array<RequestGoodsData>?
)
