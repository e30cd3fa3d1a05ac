/*
 * Shows the screen that follows a balance payment. The amount comes from the launch params, while
 * bindData asks the view model for the order's success data, keeps it in successBean and shows the
 * banner only when isShowStatus is true. Tapping the banner opens a share dialog, and its result
 * code picks between two WeChat share requests built from successBean's title, content, url and
 * image. The complete button, the toolbar back arrow and system back all go through the back
 * dispatcher, which leads to onHandleBackPressed. An in-app review helper is started in bindData,
 * and its timeout follows onResume and onPause.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.balance

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.util3.AppEnvUtil
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.evaluation.InAppReviewHelper
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.other.wxapi.share.WxShareDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.success.balance.entity.BalanceSuccessBean
import com.zalnonex.app.pandah4a.ui.pay.success.balance.entity.BalanceSuccessViewParams
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import share.FavoriteShareRequest
import share.SessionShareRequest
import share.ShareRequest
import com.ixrotix.panda.android.lib.share.base.SmartShare as ShareManager
import app.share.ShareHelper

/**
 * The route string is repeated in PATH, so both must change together.
 */
@Route(path = "/app/ui/pay/success/balance/BalanceSuccessActivity")
class BalanceSuccessActivity : BaseActivity<BalanceSuccessViewParams, BalanceSuccessViewModel>() {

    companion object {
        const val PATH = "/app/ui/pay/success/balance/BalanceSuccessActivity"
    }

    /**
     * Stays null until the request succeeds; the share code reads it only with safe calls.
     */
    private var successBean: BalanceSuccessBean? = null
    /**
     * Lazy, so it is first created when bindData asks it to show the evaluation dialog.
     */
    private val giftCardHelper by lazy { InAppReviewHelper(this) }
    private val bannerView by lazy { views.getView(ViewIds.iv_banner) as ImageView }

    override fun getViewCode(): Int = 20190

    override fun getScreenName(): String = "余额支付成功页"

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_balance_success
    }

    /**
     * The amount comes from the launch params, so it is shown before any network data arrives.
     */
    override fun initView(bundle: Bundle) {
        views.setText(ViewIds.tv_amount, viewParams.amount)
    }

    override fun initListener(argsBundle: Bundle) {
        // Both ids are handled in onViewClick.
        views.setOnClickListener(*intArrayOf(ViewIds.iv_banner, ViewIds.btn_complete))
        toolbarExt?.setOnLeftViewClick(object : ToolbarLeftView.LeftClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                TrackInstrument.trackViewOnClick(view)
                // Uses the same dispatcher as the complete button, so both leave the screen the
                // same way.
                onBackPressedDispatcher.onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    override fun bindData(argsBundle: Bundle) {
        val data = viewModel.loadBalanceSuccess(viewParams.orderSn)
        // Each value replaces successBean and toggles the banner; the image is loaded only when
        // the banner is shown, with the default drawable until it arrives.
        data.observe(this) { bean ->
            successBean = bean
            views.setVisibility(bean.isShowStatus, bannerView)
            if (bean.isShowStatus) {
                ComponentLocator.getInstance().forActivity(this)
                    .load(bean.imgUrl)
                    .placeholder(DrawableIds.ic_banner_default)
                    .into(bannerView)
            }
        }
        // Asked for at once, whether or not the success request later succeeds.
        giftCardHelper.showEvaluationDialog(this, "充值礼品卡")
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(BalanceSuccessActivity::class.java, view)
        val id = view?.id
        when (id) {
            ViewIds.btn_complete -> {
                onBackPressedDispatcher.onBackPressed()
            }

            ViewIds.iv_banner -> {
                showShareDialog()
            }
        }
    }

    override fun onHandleBackPressed() {
        // Leaving this screen opens a React page through AccountMainUtil with code 2040.
        AccountMainUtil.openReactPage(this, 2040)
    }

    private fun showShareDialog() {
        // 打开微信分享
        navi.openDialogForResult(
            "/app/ui/other/wxapi/share/WxShareDialogFragment",
            WxShareDialogViewParams()
        ) { _, resultCode: Int, _ ->
            onShareTypeSelected(resultCode)
        }
    }

    /**
     * Result code 1 builds a FavoriteShareRequest, 2 builds a SessionShareRequest, and any other
     * code does nothing.
     */
    private fun onShareTypeSelected(shareType: Int) {
        when (shareType) {
            1 -> shareToWeChat()
            2 -> shareToMoments()
            else -> return
        }
    }

    private fun shareToWeChat() {
        val request = FavoriteShareRequest(BaseApplication.getInstance(), AppEnvUtil.getAppConfig().wxAppId)
        shareBalanceCard(request)

    }

    private fun shareToMoments() {
        val request = SessionShareRequest(BaseApplication.getInstance(), AppEnvUtil.getAppConfig().wxAppId)
        shareBalanceCard(request)
    }

    /**
     * Share type 105 is fixed, and the url is passed through ShareHelper.appendAppTypeId; any
     * field is null if successBean has not loaded.
     */
    private fun shareBalanceCard(request: ShareRequest) {
        ShareManager.getInstance()
            .build(
                request.setShareType(105)
                    .setTitle(successBean?.title)
                    .setText(successBean?.content)
                    .setWebpageUrl(
                        ShareHelper.appendAppTypeId(
                            successBean?.url
                        )
                    )
                    .setImageUrl(successBean?.imgUrl)
            )
            .share()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with cancelTimeout in onPause, so the review timeout is checked again each time
        // the screen resumes.
        giftCardHelper.checkReviewTimeout()
    }

    override fun onPause() {
        super.onPause()
        giftCardHelper.cancelTimeout()
    }

    override fun getViewModelClass(): Class<BalanceSuccessViewModel> {
        return BalanceSuccessViewModel::class.java
    }
}
