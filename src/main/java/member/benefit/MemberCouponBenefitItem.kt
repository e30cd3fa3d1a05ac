/*
 * Shows member-exclusive coupons as a benefit item built on BaseCouponBenefitHolder. It hides the
 * valid and total counts, supplies a MemberCouponInflateAdapter and titles the block with the
 * total coupon quantity. The item listens for clicks on each coupon's use and inflate buttons. Use
 * opens the coupon's deep link, while inflate opens a dialog whose result may open the same link.
 */
package member.benefit

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources3.R
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.CouponAdapter
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.MemberCouponInflateAdapter
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CouponBean
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.RedPacketBenefitListBean
import com.zalnonex.app.pandah4a.ui.other.marketing.coupon.entity.MarketingCouponInflateViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * 会员权益之会员优惠券
 */
class MemberCouponBenefitItem(
    baseView: BaseView<*>,
    root: LinearLayout,
    couponBean: CouponBean
) : BaseCouponBenefitHolder(baseView, root, couponBean), OnItemChildClickListener {

    override fun bindCounts(tvValidCount: TextView?, tvTotalCount: TextView?) {
        // 会员专属优惠券 不显示
        ViewUtils.setViewsGone(tvValidCount, tvTotalCount)
    }

    /**
     * The adapter reports clicks only for the two ids registered here, with this item as listener,
     * which routes them to onItemChildClick.
     */
    override fun createAdapter(): CouponAdapter = MemberCouponInflateAdapter().apply {
        with(this) {
            addChildClickViewIds(R.id.tv_coupon_to_use, R.id.tv_inflate_btn)
            setOnItemChildClickListener(this@MemberCouponBenefitItem)
        }
    }

    override fun bindTitle(tvTitle: TextView?) {
        // The title is the quantity string formatted with totalQuantity, then a space, then the
        // fixed inflate text.
        tvTitle?.text = "${host.activityCtx.getString(R.string.voucher_num_tip, dataBean.totalQuantity)} " +
            "${host.activityCtx.getString(R.string.open_member_member_coupon_inflate)}"
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItemOrNull yields null for a position outside the list, and any item that is not a
        // RedPacketBenefitListBean is ignored.
        val data = adapter.getItemOrNull(position)

        if (data is RedPacketBenefitListBean) {
            when (view.id) {
                R.id.tv_coupon_to_use -> {
                    WebProtocolUtils.callTopPage(data.redPacketDpUrl)
                }

                R.id.tv_inflate_btn -> {
                    // The dialog is opened by route with params converted from the clicked bean.
                    // Its result is passed on together with that bean, so the link can still be
                    // opened afterwards.
                    host.navi.openDialogForResult(
                        "/app/ui/other/marketing/coupon/MarketingCouponInflateDialogFragment",
                        MarketingCouponInflateViewParams(MemberBenefitLabelHelper.toRedItem(data))
                    ) { requestCode, resultCode, intent ->
                        onRedPacketResult(data, requestCode, resultCode, intent)
                    }
                }
            }
        }
    }

    private fun onRedPacketResult(
        data: RedPacketBenefitListBean,
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        // Only result code 2052 leads to the deep link; any other result does nothing.
        if (resultCode == 2052) {
            WebProtocolUtils.callTopPage(data.redPacketDpUrl)
        }
    }
}
