/*
 * Shows a red-packet coupon dialog built from viewParams.redBean: its name, an optional
 * description, a discount or amount price line and a threshold line. Tapping receive logs a click
 * event. If the user was logged in at creation, it then closes with result 2126; otherwise it
 * opens login and sets a flag. On the next onResume that flag closes the dialog, with result 2126
 * if login has now succeeded and without a result otherwise. The window is centred and 40dp
 * narrower than the screen.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.promotional

import app.flags.LoginManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.promotional.entity.StoreDetailPromotionalViewParams
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import login.LoginHelper
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 描述：优惠弹窗
 */
@Route(path = StoreDetailPromotionalDialogFragment.PATH)
class StoreDetailPromotionalDialogFragment : BaseAnalyticsDialogFragment<StoreDetailPromotionalViewParams, StoreDetailPromotionalViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/store/detail/dialog/promotional/StoreDetailPromotionalDialogFragment"
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(binding.ivClose, binding.tvReceive)
    }

    override fun getViewModelClass(): Class<StoreDetailPromotionalViewModel> = StoreDetailPromotionalViewModel::class.java


    override fun initView(argsBundle: Bundle) {
        binding.tvName.text = viewParams.redBean.redPacketName

        binding.tvTip.text = viewParams.redBean.redPacketDesc

        // 显示券的说明
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(viewParams.redBean.redPacketDesc), binding.tvTip)

        // 优惠券金额类型展示的文案
        showPriceViews()
        // 优惠券门槛
        showThresholdView()
    }

    /**
     * 优惠券金额类型展示的文案, redPacketType 12:优惠券的折扣, 其他:优惠券的金额
     */
    private fun showPriceViews() {
        // Type 12 puts the formatted rate first and the discount flag second; other types put the
        // currency first and the formatted amount second, with the two numeric arguments swapped
        // between branches.
        val isDiscount = viewParams.redBean.redPacketType == 12

        binding.tvPrice.text = if (isDiscount) {
            PriceFormatter.buildSimplePriceSpan(
                DiscountTextFormatter.formatDiscountRate(viewParams.redBean.discountRate),
                getString(StringIds.shop_car_discount_flag),
                32,
                14,
            )
        } else {
            PriceFormatter.buildSimplePriceSpan(
                viewParams.redBean.currency,
                PriceFormatter.priceString(viewParams.redBean.redPacketPrice),
                14,
                32,
            )
        }
    }

    /**
     * 优惠券门槛
     */
    private fun showThresholdView() {
        // A zero or negative threshold shows the no-threshold text; a threshold of 5.0 shows
        // have_threshold filled with the formatted price.
        binding.tvThreshold.text = if (viewParams.redBean.thresholdPrice <= 0.0) {
            getString(StringIds.no_threshold)
        } else {
            getString(StringIds.have_threshold, PriceFormatter.priceString(viewParams.redBean.thresholdPrice))
        }
    }

    override fun onResume() {
        super.onResume()
        // Acts only after a receive tap has sent the user to login; login state is read again here
        // rather than taken from isLogin.
        if (isClick2Login) {
            if (LoginManager.getInstance().isLoggedIn) {
                dismissForResult(2126)
            } else {
                dismiss()
            }
        }
    }

    override fun initVariable(argsBundle: Bundle) {
        // Login state is read once here, and onViewClick uses this snapshot instead of asking
        // LoginManager again.
        isLogin = LoginManager.getInstance().isLoggedIn
    }

    override fun onViewClick(view: View) {
        val id = view.id
        if (id == ViewIds.iv_close) {
            dismiss()
        } else if (id == ViewIds.tv_receive) {
            if (isLogin) {
                dismissForResult(2126)
            } else {
                isClick2Login = true
                LoginHelper.redirectToLogin()
            }
            // The event is sent on every receive tap, whether or not the user is logged in.
            sendReceivedEvent()
        }
    }

    private fun sendReceivedEvent() {
        val redBean = viewParams.redBean
        analy.trackEvent("shop_promotion_red_packet_click") {
            it.put("red_packet_id", redBean.redPacketId)
                .put("red_packet_name", redBean.redPacketName)
                .put("shop_id", viewParams.shopId)
                .put("shop_name", viewParams.shopName)
        }
    }

    /**
     * Set when receive redirects to login; onResume reads it.
     */
    private var isClick2Login = false
    private var isLogin = false

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Leaves a 40dp total horizontal margin: on a 1080px screen at 3x density the dialog is
        // 1080 - 120 = 960px wide.
        params.width = ScreenUtils.getScreenWidth(activityCtx) - DensityUtils.dpToPx(40f)
        params.gravity = Gravity.CENTER
    }

    override fun createContentView(): ConstraintLayout = binding.root
}
