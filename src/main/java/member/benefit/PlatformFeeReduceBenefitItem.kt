/*
 * Fills the platform-fee reduction block, inflated from layout_service_fee_reduce, from a
 * PlatformFeeReduceBean. bindViews first sets the usage-count views through bindCountViews, then
 * the saved amount joined with its currency, then the benefit content. The layout shares several
 * view ids with the delivery-discount item, but here the counted display applies to any non-zero
 * useNumLimit.
 */
package member.benefit

import android.graphics.Color
import android.graphics.Typeface
import android.widget.LinearLayout
import app.advert.PriceFormatter
import app.resources3.R
import app.vip.OpenVipHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.PlatformFeeReduceBean
import com.ixrotix.panda.android.lib.tool.DimenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

class PlatformFeeReduceBenefitItem(
    baseView: BaseView<*>,
    root: LinearLayout,
    platformFeeReduceBean: PlatformFeeReduceBean
) : BaseBenefitHolder<PlatformFeeReduceBean>(baseView, root, platformFeeReduceBean, R.layout.layout_service_fee_reduce) {

    override fun bindViews() {
        bindCountViews()

        ViewUtils.setTextFromObj(
            rootView.findViewById(R.id.tv_saved),
            PriceFormatter.concatPriceTextInt(dataBean.currency, dataBean.thriftAmount)
        )
        ViewUtils.setTextFromObj(
            rootView.findViewById(R.id.tv_delivery_used_num),
            dataBean.benefitContent
        )
    }

    // a use limit of 0 shows the unlimited text instead of the counts
    private fun bindCountViews() {
        // Worked case: useNumLimit 4 and remainNum 2 give a valid-count label formatted with 2, a
        // total label formatted with the limit 4 and a large "2".
        if (dataBean.useNumLimit != 0) {
            ViewUtils.setTextFromObj(
                rootView.findViewById(R.id.tv_member_benefit_coupon_valid_count),
                context.getString(R.string.member_benefit_delivery_valid_count, dataBean.remainNum)
            )
            ViewUtils.setTextFromObj(
                rootView.findViewById(R.id.tv_member_benefit_coupon_total_count),
                context.getString(R.string.voucher_benefit_total_count, dataBean.useNumLimit)
            )
            ViewUtils.setTextFromObj(
                rootView.findViewById(R.id.tv_remain_num),
                dataBean.remainNum.toString()
            )
            ViewUtils.setViewsVisible(
                rootView.findViewById(R.id.tv_member_benefit_coupon_total_count),
                rootView.findViewById(R.id.tv_remain_txt),
                rootView.findViewById(R.id.tv_valid_count_flag)
            )
        } else {
            // Line breaks are dropped for the small label but kept in the large highlighted text.
            ViewUtils.setTextFromObj(
                rootView.findViewById(R.id.tv_member_benefit_coupon_valid_count),
                context.getString(R.string.vip_delivery_unlimited_times).replace("\n","")
            )
            // The unlimited text is set at 17dp in bold with white colours.
            OpenVipHelper.setHighlightText(
                rootView.findViewById(R.id.tv_remain_num),
                context.getString(R.string.vip_delivery_unlimited_times),
                DimenUtils.dpToPx(17f),
                Typeface.BOLD,
                Color.WHITE,
                Color.TRANSPARENT,
                Color.WHITE
            )
            // Both branches set these three views' visibility, so neither depends on the layout's
            // initial state.
            ViewUtils.setViewsGone(
                rootView.findViewById(R.id.tv_member_benefit_coupon_total_count),
                rootView.findViewById(R.id.tv_remain_txt),
                rootView.findViewById(R.id.tv_valid_count_flag)
            )
        }
    }
}
