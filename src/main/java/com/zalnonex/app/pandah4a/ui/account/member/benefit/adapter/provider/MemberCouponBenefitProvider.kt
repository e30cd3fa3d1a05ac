/*
 * Binds the member coupon benefit row of a multi-type list of OpenVipBenefitDetail: the
 * saved-amount hint, the title and a nested coupon list. When item.isShowAllCoupons is false, the
 * list shows at most COLLAPSE_STYLE_COUPON_NUMBER coupons. The toggle's label and arrow show the
 * current state. Clicks on a coupon's use button are forwarded to the parent adapter's child click
 * listener.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.provider

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.MemberCouponAdapter
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.helper.MemberBenefitHelper
import com.zalnonex.app.pandah4a.ui.sale.store.cart.helper.StoreShopCarHelper
import com.zalnonex.app.pandah4a.widget.member.MemberBenefitsItemContainerView
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 会员权益-优惠券
 */
class MemberCouponBenefitProvider : BaseItemProvider<OpenVipBenefitDetail>() {

    companion object {
        /**
         * The view type the parent adapter uses to pick this provider for an item.
         */
        const val PROVIDER_TYPE_MEMBER_COUPON_BENEFITS = 2
        /**
         * The collapsed coupon count. The collect-order provider reuses it, so changing it changes
         * both rows.
         */
        const val COLLAPSE_STYLE_COUPON_NUMBER = 2
    }

    /**
     * Lazy, so context is first read during binding.
     */
    private val memberBenefitHelper by lazy { MemberBenefitHelper(context) }
    private val storeShopCarHelper by lazy { StoreShopCarHelper() }

    override val itemViewType: Int
        get() = PROVIDER_TYPE_MEMBER_COUPON_BENEFITS

    override val layoutId: Int
        get() = R.layout.item_recyler_member_coupon_benefits

    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        helper.getViewOrNull<MemberBenefitsItemContainerView>(R.id.mbiv_container)?.setRightTopText(
            memberBenefitHelper.buildBenefitSaveHintSpan(
                context.getString(R.string.saved),
                item.currency,
                item.thriftAmount
            )
        )
        helper.setText(
            R.id.tv_benefit_title,
            memberBenefitHelper.createBenefitTitleSpan(
                context,
                item.benefitTitle ?: "",
                item.benefitTitleMap
            )
        )
        helper.getView<TextView>(R.id.tv_see_all_coupon).apply {
            // Toggle is visible only above the collapsed count. For example, 3 coupons show it and
            // 2 do not.
            ToolView.toggle(ToolList.getSize(item.redPacketBenefitList) > COLLAPSE_STYLE_COUPON_NUMBER, this)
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
            val couponList = if (item.isShowAllCoupons) {
                item.redPacketBenefitList
            } else {
                // Collapsed: 4 coupons become the first 2. A null list stays null.
                item.redPacketBenefitList?.take(COLLAPSE_STYLE_COUPON_NUMBER)?.toMutableList()
            }
            // benefitType is handed to the coupon adapter with the list. A new adapter is built
            // per bind, and the registered child id routes use-button clicks to the outer
            // adapter's listener.
            adapter = MemberCouponAdapter(item.benefitType, couponList).apply {
                addChildClickViewIds(R.id.tv_coupon_to_use)
                setOnItemChildClickListener(this@MemberCouponBenefitProvider.getAdapter()?.getOnItemChildClickListener())
            }
        }
    }
}
