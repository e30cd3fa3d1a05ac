/*
 * Renders the checkout row that holds the delivery-way tab, using the order data carried by a
 * DeliveryTabModel. convert picks which delivery type starts selected, sends tab switches to the
 * shared click listener, and sets the self-pickup discount text. Both the selected type and the
 * discount text come from the same orderOpt.deliveryWay object on the order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.tab

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutItemDeliveryTabBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.BinderChildViewClickListener
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryTabModel

/**
 * listener is the checkout-wide click callback; only its onDeliverySwitch is used, bound as a
 * method reference so every tab switch reaches it.
 */
class DeliveryTabBinder(val listener: BinderChildViewClickListener) :
    QuickViewBindingItemBinder<DeliveryTabModel, LayoutCheckOutItemDeliveryTabBinding>() {
    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutItemDeliveryTabBinding>,
        data: DeliveryTabModel
    ) {
        val orderBean = data.orderBean
        with(holder.viewBinding) {
            // The available ways and the preselected id are passed together; the !! means
            // orderBean must be non-null when this row is bound, or a NullPointerException is
            // thrown.
            tabLayout.setDeliveryData(
                orderBean?.orderOpt?.deliveryWay?.deliveryWayList, getSelectDeliveryType(orderBean!!)
            )
            tabLayout.setOnDeliveryTabSwitchListener(listener::onDeliverySwitch)
            showSelfDiscountTipView(holder, orderBean)
        }
    }

    /**
     * Self pickup overrides whatever optDeliveryWay holds; otherwise the chosen way's deliveryId
     * is used, and 0 when any link of the chain is null.
     */
    private fun getSelectDeliveryType(orderBean: CheckOutOrderBean): Int {
        return if (BusinessCheckOutOrder.isCalsaTec(orderBean)) {
            // 2：到店自取
            2
        } else {
            orderBean.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId ?: 0
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int):
            LayoutCheckOutItemDeliveryTabBinding {
        return LayoutCheckOutItemDeliveryTabBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Finds the entry with the same self-pickup id 2 in the way list; if there is no such entry or
     * it has no offer text, an empty string is passed.
     */
    private fun showSelfDiscountTipView(holder: BinderVBHolder<LayoutCheckOutItemDeliveryTabBinding>,
                                        orderBean: CheckOutOrderBean) {
        holder.viewBinding.tabLayout.showSelfCollectionOffer(
            orderBean.orderOpt?.deliveryWay?.deliveryWayList?.firstOrNull {
                it.deliveryId == 2
            }?.selfCollectionOfferText ?: ""
        )
    }
}
