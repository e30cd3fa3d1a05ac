/*
 * Binds the membership purchase card on checkout. convert reads the member offer from the order
 * bean and copies row-level values into it. It routes the card's callbacks to the shared
 * BinderChildViewClickListener and then hands the data to MemberCombinedOrderView.
 * Exposure events go through sendTackEvent, which first records whether the card is expanded.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.member

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutMemberSubscribeBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderRevisionAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.BinderChildViewClickListener
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.MemberCombinedOrderView
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.MemberBinderModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean
import com.ixrotix.panda.android.lib.tool.ToolSize
import java.util.HashMap

class MemberSubscribeBinder(
    private val childViewClickListener: BinderChildViewClickListener
) : QuickViewBindingItemBinder<MemberBinderModel, LayoutCheckOutMemberSubscribeBinding>() {

    override fun convert(holder: BinderVBHolder<LayoutCheckOutMemberSubscribeBinding>, data: MemberBinderModel) {
        // When any link in this chain is null the bind stops here, so a recycled view keeps its
        // previous contents.
        val memberBuyDetail = data.orderBean.orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes ?: return
        // This runs before setData, so defaultState reflects the expansion the view had before
        // this bind.
        sendTackEvent(memberBuyDetail, data.orderBean.customCheckOutModel?.mapForMemberEvent, holder)
        // The card is checked only for a non-zero memberCityId: 5 gives checked, while null or 0
        // gives unchecked.
        val isChecked = (data.orderBean.customCheckOutModel?.memberCityId ?: 0) != 0
        // These writes change the shared bean itself and must come before setData reads it.
        memberBuyDetail.patternDTOList = data.patternDTOList
        memberBuyDetail.isHidePayTips = false
        memberBuyDetail.isPayOffer = data.orderBean.customCheckOutModel?.isPayOffer ?: false
        holder.viewBinding.memberCombinedOrderView.orderBeanReturnSuccessTime = data.orderBean.customCheckOutModel.orderBeanReturnSuccessTime
        holder.viewBinding.memberCombinedOrderView.setOnMemberClickListener(object : MemberCombinedOrderView.OnMemberClickListener {
            override fun onMemberSelectedClick(isSelected: Boolean) {
                // The isSelected value is not forwarded; the listener works out the new state
                // itself.
                childViewClickListener.processMemberClick()
            }

            override fun onMemberProtocolSelectedClick(isSelected: Boolean) {
                childViewClickListener.onMemberProtocolSelectedClick(isSelected)
            }

            override fun onInterestsClick(isExpand: Boolean) {
                // A fresh exposure event carries the current expand state before the click is
                // forwarded.
                sendTackEvent(memberBuyDetail, data.orderBean.customCheckOutModel?.mapForMemberEvent, holder)
                childViewClickListener.processMemberInterestsClick(isExpand)
            }

            override fun onSwitchPayMethod() {
                childViewClickListener.onMemberSwitchPayMethod()
            }

            override fun refreshData() {
                childViewClickListener.refreshData()
            }

            override fun updateExpandOrClose(isExpand: Boolean) {
                childViewClickListener.updateExpandOrClose(isExpand)
            }

        })
        holder.viewBinding.memberCombinedOrderView.setData(data.orderBean.currency, isChecked, memberBuyDetail)

        if (adapter is CheckOutOrderRevisionAdapter) {
            // Only inside CheckOutOrderRevisionAdapter does the container get a 12dp left inset;
            // its other paddings are set to 0.
            holder.getView<View>(R.id.cl_member_combined_order_container).setPadding(ToolSize.dp2px(12f), 0, 0, 0)
        }

    }

    private fun sendTackEvent(memberBuyDetail: MemberBuyDetailOrderShowResBean, fastDeliveryParamsMap: HashMap<String, Any?>?, holder: BinderVBHolder<LayoutCheckOutMemberSubscribeBinding>) {
        // A 1 means expanded and a 0 collapsed; the value is written into the bean so the event
        // sent next carries it.
        memberBuyDetail.defaultState = if (holder.viewBinding.memberCombinedOrderView.isExpand) 1 else 0
        BusinessCheckOutOrder.sendMemberExposureEvent(holder.viewBinding.root, memberBuyDetail, fastDeliveryParamsMap)
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutCheckOutMemberSubscribeBinding {
        return LayoutCheckOutMemberSubscribeBinding.inflate(layoutInflater, parent, false)
    }
}
