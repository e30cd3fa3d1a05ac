/*
 * Shows a home-page pop-up ad as a dialog fragment reached through PATH. initView loads the
 * background image, sizes it to the configured width while keeping the image's aspect ratio, shows
 * the tip only for one ad type and reports an exposure event. Clicks reach onViewClick: the close
 * icon logs click type 1 and dismisses, while the image logs type 0, opens a link or store page
 * and then closes. createItemSpm builds the item spm that the exposure data, the click event and
 * the page all share, and sentEvent adds the ad fields to the popup click report.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad.entity.HomeAdViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.base.BaseHomePopDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.advert.AnalyticsEvents
import app.advert.AppStartupHelper
import app.advert.GuideAd
import app.home.helper.HomeHelper
import app.provider.ComponentLocator
import app.resources3.ViewIds
import app.web.WebNavigator
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import exposure.trackExposure
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = HomeAdDialogFragment.PATH)
class HomeAdDialogFragment :
    BaseHomePopDialogFragment<HomeAdViewParams, HomeAdViewModel>() {
    /**
     * Joins MODULE_NAME and the link id with "@&" as the item value, then adds a tracking value
     * from card type and card id. It is rebuilt from viewParams on every call.
     */
    private fun createItemSpm(): String {
        return SpmUtils.toSpmValue(
            SpmParams(screenName).withItemValue("${MODULE_NAME}@&${viewParams.id}")
                .withExtra(HomeHelper.buildTrackingValue(viewParams.cardType, viewParams.cardId, null))
        )
    }

    override fun getViewModelClass(): Class<HomeAdViewModel> {
        return HomeAdViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        // Loading into a CustomTarget instead of the view gives the drawable's intrinsic size
        // before the layout params are set.
        ComponentLocator.getInstance().forFragment(this@HomeAdDialogFragment).load(viewParams.imgBgUrl).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                    val background = binding.ivHomeAdBg
                    (background.getLayoutParams() as ConstraintLayout.LayoutParams).apply {
                        (if (viewParams.displayWidth > 0) {
                            dpToPx(viewParams.displayWidth / 2.0f)
                        } else {
                            dpToPx(303.0F)
                        }).also {
                            width = it
                        }.also {
                            // The height keeps the image's aspect ratio. For a width of 900 px and
                            // a 600x800 drawable, height = 900 * 800 / 600 = 1200.
                            height = it * drawable.intrinsicHeight / drawable.intrinsicWidth
                        }
                        // Setting the params back on the view makes it apply the new size.
                        background.setLayoutParams(this)
                    }

                    // GIF images are reloaded into the view so they animate
                    if (viewParams.imgBgUrl?.contains(".gif") == true) {
                        ComponentLocator.getInstance().forFragment(this@HomeAdDialogFragment)
                                .load(viewParams.imgBgUrl).into(binding.ivHomeAdBg)
                    } else {
                        binding.ivHomeAdBg.setImageDrawable(drawable)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // The tip is visible only when adType is 2 and is hidden for every other value.
        views.setVisible(viewParams.adType == 2, ViewIds.tv_home_ad_tip)

        // Sends location as a fixed 0, and AppStartupHelper then appends the user's location
        // fields.
        fragmentView.trackExposure(trackEventBuilder = {
            it.put("module_name", MODULE_NAME)
            it.put("adv_id", viewParams.adId)
            it.put("adv_types", AppStartupHelper.getPromotionTypeName(viewParams.adType))
            it.put("item_spm", createItemSpm())
            it.put("location", 0)
            it.put("content_type", viewParams.destination)
            it.put("link_id", viewParams.id)
            it.put("popup_weight", viewParams.homeAdDataBean.weight.toString())
            it.put("order_ornot", viewParams.homeAdDataBean.canOrder.toString())
            AppStartupHelper.putLocationIntoParams(it)
        })
    }

    override fun initListener(argsBundle: Bundle) {
        // The close icon and the background image both route to onViewClick.
        views.setClickListeners(ViewIds.iv_home_ad_close, ViewIds.iv_home_ad_bg)
    }

    override fun onViewClick(view: View) {
        // Close logs click type 1 and notifies the view model before closing. The return skips the
        // image branch.
        if (view.id == ViewIds.iv_home_ad_close) {
            sentEvent(1)
            viewModel.onDismiss()
            closeDialog()
            return
        }

        if (view.id == ViewIds.iv_home_ad_bg) {
            processClickImg()
        }
    }

    private fun processClickImg() {
        // The click is logged and page.itemSpm is set before any navigation starts.
        sentEvent(0)
        page.itemSpm = createItemSpm()
        val url = viewParams.webUrl

        // The URL is used only when no store id is set. A nonzero shopId ignores the URL and opens
        // store detail instead.
        if (!url.isNullOrEmpty() && viewParams.shopId == 0L) {
            // drainageScene 1 opens http URLs through PhoneUtils.openUrl. A non-http URL in scene
            // 1 falls through to the final callPage branch.
            if (1 == viewParams.drainageScene && GuideAd.isHttpUrl(url)) {
                PhoneUtils.openUrl(activityCtx, url)
            } else {
                // Scene 2 hands androidUrl over as the intercept URL, either on the web view
                // params or as the key_intercept_ad_url protocol parameter.
                if (2 == viewParams.drainageScene) {
                    if (GuideAd.isHttpUrl(url)) {
                        val params = WebViewViewParams(url)
                        params.interceptUrl = viewParams.androidUrl
                        WebNavigator.openWebViewParams(this@HomeAdDialogFragment, params)
                    } else {
                        WebProtocolUtils.callPageWithParams(
                            this@HomeAdDialogFragment, url, mapOf(
                                "key_intercept_ad_url" to viewParams.androidUrl
                            )
                        )
                    }
                } else {
                    if (GuideAd.isHttpUrl(url)) {
                        WebNavigator.openWebView(this@HomeAdDialogFragment, url)
                    } else {
                        WebProtocolUtils.callPage(this@HomeAdDialogFragment, url)
                    }
                }
            }
        }

        if (viewParams.shopId != 0L) {
            navi.navigate("/app/ui/sale/store/detail/StoreDetailContainerActivity", StoreDetailViewParams.Builder(viewParams.shopId).builder())
        }

        // The dialog closes after every image click, even when no URL or store leads anywhere.
        closeDialog()

    }


    override fun createContentView(): View {
        return binding.root
    }

    private fun sentEvent(clickType: Int) {
        // Nothing is tracked unless the host activity implements BaseView.
        val view = (activity as? BaseView<*>) ?: return
        // from 1 picks the payment-success popup scene label, and any other value picks the
        // generic popup ad label.
        val defScene = when(viewParams.from){
            1 -> "支付成功页运营弹窗"
            else -> "弹窗广告"
        }

        AnalyticsEvents.trackPopupClick(view, clickType, defScene, viewParams.userTarget) {
            it.put("adv_id", viewParams.adId) //广告id
                .put("content_type", viewParams.destination) //内容类型
                .put("link_id", viewParams.id) //链接id
                .put("item_spm", createItemSpm()) // itemspm
                .put("adv_types", AppStartupHelper.getPromotionTypeName(viewParams.adType)) //广告类型
                .put("popup_weight", viewParams.homeAdDataBean.weight.toString()) //权重
                .put("order_ornot", viewParams.homeAdDataBean.canOrder.toString()) //是否可被订单分流
            // shop_id is added only for a nonzero store id, so clicks without a store omit the
            // field.
            if (viewParams.homeAdDataBean.shopId != 0L) {
                it.put("shop_id", viewParams.homeAdDataBean.shopId.toString()) // 店铺Id
            }
        }
    }

    /**
     * Returning true tells the base dialog that this popup supports exposure.
     */
    override fun isSupportExposure(): Boolean {
        return true
    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    companion object {
        const val PATH = "/app/ui/sale/home/popwindow/ad/HomeAdDialogFragment"
        /**
         * This name goes into both the item spm value and the exposure module_name field.
         */
        const val MODULE_NAME = "图片弹窗"
    }
}
