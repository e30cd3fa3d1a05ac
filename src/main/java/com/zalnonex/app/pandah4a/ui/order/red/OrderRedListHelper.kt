/*
 * Builds the member section of the order red list screen and formats the membership price shown
 * with it. The helper holds the context, the screen's view params and a listener. The header view
 * it builds reports every member or protocol tick through OnSelectedOpenVipListener, so the screen
 * alone decides when opening VIP is on. The price helper depends only on its arguments.
 */
package com.zalnonex.app.pandah4a.ui.order.red

import android.content.Context
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.MemberCombinedOrderView
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListViewParams
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolNumber

class OrderRedListHelper(
    val context: Context,
    val viewParams: OrderRedListViewParams,
    val listener: OnSelectedOpenVipListener
) {
    /**
     * Every read builds a fresh MemberCombinedOrderView with a new click listener, so read it once
     * and keep the result rather than reading it repeatedly.
     */
    val headerView4Member: MemberCombinedOrderView
        get() {
            val memberBuyDetail: MemberBuyDetailOrderShowResBean = viewParams.memberBuyDetail
            // This writes to the bean held in viewParams, not a copy, so the hidden pay tips stay
            // set on it after this getter returns.
            memberBuyDetail.isHidePayTips = true
            val memberView = MemberCombinedOrderView(context).apply {
                countDownKey = "/app/ui/order/red/OrderRedListActivity"
                orderBeanReturnSuccessTime = viewParams.orderBeanReturnSuccessTime
                setData(viewParams.currency, viewParams.isBuyMember, memberBuyDetail)
            }
            memberView.setOnMemberClickListener(object : MemberCombinedOrderView.OnMemberClickListener {
                override fun onMemberSelectedClick(isSelected: Boolean) {
                    listener.onSelectedOpenVip(isSelected)
                }

                override fun onMemberProtocolSelectedClick(isSelected: Boolean) {
                    // Ticking the protocol switches VIP on only while the view is not already
                    // buying membership. Unticking it never switches VIP off here.
                    if (isSelected && !memberView.isBuyMember) {
                        listener.onSelectedOpenVip(true)
                    }
                }

                override fun onInterestsClick(isExpand: Boolean) {
                    // Before the event is sent, defaultState is written onto the shared bean: 1
                    // when the interests are expanded, 0 when collapsed.
                    BusinessCheckOutOrder.sendMemberExposureEvent(memberView,
                        memberBuyDetail.also { it.defaultState = if (isExpand) 1 else 0 })
                }

                override fun refreshData() {}
                override fun onSwitchPayMethod() {}
            })
            return memberView
        }

    /**
     * Returns the first non-negative price, checked in this order: memberOrderPrice, then
     * memberBuyPriceRenew, then memberBuyPrice. For example, memberOrderPrice -1 with renew price
     * 5 gives the renew price formatted in the currency. memberBuyPrice is used even when it is
     * negative.
     */
    fun getBuyPrice(currency: String, detailBean: MemberBuyDetailOrderShowResBean): String {
        return when {
            detailBean.memberOrderPrice >= 0 -> {
                BusinessPrice.parseMoneyWithCurrency(
                    currency,
                    ToolNumber.toDouble(detailBean.memberOrderPrice)
                )
            }
            detailBean.memberBuyPriceRenew >= 0 -> {// 续订时
                BusinessPrice.parseMoneyWithCurrency(
                    currency,
                    ToolNumber.toDouble(detailBean.memberBuyPriceRenew)
                )
            }
            else -> {
                BusinessPrice.parseMoneyWithCurrency(
                    currency,
                    ToolNumber.toDouble(detailBean.memberBuyPrice)
                )
            }
        }
    }

    fun interface OnSelectedOpenVipListener {
        fun onSelectedOpenVip(isSelect: Boolean)
    }
}
