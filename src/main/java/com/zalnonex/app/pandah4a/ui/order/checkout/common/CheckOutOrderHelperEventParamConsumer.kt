/*
 * Adapts a java.util.function.Consumer of EventParamMap to the static
 * CheckOutOrderHelper.onEventParams. The constructor captures the order request, address, helper,
 * order bean, text, red item, id and view model, and the consumer forwards them with the map only
 * when accept runs.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam
import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap
import java.util.function.Consumer

class CheckOutOrderHelperEventParamConsumer(
    val param: CreateOrderRequestParam,
    val address: DeliveryAddress,
    val helper: CheckOutOrderHelper,
    val orderBean: CheckOutOrderBean,
    val text: String,
    val redItem: RedItemBean,
    val id: Long,
    val model: CheckOutViewModel
) : Consumer<EventParamMap> {
    override fun accept(t: EventParamMap) {
        // Arguments go in the same order as the constructor fields, with the incoming map last, so
        // this call must change along with the onEventParams signature.
        CheckOutOrderHelper.onEventParams(
            param, address, helper, orderBean, text, redItem, id, model, t
        )
    }
}
