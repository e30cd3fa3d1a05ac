/*
 * Shares a shop or product to a WeChat mini program, using either an image address the server
 * returns or a snapshot of a filled-in share layout. A subclass supplies the mini program path and
 * binds its own fields, then calls requestShare. The server reply goes to ShareRequestObserver,
 * which picks one of two paths. If the reply has a share image address, that address is sent
 * directly. Otherwise the cl_we_chat_share layout inside containerView is filled, captured as a
 * bitmap 300 ms later, and sent as the thumbnail.
 */
package app.share.miniprogram2

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.config3.CountryConfigHelper
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.ViewIds
import app.util3.AppEnvUtil
import com.bumptech.glide.Glide
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.other.wxapi.mini.entity.bean.ShareShopBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider
import share.ShareRequest
import share.TimelineShareRequest
import com.ixrotix.panda.android.lib.share.base.ShareBuilder as ShareBase
import com.ixrotix.panda.android.lib.share.base.SmartShare as ShareManager
import shop.api.ShopApi
import scheduler.TaskScheduler

/**
 * 微信小程序分享
 */
abstract class MiniProgramShareBase(
    /**
     * 包含小程序分享布局（cl_we_chat_share）的容器视图，用于填充相应的数据
     */
    private val containerView: View,
    /**
     * 背景图片
     */
    private val mainBackgroundImageUrl: String?,
) {

    /**
     * Preloading the background into Glide's cache means the share layout's background image can
     * appear quickly when the layout is filled later.
     */
    init {
        if (mainBackgroundImageUrl != null) {
            Glide.with(containerView).load(mainBackgroundImageUrl).preload()
        }
    }

    /**
     * Copies the view's drawing cache into a new bitmap and destroys the cache afterwards. It
     * returns null if there is no cache or if any step throws.
     */
    private fun loadViewBitmap(containerView: View): Bitmap? {
        return runCatching {
            containerView.isDrawingCacheEnabled = false
            containerView.buildDrawingCache()
            containerView.drawingCache?.let {
                val bmp = Bitmap.createBitmap(it)
                containerView.destroyDrawingCache()
                bmp
            }
        }.getOrNull()
    }

    /**
     * 微信分享默认的朋友圈分享
     */
    private fun newWeChatShare(title: String?): ShareRequest {
        // Run environments dev, beta and test select mini program type 2, and every other
        // environment selects 0. A null title becomes an empty string.
        return TimelineShareRequest(containerView.context, AppEnvUtil.getAppConfig().getWxAppId())
            .setMiniProgramUserName(CountryConfigHelper.getWeChatMiniProgramId())
            .setWebpageUrl("https://www.webpage.example")
            .setShareType(106)
            .setMiniProgramType(
                when (AppEnvUtil.getAppConfig().getRunEnvironment()) {
                    "dev", "beta", "test" -> 2
                    else -> 0
                }
            )
            .setTitle(title ?: "")
            .setMiniProgramPath(buildSharePath())
    }

    /**
     * Must return the path and scene query of the mini program page that the share opens.
     */
    abstract fun buildSharePath(): String

    /**
     * When the bitmap is null, only a debug toast is shown and nothing is shared.
     */
    private fun onShareWithBitmap(shareShopBean: ShareShopBean, thumb: Bitmap?) {
        if (thumb != null){
            newWeChatShare(shareShopBean.title)
                .also { it.thumb = thumb }
                .let(::onShare)
            return
        }
        false.also {
            ToastUtils.showDebugToast("小程序分享", "shareBitmap 为 null，shareImgUrl:${shareShopBean.shareImgUrl}")
        }
    }

    /**
     * Used when the server gives a share image address, so no layout is drawn.
     */
    private fun onShareWithPlainImage(shareShopBean: ShareShopBean) {
        newWeChatShare(shareShopBean.title)
            .also { it.imageUrl = shareShopBean.shareImgUrl }
            .let(::onShare)
    }

    /**
     * Fills the shared labels, then the subclass content, and then waits 300 ms before taking the
     * snapshot so the filled views have time to draw. The snapshot is skipped if the page is no
     * longer active. If the layout is missing, only a debug toast appears.
     */
    private fun onShareWithWeChatShareLayout(shareShopBean: ShareShopBean, iBaseView: BaseView<*>) {
        containerView.findViewById<ConstraintLayout?>(ViewIds.cl_we_chat_share)?.also { shareRoot ->
            shareRoot.findViewById<ImageView?>(ViewIds.iv_share_background)?.also { imageView ->
                ComponentLocator.getInstance()
                    .forView(shareRoot)
                    .placeholder(DrawableIds.ic_store_share_default)
                    .load(mainBackgroundImageUrl)
                    .into(imageView)
            }
            setTextIfNotBlank(ViewIds.tv_activity_sale_label, shareShopBean.saleLabel)
            // The new-user price label is filled only for a positive amount. Otherwise it keeps
            // whatever visibility the layout gives it.
            if (shareShopBean.newUserAmount > 0) {
                setTextIfNotBlank(
                    ViewIds.tv_activity_label_price,
                    PriceFormatter.buildSimplePriceSpan(shareShopBean.currency, PriceFormatter.formatCentsInt(shareShopBean.newUserAmount), 12, 18)
                )
            }
            setTextIfNotBlank(ViewIds.tv_sale_label, shareShopBean.promoteLabel)

            bindShareContent(shareRoot, shareShopBean)
            TaskScheduler.getInstance().postDelayed(300L) {
                if (iBaseView.isActive) {
                    onShareWithBitmap(shareShopBean, loadViewBitmap(shareRoot))
                }
            }
        } ?: ToastUtils.showDebugToast(
            "小程序分享",
            "R.id.cl_we_chat_share 布局未没找到，导入 layout_share_we_chat_mini_program.xml 可以解决"
        )
    }

    protected abstract fun bindShareContent(shareRoot: View, shareShopBean: ShareShopBean)

    protected fun onShare(weChatShare: ShareBase) {
        ShareManager.getInstance().build(weChatShare).share()
    }

    /**
     * Looks up the id in containerView, and ids that are not a TextView are ignored. Text that is
     * null or blank after trimming leaves the view untouched rather than hiding it. Non-blank text
     * makes the view visible and sets it.
     */
    protected fun setTextIfNotBlank(id: Int, text: CharSequence?) {
        (containerView.findViewById<View?>(id) as? TextView)?.also {
            if (text != null && StringUtils.isNotEmpty(text.toString().trim())) {
                ViewUtils.setViewsVisible(it)
                it.text = text
            }
        }
    }

    /**
     * 请求分享服务
     */
    protected fun requestShare(iBaseView: BaseView<*>, shopId: Long = 0L, productId: Long = 0L) {
        // The loading box is hidden again in onFirstCall, whatever the result of the request.
        iBaseView.msgBox.showLoading()
        RequestHelper.dispatch(ShopApi.shareShopProduct(shopId, productId))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(ShareRequestObserver(iBaseView, this))
    }

    /**
     * Handles the share request reply on the main thread. Every UI step checks isActive first, so
     * a page that has closed is not touched.
     */
    class ShareRequestObserver constructor(private val iBaseView: BaseView<*>, private val share: MiniProgramShareBase) : SimpleObserver<ShareShopBean>() {

        override fun onFirstCall(isSuccess: Boolean, data: ShareShopBean?, throwable: Throwable?) {
            if (iBaseView.isActive) {
                iBaseView.msgBox.hideLoading()
            }
        }

        /**
         * A toast appears only when the failed reply carries superError.
         */
        override fun onFailure(data: ShareShopBean) {
            if (iBaseView.isActive) {
                data.superError?.also { iBaseView.msgBox.showToast(it) }
            }
        }

        /**
         * A non-empty shareImgUrl wins. Only without it is the layout snapshot path used.
         */
        override fun onSuccess(data: ShareShopBean) {
            if (iBaseView.isActive) {
                if (StringUtils.isNotEmpty(data.shareImgUrl)) {
                    share.onShareWithPlainImage(data)
                    return
                }
                share.onShareWithWeChatShareLayout(data, iBaseView)
            }
        }
    }
}
