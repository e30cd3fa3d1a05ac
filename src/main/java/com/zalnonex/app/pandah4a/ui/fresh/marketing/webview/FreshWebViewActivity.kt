/*
 * Hosts an H5 page in a web view with the fresh cart fragment docked below it, and keeps the web
 * view's bottom margin in step with the cart. initView places the cart fragment under a fixed tag
 * and, once that transaction commits, registers a callback that switches the margin between the
 * cart height and the cart plus discount height. bindData wires two observers: a logout result
 * that clears the login and opens the login page, and the cart manager's loading flag, which asks
 * the page to refresh its goods list through an H5 callback. Activity results are forwarded to the
 * hosted MVVM fragments, and the retry button rebuilds and reloads the page URL.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.webview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import app.flags.LoginManager
import app.h5.protocol.H5ProtocolUtils
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol
import app.resources3.DimenIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams
import fresh.cart.LanvaRioManager
import login.LoginHelper
import com.zalnonex.app.pandah4a.ui.fresh.cart.LanvaRioFragment
import com.zalnonex.app.pandah4a.ui.other.webview.BaseProtocolWebViewActivity
import com.zalnonex.app.pandah4a.ui.other.webview.viewmodel.DefaultWebViewViewModel
import com.ixrotix.panda.android.lib.tool.dimenResToPx
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 生鲜 H5 页面，底部带生鲜购物车
 */
@StabilityInferred(parameters = 0)
@Route(path = FreshWebViewActivity.PATH, extras = 1)
class FreshWebViewActivity : BaseProtocolWebViewActivity<WebViewViewParams, DefaultWebViewViewModel>() {

    /**
     * Computed once on first use; this is the web view's bottom margin while the discount bar is
     * hidden.
     */
    private val cartHeight: Int by lazy {
        dimenResToPx(this, DimenIds.fresh_bottom_cart_height)
    }
    /**
     * If the cart is 56 px and the discount bar 30 px, this is 86 px, the margin used while the
     * discount bar is visible.
     */
    private val totalBottomHeight: Int by lazy {
        cartHeight + dimenResToPx(this, DimenIds.fresh_bottom_discount_height)
    }

    companion object {
        const val PATH = "/app/ui/fresh/marketing/webview/FreshWebViewActivity"
    }

    override fun bindData(argsBundle: Bundle) {
        super.bindData(argsBundle)
        // Any emission starts the logout flow; the emitted value is passed on but not examined.
        viewModel.logoutLiveData.observe(this) {
            processLogoutSuccess(it)
        }
        // Every change of the loading state is forwarded, and refreshGoodsList acts only on true.
        LanvaRioManager.getInstance().loadingLiveData.observe(this) {
            refreshGoodsList(it)
        }
    }

    override fun createContentView(): View {
        return getWebViewBinding().root
    }

    override fun getExtraView(): View {
        return views.findView(ViewIds.ll_loading_fail_container)
    }

    override fun getToolbarView(): View {
        return views.findView(ViewIds.toolbar_ext_main_view)
    }

    override fun getTitleView(): TextView? {
        // Yields null when the toolbar view is not found.
        return views.findView<ToolbarExt>(ViewIds.toolbar_ext_main_view)?.getCenterTitleView() as TextView?
    }

    override fun getScreenName(): String {
        return "PFWebview页"
    }

    override fun getViewCode(): Int {
        return 20150
    }

    override fun getViewModelClass(): Class<DefaultWebViewViewModel> {
        return DefaultWebViewViewModel::class.java
    }


    override fun getWebView(): WebView {
        return views.findView(ViewIds.wv_web_view_content)
    }

    override fun initListener(argsBundle: Bundle) {
        views.setClickListeners(ViewIds.btn_loading_fail_again, ViewIds.img_btn_back)
        toolbarExt?.setOnLeftViewClick {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initView(argsBundle: Bundle) {
        super.initView(argsBundle)
        // After recreation this reuses the fragment found by tag. Otherwise a new one is built
        // through the router, and the result is null if that fragment is not a LanvaRioFragment.
        val cartFragment = findCartFragment()
        if (cartFragment != null) {
            // replace swaps out whatever sits in the cart container, and commitAllowingStateLoss
            // lets the commit proceed even after the state has been saved.
            currentFragmentManager
                .beginTransaction()
                .replace(
                    ViewIds.fl_fresh_cart,
                    cartFragment,
                    "fresh_cart_fragment_tag",
                )
                .show(cartFragment)
                .runOnCommit {
                    // Runs after the commit, so findCartFragment now finds the fragment by its tag
                    // instead of building a second instance.
                    bindDiscountVisibility()
                }.commitAllowingStateLoss()
        }
        // The share icon is added only when shareButtonFlag is 1, and its click calls notifyHide
        // on the web bridge.
        if (viewParams.shareButtonFlag == 1) {
            val binding = getWebViewBinding()
            val toolbarExt = binding.toolbarExtMainView
            val shareView = ImageView(this).apply {
                val padding = 12f.dpToPx()
                setPadding(padding, padding, padding, padding)
                setImageResource(DrawableIds.ic_store_detail_share_revision)
                setOnClickListener {
                    webClient.webBridge.notifyHide()
                }
            }
            toolbarExt.setRightCustomView(shareView)
        }
    }

    private fun refreshGoodsList(it: Boolean) {
        if (it) {
            // The response names the page callback refreshH5GoodsList and marks it successful, and
            // ToolH5Protocol delivers it to the web view.
            val responseModel = BaseH5ResponseModel()
            responseModel.callbackName = "refreshH5GoodsList"
            responseModel.isCallH5 = true
            responseModel.success = 1
            ToolH5Protocol.callH5(this, getWebViewBinding().wvWebViewContent, responseModel)
        }
    }

    private fun processLogoutSuccess(it: Boolean) {
        msgBox.showToast(StringIds.logout_success)
        LoginManager.getInstance().logout(true)
        LoginHelper.navigateToLogin(this)
    }

    fun findCartFragment(): LanvaRioFragment? {
        // Without a tagged fragment, each call builds a new instance, so the same instance is
        // returned only after the tag has been committed.
        return (currentFragmentManager.findFragmentByTag("fresh_cart_fragment_tag") ?: run {
            navi.buildFragment("/app/ui/fresh/cart/LanvaRioFragment")
        }) as? LanvaRioFragment
    }

    private fun bindDiscountVisibility() {
        findCartFragment()?.setDiscountViewVisibilityCallback {
            applyBottomMargin(it)
        }
    }

    private fun applyBottomMargin(visible: Boolean) {
        val webView = getWebViewBinding().wvWebViewContent
        (webView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Only the margin field of the existing params is changed; with the sizes above,
            // visible gives 86 px and hidden gives 56 px.
            bottomMargin = if (visible) totalBottomHeight else cartHeight
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        // Every fragment in this manager that extends BaseMvvmFragment receives the result,
        // whether or not it is shown.
        val visibleFragments = currentFragmentManager.fragments.filterIsInstance<BaseMvvmFragment<*, *>>()
        visibleFragments.forEach {
            it.onActivityResult(
                resultModel.requestCode,
                resultModel.resultCode,
                resultModel.resultIntent,
            )
        }
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(FreshWebViewActivity::class.java, view)
        when (view!!.id) {
            ViewIds.img_btn_back -> {
                processBack()
            }

            ViewIds.btn_loading_fail_again -> {
                resetLoadState()
                // The URL is rebuilt from viewParams.url, with appendStatusBarHeight adding its
                // parameters; a null result skips the reload.
                val url = urlBuilder.buildUrlWith(viewParams.url) {
                    appendStatusBarHeight(it)
                }
                url?.run {
                    val webView = getWebView()
                    // Both tracking SDK hooks are given the URL before the web view itself loads
                    // it.
                    TrackInstrument.loadUrl(webView, this)
                    JSHookAop.loadUrl(webView, this)
                    webView.loadUrl(this)
                }
            }
        }
    }

    override fun appendStatusBarHeight(params: HashMap<String, String>) {
        super.appendStatusBarHeight(params)
        // Adds the cart manager's cacheTimestamp under the shopId key, on top of the parameters
        // added by the base class.
        params["shopId"] = LanvaRioManager.getInstance().cacheTimestamp.toString()
    }
}
