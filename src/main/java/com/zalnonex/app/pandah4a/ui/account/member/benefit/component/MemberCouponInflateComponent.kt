/*
 * Shows the member coupon group with a per-coupon inflate button, reusing CouponComponent and
 * overriding its title, adapter and count hooks. The title joins the total quantity with the
 * inflate label, and the valid and total counts are hidden. The adapter reports clicks on the
 * to-use and inflate buttons back to this component. onItemChildClick then resolves the tapped
 * item and either follows its deep link directly or first opens the inflate dialog.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.component

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.ui.account.member.benefit.BusinessMemberBenefit
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.CouponAdapter
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.MemberCouponInflateAdapter
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CouponBean
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.RedPacketBenefitListBean
import com.zalnonex.app.pandah4a.ui.other.marketing.coupon.entity.MarketingCouponInflateViewParams
import com.ixrotix.panda.android.lib.tool.ToolView

class MemberCouponInflateComponent(
    baseView: IBaseView<*>, root: LinearLayout, couponBean: CouponBean
) : CouponComponent(baseView, root, couponBean), OnItemChildClickListener {
    override fun showCouponTitle(tvCouponName: TextView?) {
        // If tvCouponName is null the title is skipped. Otherwise the quantity text and the
        // inflate label are joined with a single space.
        tvCouponName?.run {
            text = baseView.activityCtx.getString(
                R.string.voucher_num_tip,
                dataBean.totalQuantity
            ) + " " + baseView.activityCtx.getString(R.string.open_member_member_coupon_inflate)
        }
    }

    override fun getCouponAdapter(): CouponAdapter {
        return MemberCouponInflateAdapter().apply {
            // Child clicks fire only for these two view ids, so taps on other views in the item
            // never reach onItemChildClick.
            addChildClickViewIds(
                R.id.tv_coupon_to_use,
                R.id.tv_inflate_btn,
            )
            setOnItemChildClickListener(this@MemberCouponInflateComponent)
        }
    }

    override fun showCouponCount(tvCouponValidCount: TextView?, tvCouponTotalCount: TextView?) {
        ToolView.hideView(tvCouponValidCount, tvCouponTotalCount)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItemOrNull gives null for an out-of-range position. The as? cast then also returns
        // early for any item that is not a RedPacketBenefitListBean.
        val data = adapter.getItemOrNull(position)
        val redPacketBenefitListBean = (data as? RedPacketBenefitListBean) ?: return
        when (view.id) {
            R.id.tv_coupon_to_use -> ToolDeepLinkExt.processDeepLink(redPacketBenefitListBean.redPacketDpUrl)
            R.id.tv_inflate_btn -> {
                // The dialog is opened by route with params built from the converted bean. Its
                // result callback follows the same deep link as the to-use button, but only when
                // the response code is 2052. Any other result leaves the page as it is.
                baseView.navi.showDialog(
                    "/app/ui/other/marketing/coupon/MarketingCouponInflateDialogFragment",
                    MarketingCouponInflateViewParams(BusinessMemberBenefit.transformBenefit2RedItemBean(redPacketBenefitListBean))
                ) { _, responseCode, _ ->
                    if (responseCode == 2052) {
                        ToolDeepLinkExt.processDeepLink(redPacketBenefitListBean.redPacketDpUrl)
                    }
                }
            }
        }
    }
}
