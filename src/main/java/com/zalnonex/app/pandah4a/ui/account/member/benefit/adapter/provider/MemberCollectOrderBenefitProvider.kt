/*
 * Binds the collect-order benefit row of a multi-type list of OpenVipBenefitDetail. It fills the
 * container's top-right saved-amount hint, the title and the description, and passes the
 * collect-order config list and order quantity to a CollectOrderTaskView. It also fills a nested
 * coupon list that stays collapsed to MemberCouponBenefitProvider.COLLAPSE_STYLE_COUPON_NUMBER
 * entries until item.isShowAllCoupons is set. The expand toggle's text and arrow follow that same
 * flag. Clicks on each coupon's use button go to the parent adapter's child click listener. Every
 * bind rebuilds all views from the item, so the item is the only state.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.provider

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.CollectOrderCouponAdapter
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.helper.MemberBenefitHelper
import com.zalnonex.app.pandah4a.ui.sale.store.cart.helper.StoreShopCarHelper
import com.zalnonex.app.pandah4a.widget.CollectOrderTaskView
import com.zalnonex.app.pandah4a.widget.member.MemberBenefitsItemContainerView
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 会员权益-集单权益
 */
class MemberCollectOrderBenefitProvider : BaseItemProvider<OpenVipBenefitDetail>() {

    companion object {
        /**
         * The parent multi-type adapter routes items whose view type equals 4 to this provider, so
         * the value must stay unique among the providers.
         */
        const val PROVIDER_TYPE_COLLECT_ORDER_BENEFITS = 4
    }

    /**
     * Lazy, so the provider's context is read on first bind and not at construction.
     */
    private val memberBenefitHelper by lazy { MemberBenefitHelper(context) }
    private val storeShopCarHelper by lazy { StoreShopCarHelper() }

    override val itemViewType: Int
        get() = PROVIDER_TYPE_COLLECT_ORDER_BENEFITS

    override val layoutId: Int
        get() = R.layout.item_recyler_member_collect_order_benefits

    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        // getViewOrNull tolerates a layout without the container. The hint combines the "saved"
        // string with item.currency and item.thriftAmount.
        helper.getViewOrNull<MemberBenefitsItemContainerView>(R.id.mbiv_container)?.setRightTopText(
            memberBenefitHelper.buildBenefitSaveHintSpan(
                context.getString(R.string.saved),
                item.currency,
                item.thriftAmount
            )
        )
        // A null title becomes an empty string, and benefitTitleMap is passed along to the helper.
        helper.setText(
            R.id.tv_benefit_title,
            memberBenefitHelper.createBenefitTitleSpan(
                context,
                item.benefitTitle ?: "",
                item.benefitTitleMap
            )
        )
        // The description is always set here, even when it is hidden a few lines below.
        helper.setText(
            R.id.tv_benefit_desc,
            storeShopCarHelper.createPromoteTipValue(
                context,
                item.benefitContent ?: "",
                item.benefitContentMap
            )
        )

        (helper.getView<CollectOrderTaskView>(R.id.cotv_progress)).apply {
            // Both values come from item.collectOrderBenefit, with no null-safe access.
            setCollectOrderConfigList(item.collectOrderBenefit.collectOrderConfigList)
            setOrderQuantity(item.collectOrderBenefit.orderQuantity)
        }
        // Hides the description when ToolText.isNullOrEmpty2 reports benefitContent as empty.
        helper.setGone(R.id.tv_benefit_desc, ToolText.isNullOrEmpty2(item.benefitContent))

        helper.getView<TextView>(R.id.tv_see_all_coupon).apply {
            // Shown only for more than 2 coupons. With 3 coupons the toggle appears; with 2, the
            // collapsed list already shows everything.
            ToolView.toggle(ToolList.getSize(item.collectOrderBenefit?.collectRedPacketBenefitList) > 2, this)
            text = if (item.isShowAllCoupons) {
                context.getString(R.string.order_goods_expend_close)
            } else {
                context.getString(R.string.look_all)
            }
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (item.isShowAllCoupons) R.drawable.ic_arrow_up_9a9d9f_8 else R.drawable.ic_arrow_down_9a9d9f_8,
                0
            )
        }
        helper.getView<RecyclerView>(R.id.rv_coupon_list).apply {
            // Collapsed state keeps the first entries, so 5 coupons give 2. A null list stays
            // null, and the adapter receives null.
            val couponList = if (item.isShowAllCoupons) {
                item
                    .collectOrderBenefit
                    ?.collectRedPacketBenefitList
            } else {
                (item
                    .collectOrderBenefit
                    ?.collectRedPacketBenefitList)
                    ?.take(MemberCouponBenefitProvider.COLLAPSE_STYLE_COUPON_NUMBER)
                    ?.toMutableList()
            }
            // A new adapter is created on every bind, so the list always matches the current
            // isShowAllCoupons. Registering tv_coupon_to_use lets coupon clicks reach the outer
            // listener, which may be null.
            adapter = CollectOrderCouponAdapter(couponList).apply {
                addChildClickViewIds(R.id.tv_coupon_to_use)
                setOnItemChildClickListener(
                    this@MemberCollectOrderBenefitProvider.getAdapter()?.getOnItemChildClickListener()
                )
            }
        }
    }
}
