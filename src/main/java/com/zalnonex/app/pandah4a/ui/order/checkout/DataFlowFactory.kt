package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * Builds the loads of the checkout page.
 */
object DataFlowFactory {

    /**
     * Loads the checkout order of the shop: the first run shows the order the page was opened
     * with, later runs request it again (see CheckOutOrderViewModel.loadCheckOutOrder).
     */
    @JvmStatic
    fun loadCheckOutOrderBeanFlow(shopCode: Long, srcFrom: String?): DataFlow =
        DataFlow { it.loadCheckOutOrder(shopCode, srcFrom) }
}
