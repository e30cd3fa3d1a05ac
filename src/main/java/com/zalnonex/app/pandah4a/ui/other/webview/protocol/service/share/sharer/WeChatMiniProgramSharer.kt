/*
 * Shares a mini program page to WeChat from a web-view protocol request, using the supplied image
 * URL when it looks like a web address and a bundled default image otherwise. `share` checks that
 * the view is active, that WeChat is installed and that a path exists, then fills a
 * `WeChatShareBuilder`, shows loading and hands the builder to `BusinessWechat`. Loading appears
 * only on the remote-image path and is dismissed 2.5 seconds later through a LiveData tied to the
 * view's lifecycle. The companion builds the encoded mini program path used for the meal-together
 * page.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.sharer

import android.graphics.BitmapFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.entity.WeChatMiniProgramParamsModel
import com.zalnonex.app.pandah4a.ui.other.wxapi.BusinessWechat
import com.ixrotix.panda.android.lib.share.base.ShareBuilder
import com.ixrotix.panda.android.lib.share.wechat.WeChatShareBuilder
import com.ixrotix.panda.android.lib.tool.ToolEncode
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.MainHandler

/**
 * 分享到微信小程序的分享器
 *
 */
class WeChatMiniProgramSharer(
    private val baseView: IBaseView<*>,
) {

    /**
     * Lazily created signal that the delayed runnable posts to; because it is observed with the
     * view as `LifecycleOwner`, the hide-loading callback runs only while that owner is active and
     * is dropped once it is destroyed.
     */
    private val hideLoadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 分享到微信小程序
     */
    fun share(
        shareParams: WeChatMiniProgramParamsModel,
    ) {
        // A view that is no longer active gets no share and no message.
        if (!baseView.isActive) {
            return
        }
        // Without WeChat the user sees the not-installed message and nothing is shared.
        if (!BusinessWechat.createWxApi().isWXAppInstalled) {
            // 未安装微信
            baseView.msgBox.showMsg(R.string.un_install_wx)
            return
        }
        // An empty path ends the share silently, with no message to the user.
        if (ToolText.isNullOrEmpty2(shareParams.path)) {
            // path 为空，不分享
            return
        }

        val shareBuilder: WeChatShareBuilder = BusinessWechat.createWeChatMiniProgramShareBuilder(
            baseView.activityCtx,
            shareParams.path,
            shareParams.title
        )

        // The builder gets either `imageUrl` or `imageBitmap`, never both, so only one image
        // source is ever set.
        if (isShareImgUrlOk(shareParams)) {
            // 有分享图片
            shareBuilder.imageUrl = shareParams.imgUrl
        } else {
            // 没有分享图片
            val defaultBitmap = BitmapFactory.decodeResource(
                baseView.activityCtx.resources,
                R.drawable.ic_store_share_default
            )
            shareBuilder.imageBitmap = defaultBitmap
        }

        // Loading is shown before the share call so that the 2500 ms timer starts at the moment of
        // sharing.
        showLoading(shareParams)
        BusinessWechat.shareWeChat(shareBuilder as ShareBuilder)
    }


    private fun isShareImgUrlOk(shareParams: WeChatMiniProgramParamsModel): Boolean {
        return ToolText.isNotEmpty2(shareParams.imgUrl) && shareParams.imgUrl.startsWith("http")
    }


    /**
     * Does nothing when `isShareImgUrlOk` is false, so the default-bitmap path never shows a
     * loading dialog. Otherwise it shows loading and relies on the delayed post to hide it.
     */
    private fun showLoading(shareParams: WeChatMiniProgramParamsModel) {
        if (isShareImgUrlOk(shareParams)) {
            baseView.msgBox.showLoading()
            // A view that is not a `LifecycleOwner` gets no observer, so the delayed post never
            // hides its loading.
            if (baseView is LifecycleOwner && !hideLoadingLiveData.hasObservers()) {
                hideLoadingLiveData.observe(
                    baseView as LifecycleOwner,
                    Observer { baseView.getMsgBox().hideLoading() })
            }
            // After 2500 ms the signal is posted only if the view is still active. `postValue`
            // hands the value to the main thread, where the observer calls `hideLoading`.
            MainHandler.get().postDelayed(2500L) {
                if (baseView.isActive) {
                    hideLoadingLiveData.postValue(true)
                }
            }
        }
    }


    companion object {
        /**
         * 获取一起凑一桌首页页面 的 mini path
         */
        @JvmStatic
        fun getTogetherMealMiniPath(activitySn: String?, groupSn: String?, city: String?): String {
            // Each query value is URL-encoded. `userId` becomes "" when there is no login info,
            // and a null `city` falls back to the user's current city.
            return "views/modules/common/package/put_together_a_meal/together/index" +
                    "?activitySn=" + ToolEncode.encodeUrl(activitySn) +
                    "&groupSn=" + ToolEncode.encodeUrl(groupSn) +
                    "&userId=" + ToolEncode.encodeUrl(UserManager.getInstance().getLoginInfo()?.userId ?: "") +
                    "&city=" + ToolEncode.encodeUrl(city ?: UserConfig.getInstance().getCurrentCity()) +
                    "&countryCode=" + ToolEncode.encodeUrl(CountryConfig.getCountryCode())
        }

    }

}
