/*
 * Binds one collect-order member benefit row in a multi-type list. It fills in the saved-amount
 * badge, the highlighted title, an optional description, and a progress view built from the
 * benefit's order configs and order count. Below these sits a nested coupon list, rebuilt on every
 * bind. item.isShowAllCoupons decides how many coupons are listed and also sets the toggle's text
 * and arrow. Coupon button clicks go to the parent adapter's child-click listener.
 */
package benefit.provider

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storecart.CartPriceFormatter
import app.text.price.PriceSpanFormatter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.CollectOrderCouponAdapter
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.widget.CollectOrderTaskView
import com.zalnonex.app.pandah4a.widget.member.MemberBenefitsItemContainerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import resources.R

class CollectOrderCouponProvider : BaseItemProvider<OpenVipBenefitDetail>() {

    /**
     * Lazy, so context is read only when the first bind needs a formatter; the same instance then
     * serves every row this provider binds.
     */
    private val formatter by lazy {
        PriceSpanFormatter(context)
    }

    private val spanFormatter by lazy {
        CartPriceFormatter()
    }

    override val layoutId: Int
        get() = R.layout.item_recyler_member_collect_order_benefits

    override val itemViewType: Int
        get() = 4

    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        helper.getViewOrNull<MemberBenefitsItemContainerView>(R.id.mbiv_container)
            ?.setRightTopText(formatter.buildPriceText(
                context.getString(R.string.saved),
                item.currency, item.thriftAmount)
            )

        helper.setText(R.id.tv_benefit_title, formatter.highlightKeywords(context, item.benefitTitle ?: "",
            item.benefitTitleMap))
        helper.setText(R.id.tv_benefit_desc, spanFormatter.buildBannerContent(context, item.benefitContent ?: "",
            item.benefitContentMap))
        // Rows with empty content hide the description view rather than showing a blank line.
        helper.setGone(R.id.tv_benefit_desc, StringUtils.isEmpty(item.benefitContent))

        helper.getView<CollectOrderTaskView>(R.id.cotv_progress)?.apply {
            setCollectOrderConfigList(item.collectOrderBenefit.collectOrderConfigList)
            setOrderQuantity(item.collectOrderBenefit.orderQuantity)
        }

        val tvSeeAllCoupon = helper.getView<TextView>(R.id.tv_see_all_coupon)
        // The expand/collapse toggle appears only when there are more than two coupons, because
        // two or fewer already fit in the collapsed list.
        ViewUtils.setViewsVisibleIf(
            CollectionUtils.size(item.collectOrderBenefit?.collectRedPacketBenefitList) > 2, tvSeeAllCoupon)
        tvSeeAllCoupon.text = if (item.isShowAllCoupons) {
            context.getString(R.string.order_goods_expend_close)
        } else {
            context.getString(R.string.look_all)
        }
        tvSeeAllCoupon.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (item.isShowAllCoupons) {
                R.drawable.ic_arrow_up_9a9d9f_8
            } else {
                R.drawable.ic_arrow_down_9a9d9f_8
            },
            0
        )
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_coupon_list)
        // Collapsed shows only the first two coupons, expanded shows the whole list; for example,
        // five coupons give two rows collapsed and five rows expanded.
        val collectOrderCouponAdapter = CollectOrderCouponAdapter(
            if (item.isShowAllCoupons) {
                item.collectOrderBenefit?.collectRedPacketBenefitList
            } else {
                item.collectOrderBenefit?.collectRedPacketBenefitList?.take(2)?.toMutableList()
            }
        ).apply {
            addChildClickViewIds(R.id.tv_coupon_to_use)

            // Passing on the outer adapter's child-click listener lets the same handler that
            // serves the benefit list react to the "to use" button of each coupon.
            setOnItemChildClickListener(this@CollectOrderCouponProvider.getAdapter()?.getOnItemChildClickListener())
        }

        recyclerView.adapter = collectOrderCouponAdapter
    }

    companion object
}
