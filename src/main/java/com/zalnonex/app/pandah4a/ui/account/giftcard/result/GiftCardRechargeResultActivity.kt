/*
 * Shows the outcome of a gift card redemption as a success or a failure screen. The choice is made
 * once in initView from the isSuccess flag in the view params. Success uses a fixed icon and fixed
 * strings, while failure shows the error message carried in the same params. The two clickable
 * views registered in initListener are routed through onViewClick, which either closes the screen
 * or opens a separate page.
 */
package com.zalnonex.app.pandah4a.ui.account.giftcard.result

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.giftcard.result.entity.GiftCardRechargeResultViewParams
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import app.advert.PrivacyTextHelper
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 礼品卡兑换/回充结果页面
 *
 */
@Route(path = GiftCardRechargeResultActivity.PATH)
class GiftCardRechargeResultActivity :
    BaseAnalyticsActivity<GiftCardRechargeResultViewParams, GiftCardRechargeResultViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/giftcard/result/GiftCardRechargeResultActivity"
    }

    /**
     * Each view is looked up lazily on first access, so no lookup runs while the activity is being
     * constructed.
     */
    private val statusIcon: ImageView by lazy { views.findView<ImageView>(ViewIds.iv_status) }
    private val errorText: TextView by lazy { views.findView<TextView>(ViewIds.tv_error_msg) }
    private val statusText: TextView by lazy { views.findView<TextView>(ViewIds.tv_status) }
    private val toBalanceText: TextView by lazy { views.findView<TextView>(ViewIds.tv_to_balance) }

    override fun getViewCode(): Int {
        return 20264
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_gift_card_recharge_result
    }

    override fun getScreenName(): String {
        return "礼品卡兑换结果页"
    }

    override fun getViewModelClass(): Class<GiftCardRechargeResultViewModel> {
        return GiftCardRechargeResultViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            ViewIds.tv_back,
            ViewIds.tv_to_balance
        )
    }

    override fun initView(argsBundle: Bundle) {
        // The string resource id is passed through mapWalletStringRes first, so the label shown
        // may come from a different resource than gift_card_go_to_balance.
        toBalanceText.text = getString(PrivacyTextHelper.mapWalletStringRes(StringIds.gift_card_go_to_balance))

        if (viewParams.isSuccess) {
            statusIcon.setImageResource(DrawableIds.ic_gifcard_success)
            statusText.setText(StringIds.gift_card_success)
            // On success, errorText is reused to show a success message rather than an error.
            errorText.setText(PrivacyTextHelper.mapWalletStringRes(StringIds.gift_card_exchange_success))
        } else {
            statusIcon.setImageResource(DrawableIds.ic_gifcard_fail)
            statusText.setText(StringIds.gift_card_fail)
            // Shown as given, with no fallback text set here if errorMsg is null or empty.
            errorText.text = viewParams.errorMsg
        }
    }

    override fun onViewClick(view: View) {
        // The click is recorded before dispatch, so every click on a registered view is tracked,
        // including clicks that match no branch.
        TrackInstrument.trackViewOnClick(GiftCardRechargeResultActivity::class.java, view)
        when (view.id) {
            ViewIds.tv_back -> {
                navi.finish()
            }
            ViewIds.tv_to_balance -> {
                AccountMainUtil.openReactPage(this, 2065)
            }
            else -> {}
        }
    }
}
