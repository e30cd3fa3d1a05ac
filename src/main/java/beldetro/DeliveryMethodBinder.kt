/*
 * Binds the checkout row that shows the delivery method taken from the order's optional address,
 * using the remark or a fallback tip string as the description. It also shows a one-time tip
 * group, driven by a flag in AppPreferences. Tapping the row sets that flag and hides the tip,
 * then tells the CheckOutCallback that checkout started and reports the click to Sensors
 * analytics.
 */
package beldetro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.qualalix.AppPreferences
import app.resources3.StringIds
import taldemex.CheckOutCallback
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutDeliveryMethodBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryMethodBinderModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DeliveryMethodBinder(private val listener: CheckOutCallback) :
    QuickViewBindingItemBinder<DeliveryMethodBinderModel, LayoutCheckOutDeliveryMethodBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int,
    ): LayoutCheckOutDeliveryMethodBinding {
        return LayoutCheckOutDeliveryMethodBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutDeliveryMethodBinding>, data: DeliveryMethodBinderModel,
    ) {
        holder.viewBinding.apply {
            layoutDeliveryMethod.setArrowVisible(true)
            // When optAddress is null none of the block runs, so no title, description, tip or
            // click listener is set during this bind.
            data.orderBean.orderOpt
                .address
                .optAddress
                ?.let {
                    layoutDeliveryMethod.setTitleText(it.deliverableActionName)
                    // hasContent decides the case: a remark with content is shown as is, otherwise
                    // the string resource check_out_delivery_method_remark_tip is shown.
                    layoutDeliveryMethod.setDescText(if (hasContent(it.deliverableRemark))
                        it.deliverableRemark
                    else
                        context.getString(StringIds.check_out_delivery_method_remark_tip))

                    // The tip is only made visible here and only hidden in the click handler, so
                    // once the flag is set later binds leave the group as the layout or the
                    // earlier click left it.
                    if (AppPreferences.getInstance().isDeliveryMethodTipShown.not()) {
                        ViewUtils.setViewsVisible(groupTip)
                    }

                    // The flag is checked again at click time because it may have been set after
                    // this bind, for example by a tap on another bind of this row.
                    holder.itemView.setOnClickListener { view: View ->
                        if (AppPreferences.getInstance().isDeliveryMethodTipShown.not()) {
                            // The flag is marked and apply() is called on the result before the
                            // tip is hidden, so the next bind sees it as shown.
                            AppPreferences.getInstance().markDeliveryMethodTipShown().apply()
                            ViewUtils.setViewsGone(groupTip)
                        }

                        listener.onCheckoutStarted()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
        }
    }
}
