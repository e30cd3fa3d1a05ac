/*
 * Shares a WeChat mini program card for the current page. share returns early unless the page is
 * active, WeChat is installed and a path is given. It then uses the remote image when one is
 * valid, or else a bundled default thumbnail. When the remote image is used, a loading indicator
 * is shown, and a lazily created live data hides it once a background task posts true 2.5 seconds
 * later. buildMiniProgramPath builds the mini program path with URL-encoded query values.
 */
package app.share.miniprogram

import android.graphics.BitmapFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.config3.CountryConfigHelper
import app.qualalix.AppPreferences
import app.flags.LoginManager
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.entity.WeChatMiniProgramParamsModel
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import scheduler.TaskScheduler
import wxshare.WxHelper

/**
 * 分享到微信小程序
 *
 */
class WeChatMiniProgramShare(private val baseView: BaseView<*>) {
    // region Variables

    private val lazyLiveData: Lazy<MutableLiveData<Boolean>> = lazy(::createLiveData)

    // endregion

    companion object {
        // A null city falls back to the current city in preferences, and a logged-out user gives
        // an empty userId; every value is encoded before it is appended.
        @JvmStatic
        fun buildMiniProgramPath(
            activitySn: String?,
            groupSn: String?,
            city: String?,
        ): String =
            "views/modules/common/package/put_together_a_meal/together/index" +
                    "?activitySn=${CodecUtils.encode(activitySn)}" +
                    "&groupSn=${CodecUtils.encode(groupSn)}" +
                    "&userId=${CodecUtils.encode(LoginManager.getInstance().loginInfo?.userId ?: "")}" +
                    "&city=${CodecUtils.encode(city ?: AppPreferences.getInstance().currentCity)}" +
                    "&countryCode=${CodecUtils.encode(CountryConfigHelper.getCountryCode())}"
    }

    // region Creation

    private fun createLiveData() = MutableLiveData<Boolean>()

    /**
     * The live data is created on first access and reused by every later share on this instance.
     */
    private fun getLiveData() = lazyLiveData.value

    // endregion

    private fun hasValidImage(shareParamsModel: WeChatMiniProgramParamsModel) =
        StringUtils.isNotEmpty(shareParamsModel.imgUrl) &&
                shareParamsModel.imgUrl.startsWith("http")

    // region 微信分享
    private fun hideMsgBoxOnChange(changed: Boolean) {
        // Only a true value hides the loading indicator; false marks a cleared earlier value.
        if (changed) {
            baseView.msgBox.hideLoading()
        }
    }

    private fun showShareTip(shareParamsModel: WeChatMiniProgramParamsModel) {
        // The loading indicator belongs only to the remote-image case, so shares using the bundled
        // thumbnail show none.
        if (!this.hasValidImage(shareParamsModel)) {
            return
        }

        this.baseView.msgBox.showLoading()

        // The hide-on-true observation is only set up when the view is a lifecycle owner.
        val lifecycleOwner = this.baseView as? LifecycleOwner
        if (lifecycleOwner != null) {
            // Old observers are removed and the value reset to false before observing, so a true
            // left by an earlier share does not hide the new loading at once; the false delivered
            // on observe is ignored.
            this.getLiveData().removeObservers(lifecycleOwner)
            this.getLiveData().value = false
            this.getLiveData()
                .observe(
                    lifecycleOwner,
                    this::hideMsgBoxOnChange
                )
        }

        // postValue is used because this runs on a background executor, and the isActive check
        // skips the update after the page is no longer active.
        TaskScheduler.backgroundExecutor.postDelayed(2500L) {
            if (this.baseView.isActive) {
                this.getLiveData()
                    .postValue(true)
            }
        }
    }

    fun share(shareParamsModel: WeChatMiniProgramParamsModel) {
        if (!this.baseView.isActive) {
            return
        }

        // Without the WeChat app installed, the user gets a message and nothing is shared.
        if (!WxHelper.createWxApi().isWXAppInstalled) {
            this.baseView.msgBox.showMessage(StringIds.un_install_wx)
            return
        }
        if (StringUtils.isNullOrEmpty(shareParamsModel.path)) {
            return
        }

        val shareBuilder = WxHelper.newShareBuilder(
            this.baseView.activityCtx,
            shareParamsModel.path,
            shareParamsModel.title
        )
        // This is the same check showShareTip uses, so the remote image and the loading indicator
        // always go together.
        if (this.hasValidImage(shareParamsModel)) {
            shareBuilder.imageUrl = shareParamsModel.imgUrl
        } else {
            shareBuilder.thumb =
                BitmapFactory.decodeResource(
                    this.baseView.activityCtx.resources,
                    DrawableIds.ic_store_share_default
                )
        }

        // Loading is shown before the share task starts.
        this.showShareTip(shareParamsModel)
        WxHelper.executeTask(shareBuilder)
    }
    // endregion
}
