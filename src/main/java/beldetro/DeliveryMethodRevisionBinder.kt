/*
 * Binds the revised checkout delivery method row, which takes its title and description from the
 * order's optional address like DeliveryMethodBinder but has no one-time tip. The description
 * color follows whether a real remark exists. After binding, it looks at the next item in a
 * CheckOutOrderRevisionAdapter to choose between a flat background and one with a rounded bottom,
 * so the card shape depends on the order of items in that adapter. Taps notify the
 * CheckOutCallback and Sensors analytics.
 */
package beldetro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import taldemex.CheckOutCallback
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutDeliveryMethodRevisionBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderRevisionAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryMethodBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.SafeDeliveryBinderModel
import com.ixrotix.panda.android.lib.tool.hasContent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DeliveryMethodRevisionBinder(private val listener: CheckOutCallback) :
    QuickViewBindingItemBinder<DeliveryMethodBinderModel, LayoutCheckOutDeliveryMethodRevisionBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int,
    ): LayoutCheckOutDeliveryMethodRevisionBinding {
        return LayoutCheckOutDeliveryMethodRevisionBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutDeliveryMethodRevisionBinding>, data: DeliveryMethodBinderModel,
    ) {
        holder.viewBinding.apply {
            // If optAddress is null, the texts, color and click listener are left untouched, but
            // the background choice below still runs.
            data.orderBean.orderOpt
                .address
                .optAddress
                ?.let {
                    tvDeliveryMethodType.text = it.deliverableActionName
                    // Computed once so the text and its color always agree on which case applies.
                    val hasRemark = hasContent(it.deliverableRemark)
                    tvDeliveryMethodInfo.text = if (hasRemark)
                        it.deliverableRemark
                    else
                        context.getString(StringIds.check_out_delivery_method_remark_tip)
                    // c_666666 is used for a real remark and c_cccccc for the fallback tip string.
                    tvDeliveryMethodInfo.setTextColor(ContextCompat.getColor(
                        context,
                        if (hasRemark) ResourceIds.c_666666 else ResourceIds.c_cccccc))

                    holder.itemView.setOnClickListener { view: View ->
                        listener.onCheckoutStarted()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
        }

        // A following safe-delivery item continues the card, so no rounded bottom here.
        val adapter = holder.bindingAdapter as? CheckOutOrderRevisionAdapter
        // getOrNull yields null past the end, and null is not a SafeDeliveryBinderModel, so the
        // last item counts as having no follower. For example, with 4 items and this row at
        // position 3, index 4 gives null and next is false. A bindingAdapter of another type makes
        // adapter null, which also gives false.
        val next = adapter?.data?.getOrNull(holder.bindingAdapterPosition + 1) is SafeDeliveryBinderModel
        if (next) {
            holder.itemView.setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_0)
        } else {
            // Used whenever no safe-delivery item follows, so this row closes the card with a
            // rounded bottom.
            holder.itemView.setBackgroundResource(DrawableIds.bg_ffffff_bottom_radius_12)
        }
    }
}
