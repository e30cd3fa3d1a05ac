/*
 * Builds the member-purchase view for the red packet list screen and formats the member price
 * text. createMemberView marks the member buy detail from the view params to hide pay tips and
 * binds it to a MemberCombinedOrderView. It then wires the view's callbacks: subscription changes
 * go to the supplied MemberToggleListener, expand clicks open the member detail dialog, and
 * refresh and pay-recommend clicks do nothing.
 */
package com.zalnonex.app.pandah4a.ui.order.red

import android.annotation.SuppressLint
import android.content.Context
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.MemberCombinedOrderView
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import app.advert.PriceFormatter

class MemberCombinedViewFactory(
    private val context: Context,
    val viewParams: OrderRedListViewParams,
    val listener: MemberToggleListener,
) {

    interface MemberToggleListener {
        fun onMemberToggle(isChecked: Boolean)
    }

    @SuppressLint("SetTextI18n")
    fun createMemberView(): MemberCombinedOrderView {
        val memberBuyDetail = viewParams.memberBuyDetail.apply {
            isHidePayTips = true
        }

        return MemberCombinedOrderView(context).apply {
            countDownKey = "/app/ui/order/red/OrderRedListActivity"
            orderBeanReturnSuccessTime = viewParams.orderBeanReturnSuccessTime
            bindData(
                viewParams.isBuyMember,
                memberBuyDetail,
            )
            setOnMemberClickListener(object : MemberCombinedOrderView.MemberClickListener {
                override fun refreshData() {
                }

                override fun onPayRecommendClick() {
                }

                override fun onSubscribeChanged(isChecked: Boolean) {
                    listener.onMemberToggle(isChecked)
                }

                // The same detail bean is reused for the dialog, with defaultState written onto it
                // first. isShow true gives 1 and false gives 0.
                override fun onExpandClicked(isShow: Boolean) {
                    OrderCheckoutHelper.showMemberDetailDialog(
                        this@apply,
                        viewParams.shopId,
                        memberBuyDetail.apply {
                            defaultState = if (isShow) 1 else 0
                        }
                    )
                }
            })
        }
    }

    fun formatPrice(currency: String, detailBean: MemberBuyDetailOrderShowResBean): String {
        // Picks the first non-negative price in this order: the member order price, then the
        // renewal price, then the plain buy price, which is used without any check. For example,
        // an order price of -1 with a renewal price of 9.9 gives the renewal price joined with the
        // currency.
        val price = when {
            detailBean.getMemberOrderPrice() >= 0 -> PriceFormatter.concatPriceText(
                currency,
                NumberUtils.toDouble(detailBean.getMemberOrderPrice())
            )
            detailBean.getMemberBuyPriceRenew() >= 0 -> PriceFormatter.concatPriceText(
                currency,
                NumberUtils.toDouble(detailBean.getMemberBuyPriceRenew())
            )
            else -> PriceFormatter.concatPriceText(
                currency,
                NumberUtils.toDouble(detailBean.memberBuyPrice)
            )
        }

        return price
    }
}
