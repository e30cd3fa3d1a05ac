/*
 * Shows a member shop-coupon benefit inflated from item_recycler_member_benefit_shop_coupon. It
 * sets a fixed title, the saved amount as a styled price, and the bean's benefit title and
 * content.
 */
package member.benefit

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.widget.LinearLayout
import android.widget.TextView
import app.advert.PriceFormatter
import app.resources3.R
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.MemberShopCouponBean
import com.ixrotix.panda.android.lib.tool.ViewUtils

class MemberShopCouponBenefitItem(
    baseView: BaseView<*>,
    root: LinearLayout,
    benefitDetailBean: MemberShopCouponBean
) : BaseBenefitHolder<MemberShopCouponBean>(baseView, root, benefitDetailBean, R.layout.item_recycler_member_benefit_shop_coupon) {

    override fun bindViews() {
        ViewUtils.setTextFromObj(
            rootView.findViewById(R.id.tv_member_benefit_name),
            R.string.member_benefit_member_coupon_title
        )
        // findViewById may return null, and in that case the price is skipped.
        rootView.findViewById<TextView>(R.id.tv_coupon_price)?.apply {
            text = buildPriceText(dataBean)
        }
        ViewUtils.setTextFromObj(
            rootView.findViewById(R.id.tv_benefit_content),
            dataBean.benefitTitle
        )
        ViewUtils.setTextFromObj(
            rootView.findViewById(R.id.tv_benefit_desc),
            dataBean.benefitContent
        )
    }

    private fun buildPriceText(data: MemberShopCouponBean) = SpannableStringBuilder().apply {
        // The currency is drawn at half size. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
        // over the amount appended right after it, so the amount stays at full size.
        append(data.currency, RelativeSizeSpan(0.5f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(PriceFormatter.formatCentsInt(data.thriftAmount))
    }
}
