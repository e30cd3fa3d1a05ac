/*
 * Request body for the order-address update, built by
 * FreshModifyOrderAddressViewModel.updateOrderAddress.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity

data class FreshUpdateOrderAddressRequestParams(
    val orderSn: String,
    val addressId: Long,
    val deliveryTimeId: Long,
    val deliveryDate: String,
    val deliveryTime: String,
)
