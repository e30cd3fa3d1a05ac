/*
 * Binds the checkout row showing the delivery fee a member would save. The layout is inflated
 * without being attached to the parent. Each bind then formats the saving amount and hooks
 * exposure tracking onto the row.
 */
package app.checkout.member

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutMemberDeliveryFeeBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.MemberDeliveryFeeBinderModel
import app.advert.PriceFormatter
import exposure.trackExposure as exposurePositionData
import app.resources3.StringIds

class MemberDeliveryFeeBinder :
    QuickViewBindingItemBinder<MemberDeliveryFeeBinderModel, LayoutCheckOutMemberDeliveryFeeBinding>() {

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutCheckOutMemberDeliveryFeeBinding {
        return LayoutCheckOutMemberDeliveryFeeBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutMemberDeliveryFeeBinding>,
        data: MemberDeliveryFeeBinderModel,
    ) {
        // The saving is the order's current delivery thrift amount. PriceFormatter joins it with
        // the order currency, and the result is the format argument of the tips string.
        holder.viewBinding.tvContent.text = context.getString(
            StringIds.check_out_open_member_disoucnt_tips,
            PriceFormatter.concatPriceText(
                data.orderBean.currency,
                data.orderBean.orderOther.currentDeliveryThriftAmount
            )
        )
        // Exposure tracking is registered on the row root on every bind, tagged with a fixed
        // module_name value.
        holder.viewBinding.root.exposurePositionData {
            it["module_name"] = "会员入口"
        }
    }
}
