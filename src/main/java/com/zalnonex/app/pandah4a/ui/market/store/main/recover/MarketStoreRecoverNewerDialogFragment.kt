/*
 * Shows a centered, non-cancellable dialog whose image comes from
 * viewParams.recoverNewerBean.showImg. Tapping the image dismisses it with result 2052, and
 * tapping close dismisses it with 2053. Its window has a transparent background and three quarters
 * of the screen width. It is registered under PATH for routing.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.recover

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.market.store.main.recover.entity.MarketStoreRecoverNewerViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import app.advert.AppStartupHelper
import app.resources3.ViewIds
import app.provider.ComponentLocator

@Route(
    path = MarketStoreRecoverNewerDialogFragment.PATH
)
class MarketStoreRecoverNewerDialogFragment :
    BaseAnalyticsDialogFragment<MarketStoreRecoverNewerViewParams, MarketStoreRecoverNewerViewModel>() {
    override fun getViewModelClass(): Class<MarketStoreRecoverNewerViewModel> {
        return MarketStoreRecoverNewerViewModel::class.java
    }

    override fun createContentView(): View {
        return binding.root
    }

    /**
     * The fragment itself is the click listener for both views, and onViewClick tells them apart
     * by id.
     */
    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            binding.ivRecoverNewer,
            binding.ivClose
        )
    }

    override fun bindData(argsBundle: Bundle) {
        ComponentLocator.getInstance().forContext(activityCtx)
            .load(viewParams.recoverNewerBean.showImg)
            .centerCrop()
            .placeholder(AppStartupHelper.getPlaceholderRes(2))
            .into(binding.ivRecoverNewer)
    }

    /**
     * Each click is tracked first; a null view or any other id is tracked but does nothing else.
     */
    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(MarketStoreRecoverNewerDialogFragment::class.java, view)
        when (view?.id) {
            ViewIds.iv_recover_newer -> dismissForResult(2052)
            ViewIds.iv_close -> dismissForResult(2053)
        }
    }

    /**
     * The attributes are copied out, adjusted by setDialogLayoutParams and assigned back so the
     * window applies them.
     */
    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params: WindowManager.LayoutParams = window.attributes
        setDialogLayoutParams(params)
        window.attributes = params
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // 设置 dialog 位于屏幕上下左右居中位置
        params.gravity = Gravity.CENTER
        // 设置dialog两边间距，也就是dialog的宽度
        params.width = ScreenUtils.getScreenWidth(context) * 3 / 4
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // 设置为false，表示点击遮罩层不消失
        isCancelable = false
    }

    companion object {
        const val PATH = "/app/ui/market/store/main/recover/MarketStoreRecoverNewerDialogFragment"
    }
}
