/*
 * Holds an order's payment details as mutable nullable strings, each staying null until a caller
 * sets it.
 */
package com.zalnonex.app.pandah4a.ui.other.entity

class OrderPaymentEventParams {
    var orderId: String? = null
    var orderAmount: String? = null
    var productCounts: String? = null
    var productIds: String? = null
    var orgPrice: String? = null
    var shopName: String? = null
    var shopType: String? = null
}
