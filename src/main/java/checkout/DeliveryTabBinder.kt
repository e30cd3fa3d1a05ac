/*
 * Binds the checkout row that shows the delivery-mode tabs. convert takes the order bean from the
 * model and gives the tab layout the delivery-way list and the current delivery id. It then routes
 * tab switches to the callback's updateSelectedPosition and sets the self-collection offer text.
 * resolveDeliveryId returns 2 for any pickup order, whatever delivery id is stored.
 */
package checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import taldemex.CheckOutCallback
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutItemDeliveryTabBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryTabModel

class DeliveryTabBinder(private val listener: CheckOutCallback) :
    QuickViewBindingItemBinder<DeliveryTabModel, LayoutCheckOutItemDeliveryTabBinding>() {


    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutItemDeliveryTabBinding>,
        data: DeliveryTabModel
    ) {
        val bean = data.orderBean
        val binding = holder.viewBinding
        // The list argument tolerates missing fields, but the bean itself must be non-null here,
        // because the second argument applies !! to it.
        binding.tabLayout.setDeliveryData(
            bean?.orderOpt?.deliveryWay?.deliveryWayList,
            resolveDeliveryId(bean!!)
        )
        binding.tabLayout.setOnDeliveryTabSwitchListener(listener::updateSelectedPosition)
        updateSelfCollectionOffer(holder, bean)

    }

    /**
     * 解析当前配送方式标识
     *
     * @param bean 结算数据
     * @return 配送方式标识
     */
    private fun resolveDeliveryId(bean: CheckOutOrderBean): Int {
        // The pickup check is tested first, so a pickup order whose stored deliveryId is 1 still
        // selects tab 2. A non-pickup order with no optDeliveryWay selects 0.
        return when {
            // 2：自取
            OrderCheckoutHelper.isPickupOrder(bean) -> 2
            else -> bean.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId ?: 0
        }
    }

    /**
     * 同步自取优惠文案展示状态。
     *
     * 取配送方式列表中自取（标识 2）的优惠文案，没有时传空串。
     */
    private fun updateSelfCollectionOffer(
        holder: BinderVBHolder<LayoutCheckOutItemDeliveryTabBinding>,
        bean: CheckOutOrderBean
    ) {
        // Only the first entry with deliveryId 2 is read, so later duplicates are ignored.
        val offerText = bean.orderOpt.deliveryWay?.deliveryWayList
            ?.firstOrNull { it.deliveryId == 2 }
            ?.selfCollectionOfferText
        holder.viewBinding.tabLayout.showSelfCollectionOffer(offerText.orEmpty())
    }



    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCheckOutItemDeliveryTabBinding {
        // Passing false leaves attaching the row to the list that hosts it.
        return LayoutCheckOutItemDeliveryTabBinding.inflate(layoutInflater, parent, false)
    }
}
