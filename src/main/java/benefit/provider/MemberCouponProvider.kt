/*
 * Binds a member coupon benefit row: the saved-amount badge, the highlighted title, and a nested
 * coupon list that shows either two coupons or all of them. item.isShowAllCoupons controls the
 * list length and the toggle's text and arrow together, so they always match. A new inner adapter
 * is built on each bind.
 */
package benefit.provider

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.text.price.PriceSpanFormatter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.MemberCouponAdapter
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.widget.member.MemberBenefitsItemContainerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import resources.R

class MemberCouponProvider : BaseItemProvider<OpenVipBenefitDetail>() {

    private val formatter by lazy {
        PriceSpanFormatter(context)
    }

    override val layoutId: Int
        get() = R.layout.item_recyler_member_coupon_benefits

    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        helper.getViewOrNull<MemberBenefitsItemContainerView>(R.id.mbiv_container)
            ?.setRightTopText(
                formatter.buildPriceText(
                    context.getString(R.string.saved),
                    item.currency, item.thriftAmount
                )
            )

        helper.setText(
            R.id.tv_benefit_title,
            formatter.highlightKeywords(
                context, item.benefitTitle ?: "",
                item.benefitTitleMap
            )
        )
        val tvSeeAllCoupon = helper.getView<TextView>(R.id.tv_see_all_coupon)
        // The toggle is visible only for lists longer than two; shorter lists are shown in full
        // either way.
        ViewUtils.setViewsVisibleIf(
            CollectionUtils.size(item.redPacketBenefitList) > 2, tvSeeAllCoupon
        )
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
            }, 0
        )
        // The benefit type is passed along with the coupons, so the inner adapter receives the
        // kind of benefit these coupons belong to.
        val memberCouponAdapter = MemberCouponAdapter(
            item.benefitType,
            if (item.isShowAllCoupons) {
                item.redPacketBenefitList
            } else {
                // take(2) on a list of three or more gives its first two entries; a null list
                // stays null.
                item.redPacketBenefitList?.take(2)?.toMutableList()
            }
        ).apply {
            addChildClickViewIds(R.id.tv_coupon_to_use)

            // Child clicks on the coupon button are sent to whatever listener the outer adapter
            // holds at bind time.
            setOnItemChildClickListener(this@MemberCouponProvider.getAdapter()?.getOnItemChildClickListener())
        }

        helper.getView<RecyclerView>(R.id.rv_coupon_list).adapter = memberCouponAdapter
    }

    companion object
}
