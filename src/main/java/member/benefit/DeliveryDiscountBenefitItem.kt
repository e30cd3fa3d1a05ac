/*
 * Fills the delivery-discount benefit block, inflated from layout_freight_discount, with data from
 * a DeliveryDiscountBean. bindViews first sets the usage-count views through bindDeliveryCount,
 * which uses deliveryUseNumLimit to choose between a counted and an unlimited display. It then
 * writes the saved amount, joined with its currency, and the description text.
 */
package member.benefit

import android.graphics.Color
import android.graphics.Typeface
import android.widget.LinearLayout
import app.advert.PriceFormatter
import app.resources3.R
import app.vip.OpenVipHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.DeliveryDiscountBean
import com.ixrotix.panda.android.lib.tool.DimenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

class DeliveryDiscountBenefitItem(
    baseView: BaseView<*>,
    root: LinearLayout,
    discountBean: DeliveryDiscountBean
) : BaseBenefitHolder<DeliveryDiscountBean>(baseView, root, discountBean, R.layout.layout_freight_discount) {

    override fun bindViews() {
        bindDeliveryCount()

        ViewUtils.setTextFromObj(
            rootView.findViewById(R.id.tv_delivery_saved),
            PriceFormatter.concatPriceTextInt(dataBean.currency, dataBean.deliverySaveAmount)
        )
        ViewUtils.setTextFromObj(
            rootView.findViewById(R.id.tv_delivery_used_num),
            dataBean.deliveryDesc
        )
    }

    // a use limit of 1 shows the remaining and total counts, anything else the unlimited text
    private fun bindDeliveryCount() {
        // Worked case: deliveryUseNumLimit 1, deliveryRemainNum 3 and deliveryUseNum 5 give a
        // valid-count label formatted with 3, a total label formatted with 5 and a large "3". A
        // limit of 0 or 2 takes this unlimited branch.
        if (dataBean.deliveryUseNumLimit != 1) {
            ViewUtils.setTextFromObj(
                rootView.findViewById(R.id.tv_member_benefit_coupon_valid_count),
                context.getString(R.string.vip_delivery_unlimited_times).replace("\n","")
            )
            OpenVipHelper.setHighlightText(
                rootView.findViewById(R.id.tv_delivery_remain_num),
                context.getString(R.string.vip_delivery_unlimited_times),
                DimenUtils.dpToPx(17f),
                Typeface.BOLD,
                Color.WHITE,
                Color.TRANSPARENT,
                Color.WHITE
            )
            // Each branch sets the visibility of these three views itself, so the result never
            // depends on their state in the layout.
            ViewUtils.setViewsGone(
                rootView.findViewById(R.id.tv_member_benefit_coupon_total_count),
                rootView.findViewById(R.id.tv_delivery_remain_txt),
                rootView.findViewById(R.id.tv_valid_count_flag)
            )
        } else {
            ViewUtils.setTextFromObj(
                rootView.findViewById(R.id.tv_member_benefit_coupon_valid_count),
                context.getString(R.string.member_benefit_delivery_valid_count, dataBean.deliveryRemainNum)
            )
            // The total label uses deliveryUseNum, not the limit that selected this branch.
            ViewUtils.setTextFromObj(
                rootView.findViewById(R.id.tv_member_benefit_coupon_total_count),
                context.getString(R.string.voucher_benefit_total_count, dataBean.deliveryUseNum)
            )
            ViewUtils.setTextFromObj(
                rootView.findViewById(R.id.tv_delivery_remain_num),
                dataBean.deliveryRemainNum.toString()
            )
            ViewUtils.setViewsVisible(
                rootView.findViewById(R.id.tv_member_benefit_coupon_total_count),
                rootView.findViewById(R.id.tv_delivery_remain_txt),
                rootView.findViewById(R.id.tv_valid_count_flag)
            )
        }
    }
}
