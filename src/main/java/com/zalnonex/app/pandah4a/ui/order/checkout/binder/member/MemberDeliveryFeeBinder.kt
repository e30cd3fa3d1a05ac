/*
 * Binds the checkout row that invites the user to join membership. Its text states the delivery
 * fee the order would save, formatted in the order's currency. On every bind the row is tagged for
 * exposure tracking.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.member

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutMemberDeliveryFeeBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.MemberDeliveryFeeBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.tmall.wireless.view.tracker.setExposureData

class MemberDeliveryFeeBinder : QuickViewBindingItemBinder<MemberDeliveryFeeBinderModel, LayoutCheckOutMemberDeliveryFeeBinding>() {

    override fun convert(holder: BinderVBHolder<LayoutCheckOutMemberDeliveryFeeBinding>, data: MemberDeliveryFeeBinderModel) {
        holder.viewBinding.tvContent.text = context.getString(
            R.string.check_out_open_member_disoucnt_tips,
            BusinessPrice.parseMoneyWithCurrency(data.orderBean.currency, data.orderBean.orderOther.currentDeliveryThriftAmount)
        )

        // Exposure data is reset on each bind, and extraBlock adds module_name so the event is
        // attributed to the membership entry.
        holder.viewBinding.root.setExposureData(
            exposureParamsCollector = {
                it.put("module_name", "会员入口")
            }
        )
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutCheckOutMemberDeliveryFeeBinding {
        return LayoutCheckOutMemberDeliveryFeeBinding.inflate(layoutInflater, parent, false)
    }
}
