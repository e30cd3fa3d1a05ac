/*
 * Shares a shop or product as a WeChat mini-program card. A subclass's share calls
 * requestWeChatMiniProgramShare, which shows loading and fetches a ShareShopBean from IShopApi. On
 * the main thread, it shares the server's shareImgUrl directly when one is given. Otherwise it
 * fills the cl_we_chat_share layout inside containerView, waits 300 ms, snapshots that layout into
 * a bitmap and shares the bitmap. Subclasses supply miniProgramPath and may fill their own fields
 * through the protected showShareImage hook. Each network callback checks iBaseView.isActive
 * before touching the UI.
 */
package com.zalnonex.app.pandah4a.ui.other.wxapi.mini

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.wxapi.mini.entity.bean.ShareShopBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.api.IShopApi
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.share.base.ShareBuilder
import com.ixrotix.panda.android.lib.share.base.SmartShare
import com.ixrotix.panda.android.lib.share.wechat.WeChatMiniProgram
import com.ixrotix.panda.android.lib.share.wechat.WeChatShareBuilder
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class BaseWeChatMiniProgramSharer(
    private val containerView: View,
    private val shareImageBackgroundUrl: String?
) {

    /**
     * Preloading makes the background likelier to be cached by the time the share layout is drawn
     * and snapshotted.
     */
    init {
        shareImageBackgroundUrl?.let {
            // 预加载分享图
            Glide.with(containerView).load(it).preload()
        }
    }

    abstract fun share(iBaseView: IBaseView<*>)

    /**
     * Mini-program page plus query; it is read each time a share builder is created.
     */
    abstract val miniProgramPath: String

    /**
     * Called after the common labels are filled and before the delayed snapshot, so anything shown
     * here ends up in the shared image.
     */
    protected open fun showShareImage(containerView: View, shareShopBean: ShareShopBean) {
        // 空实现
    }

    /**
     * Subclasses pass 0 for whichever id they do not use.
     */
    protected fun requestWeChatMiniProgramShare(
        iBaseView: IBaseView<*>,
        shopId: Long = 0,
        productId: Long = 0,
    ) {
        iBaseView.msgBox.showLoading()
        Http.sendRequest4NoToast(
            IShopApi.requestShopShare(shopId, productId)
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<ShareShopBean>() {
                // Runs for both success and error, so loading is hidden in either case while the
                // view is still active.
                override fun onFirstCall(
                    isErrCall: Boolean, bean: ShareShopBean?, e: Throwable?
                ) {
                    if (iBaseView.isActive) {
                        iBaseView.msgBox.hideLoading()
                    }
                }

                override fun onSuccess(shareShopBean: ShareShopBean) {
                    if (iBaseView.isActive) {
                        // A server-made image wins; the local layout is rendered only when
                        // shareImgUrl is empty.
                        if (ToolText.isNotEmpty(shareShopBean.shareImgUrl)) {
                            shareImageUrl(shareShopBean)
                        } else {
                            showShareImage(shareShopBean, iBaseView)
                        }
                    }
                }

                override fun onFailure(shareShopBean: ShareShopBean) {
                    if (iBaseView.isActive) {
                        // A message is shown only when the bean carries superError; otherwise the
                        // failure is silent.
                        shareShopBean.superError?.let {
                            iBaseView.msgBox.showMsg(it)
                        }
                    }
                }
            })
    }

    private fun showShareImage(shareShopBean: ShareShopBean, iBaseView: IBaseView<*>) {
        val shareContainerView = containerView.findViewById<ConstraintLayout>(R.id.cl_we_chat_share)
        // The return ends the share when the host layout does not include the share container.
        if (shareContainerView == null) {
            ToolException.throwException(
                "小程序分享", "R.id.cl_we_chat_share 布局未没找到，导入 layout_share_we_chat_mini_program.xml 可以解决"
            )
            return
        }

        shareContainerView.findViewById<ImageView>(R.id.iv_share_background)?.let {
            // The placeholder is shown while the background URL loads.
            ImageLoader.getIns().with(shareContainerView).placeholder(R.drawable.ic_store_share_default)
                .load(shareImageBackgroundUrl).into(it)
        }

        showTextView(R.id.tv_activity_sale_label, shareShopBean.saleLabel)

        // A zero or negative new-user amount leaves that label in its layout-default visibility.
        if (shareShopBean.newUserAmount > 0) {
            showTextView(
                R.id.tv_activity_label_price, BusinessPrice.processPriceShow(
                    shareShopBean.currency, BusinessPrice.parsePrice(shareShopBean.newUserAmount), 12, 18
                )
            )
        }

        showTextView(R.id.tv_sale_label, shareShopBean.promoteLabel)

        showShareImage(shareContainerView, shareShopBean)

        // The delay gives image loads and layout time to finish before the snapshot; if the view
        // is no longer active by then, nothing is shared.
        MainHandler.get().postDelayed(300) {
            if (iBaseView.isActive) {
                val bitmap = createShareBitmap(shareContainerView)
                shareBitmap(shareShopBean, bitmap)
            }

        }
    }

    /**
     * Copies the drawing cache into a new Bitmap so the cache can be destroyed right away. It
     * returns null when the cache is null or any step throws.
     */
    private fun createShareBitmap(shareContainerView: View): Bitmap? {
        return runCatching {
            shareContainerView.isDrawingCacheEnabled = false
            shareContainerView.buildDrawingCache()
            shareContainerView.drawingCache?.let {
                val shareBitmap = Bitmap.createBitmap(it)
                shareContainerView.destroyDrawingCache()
                return shareBitmap
            }
        }.getOrNull()
    }

    private fun shareImageUrl(shareShopBean: ShareShopBean) {
        val builder = createWeChatMiniProgramShareBuilder(shareShopBean.title)
        builder.imageUrl = shareShopBean.shareImgUrl

        share(builder)
    }

    private fun shareBitmap(shareShopBean: ShareShopBean, shareBitmap: Bitmap?) {
        if (shareBitmap != null) {
            val builder = createWeChatMiniProgramShareBuilder(shareShopBean.title)
            builder.imageBitmap = shareBitmap

            share(builder)
        } else {
            // Without a bitmap no share is sent; the image URL is included in the message for
            // diagnosis.
            ToolException.throwException("小程序分享", "shareBitmap 为 null，shareImgUrl:${shareShopBean.shareImgUrl}")
        }
    }

    /**
     * Shared setup for both paths: fixed web URL and share type 106, the type from
     * miniProgramType, and the title, with null becoming "".
     */
    private fun createWeChatMiniProgramShareBuilder(shareTitle: String?): WeChatShareBuilder {
        val builder: WeChatShareBuilder = WeChatMiniProgram(
            containerView.context, ToolAppExt.getAppConfig().wxAppId
        ).setMiniProgramId(CountryConfig.getWeChatMiniProgramId()).setWebUrl("https://www.shop-app.example")
            .setShareType(106)
            .setMiniProgramType(miniProgramType).setTitle(shareTitle ?: "")
            .setMiniProgramPath(miniProgramPath)

        return builder
    }

    /**
     * The dev, beta and test run environments give 2, and every other value gives 0.
     */
    private val miniProgramType: Int
        get() = when (ToolAppExt.getAppConfig().runEnvironment) {
            "dev" -> 2
            "beta" -> 2
            "test" -> 2
            else -> 0
        }

    /**
     * Shows the view only for text that is non-blank after trimming. Null or blank text leaves the
     * view as the layout set it, and nothing happens if the id is missing or not a TextView.
     */
    protected fun showTextView(resId: Int, text: CharSequence?) {
        (containerView.findViewById<View>(resId) as? TextView)?.let {
            if (text != null && ToolText.isNotEmpty(text.toString().trim())) {
                ToolView.showView(it)
                it.text = text
            }
        }
    }

    protected fun share(shareBuilder: ShareBuilder) {
        SmartShare.getInstance().build(shareBuilder).share()
    }
}
