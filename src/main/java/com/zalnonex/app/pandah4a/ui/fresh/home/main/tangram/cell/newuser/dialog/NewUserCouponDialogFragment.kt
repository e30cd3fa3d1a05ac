/*
 * Bottom-anchored dialog listing new-user coupons, built from viewParams.thirdCouponBean. Hooks
 * overridden from BaseAnalyticsDialogFragment split the work: createContentView returns the
 * binding root, initAdapter feeds the bean's order number, currency and red-packet list to the
 * coupon list, and initView fills the title and rules text. initListener routes taps on the
 * go-to-coupon-list area to onViewClick, which opens the valid-coupon screen. The window is set to
 * full width at the bottom with a dimmed background.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity.ValidCouponContainerViewParams
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.adapter.NewUserThirdCouponAdapter
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.dialog.entity.NewUserCouponViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 新用户优惠券列表 dialog
 */
@Route(path = NewUserCouponDialogFragment.PATH)
class NewUserCouponDialogFragment : BaseAnalyticsDialogFragment<NewUserCouponViewParams,NewUserCouponViewModel>() {

    override fun getViewModelClass() = NewUserCouponViewModel::class.java

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun initAdapter(argsBundle: Bundle) {
        // All three adapter inputs come from the same thirdCouponBean.
        val adapter = NewUserThirdCouponAdapter(viewParams.thirdCouponBean.orderNum,
            viewParams.thirdCouponBean.currency, viewParams.thirdCouponBean.redPacketList)
        getBinding().rvCoupon.setAdapter(adapter)
    }

    override fun initListener(argsBundle: Bundle) {
        // This fragment is the click handler, and onViewClick tells the view apart by id.
        ViewUtils.setOnClickListeners(this, getBinding().flGoCouponList)
    }

    override fun initView(argsBundle: Bundle) {
        // A null or empty mainTitle falls back to the built-in new-user coupon title, e.g.
        // mainTitle "" shows the string resource.
        getBinding().tvTitle.text = if (StringUtils.isNullOrEmpty(viewParams.thirdCouponBean?.mainTitle)) {
            getString(StringIds.home_new_user_third_coupon)
        } else {
            viewParams.thirdCouponBean?.mainTitle
        }
        val desc = viewParams.thirdCouponBean?.desc
        // The description row is made visible only when desc has content, and the text is
        // formatted into the coupon-rules string; otherwise the row keeps its layout visibility.
        if (desc != null && StringUtils.hasContent(desc)) {
            ViewUtils.setViewsVisible(getBinding().tvDesc)
            getBinding().tvDesc.text = getString(StringIds.home_coupon_rules, viewParams.thirdCouponBean?.desc)
        }
    }

    override fun onViewClick(view: View?) {
        // Only the coupon-list area is handled; the target is a literal route with empty view
        // params.
        if (view?.id == ViewIds.fl_go_coupon_list) {
            navi.navigate("/app/ui/fresh/account/coupon/valid/container/ValidCouponContainerActivity", ValidCouponContainerViewParams())
        }
    }

    /**
     * Bottom gravity, full width, height fitting content, push-down animation and 60 percent dim
     * behind the dialog.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.run {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            windowAnimations = StyleIds.anim_push_down
            dimAmount = 0.6f
        }
    }

    override fun setDialogWindowAttributes(window: Window) {
        super.setDialogWindowAttributes(window)
        // Called after super, so this rounded-top background is applied last.
        window.setBackgroundDrawableResource(DrawableIds.bg_f7f7f7_top_radius_16)
    }

    companion object {
        const val PATH = "/app/ui/fresh/home/main/tangram/cell/newuser/dialog/NewUserCouponDialogFragment"
    }
}
