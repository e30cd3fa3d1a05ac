package com.zalnonex.app.pandah4a.ui.order.checkout

import android.view.View

/**
 * The delivery-address head of the checkout page: shown while the shop delivers to the order,
 * hidden when delivery is forbidden.
 */
class CheckOutOrderAddressHeader(private val headerView: View) {

    fun setHeaderData(orderHeader: OrderHeaderBean) {
        headerView.visibility = if (orderHeader.isForbidDelivery) View.GONE else View.VISIBLE
    }
}
