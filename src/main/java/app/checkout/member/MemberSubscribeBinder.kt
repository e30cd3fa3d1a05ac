/*
 * Binds the checkout card that offers adding a membership to the order, with
 * MemberCombinedOrderView doing the display. Each bind takes the membership purchase detail from
 * the order's payment options and copies order-level fields onto it. It then installs a listener
 * that forwards the view's events to the CheckOutCallback, and only after that calls bindData. If
 * the purchase detail is absent, the bind returns early and leaves the view untouched.
 */
package app.checkout.member

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutMemberSubscribeBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderRevisionAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.MemberCombinedOrderView
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.MemberBinderModel
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.resources3.ViewIds
import taldemex.CheckOutCallback

/**
 * @description: 订阅会员
 */
class MemberSubscribeBinder(private val childViewClickListener: CheckOutCallback) :
    QuickViewBindingItemBinder<MemberBinderModel, LayoutCheckOutMemberSubscribeBinding>() {

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutCheckOutMemberSubscribeBinding {
        return LayoutCheckOutMemberSubscribeBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutMemberSubscribeBinding>,
        data: MemberBinderModel,
    ) {
        // A null at orderOpt, orderPaymentCombined or memberBuyDetailOrderShowRes ends the bind
        // before any view is touched.
        val memberBuyDetailOrderShowResBean = data.orderBean.orderOpt?.orderPaymentCombined
            ?.memberBuyDetailOrderShowRes
            ?: return
        // Writes defaultState into the shared bean from the view's current expansion (expanded
        // gives 1, collapsed 0). It then passes the bean, the shop id and the member event map to
        // OrderCheckoutHelper, and later clicks reuse this holder and bean.
        fun bindMemberState() {
            OrderCheckoutHelper.showMemberDetailDialog(
                holder.viewBinding.root,
                data.orderBean.shop.shopId,
                memberBuyDetailOrderShowResBean.apply {
                    defaultState =
                        if (holder.viewBinding.memberCombinedOrderView.isExpanded()) 1 else 0
                },
                data.orderBean.customCheckOutModel?.mapForMemberEvent
            )
        }
        // Runs before bindData, so the expansion read here is whatever state the view already
        // holds.
        bindMemberState()
        // A missing custom checkout model or a city id of 0 means disabled; any other id, such as
        // 5, enables it.
        val cityEnabled = (data.orderBean.customCheckOutModel?.memberCityId ?: 0) != 0

        // These fields are written onto the bean before bindData reads it; isHidePayTips is reset to
        // false on every bind.
        memberBuyDetailOrderShowResBean.apply {
            patternDTOList = data.patternDTOList
            isHidePayTips = false
            isPayOffer = data.orderBean.customCheckOutModel?.isPayOffer ?: false
            memberLevel = data.orderBean.orderOther.memberLevel
            gracePeriod = data.orderBean.orderOther.gracePeriod
        }

        // Falls back to 0L when the custom checkout model is null, and is set on the view before
        // bindData runs.
        val orderBeanReturnSuccessTime = data.orderBean.customCheckOutModel?.orderBeanReturnSuccessTime ?: 0L
        holder.viewBinding.memberCombinedOrderView.orderBeanReturnSuccessTime = orderBeanReturnSuccessTime
        // Every bind installs a new listener, and each callback maps to one CheckOutCallback
        // method. An expand click also reruns bindMemberState so defaultState follows the new
        // expansion.
        holder.viewBinding.memberCombinedOrderView.setOnMemberClickListener(
            object : MemberCombinedOrderView.MemberClickListener {

                override fun onExpandStateChanged(expand: Boolean) {
                    childViewClickListener.setLoadingState(expand)
                }

                override fun onSubscribeChanged(subscribe: Boolean) {
                    childViewClickListener.onCouponCleared()
                }

                override fun onExpandClicked(isExpand: Boolean) {
                    bindMemberState()
                    childViewClickListener.setVoucherEnabled(isExpand)
                }

                override fun onPayRecommendClick() {
                    childViewClickListener.onPriceChanged()
                }

                override fun refreshData() {
                    childViewClickListener.refreshData()
                }
            })
        holder.viewBinding.memberCombinedOrderView.bindData(cityEnabled, memberBuyDetailOrderShowResBean)
        // The 12dp left padding is set only under CheckOutOrderRevisionAdapter; in other adapters
        // this bind leaves the padding as it was.
        if (adapter is CheckOutOrderRevisionAdapter) {
            holder.getView<View>(ViewIds.cl_member_combined_order_container).setPadding(dpToPx(12f), 0, 0, 0)
        }
    }
}
