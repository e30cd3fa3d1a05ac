/*
 * Shows a web page on a screen reached through its ARouter path, reusing the shared web-view base
 * activity with the default web view model. The overrides give the base class the layout, toolbar
 * and WebView, all looked up by ID in activity_webview. After the base setup, initView installs a
 * chrome client that copies each page title the web content reports into the toolbar's centre
 * view.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.kyc

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView

import app.resources3.LayoutIds
import app.resources3.ViewIds

import com.zalnonex.app.pandah4a.base.common.webview.BaseWebViewActivity
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams
import com.zalnonex.app.pandah4a.ui.other.webview.viewmodel.DefaultWebViewViewModel
import com.ixrotix.panda.android.lib.tool.StringUtils

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = AlvoTroVerifyKYCWebActivity.PATH)
class AlvoTroVerifyKYCWebActivity :
    BaseWebViewActivity<WebViewViewParams, DefaultWebViewViewModel>() {

    protected override fun getToolbarView(): View {
        return views.findView(ViewIds.toolbar_ext_main_view)
    }

    override fun getContentViewResId(): Int = LayoutIds.activity_webview

    override fun getWebView(): WebView = views.findView(
        ViewIds.wv_web_view_content
    )


    override fun getViewCode(): Int = 20268

    override fun getScreenName(): String = "验证 Easi 充值时的kyc验证页面"

    override fun initView(argsBundle: Bundle) {
        // The base class's setup runs first, so the chrome client set below is the one left in
        // place on the WebView.
        super.initView(argsBundle)
        val webView = getWebView()
        // Shows the page title in the toolbar once the web page reports it
        val webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null or empty title is ignored, so the title already shown stays.
                if (StringUtils.hasContent(title)) {
                    getTitleView()?.text = title
                }
            }
        }
        // Assigning this client replaces whatever chrome client the WebView had before.
        webView.webChromeClient = webChromeClient
    }

    override fun getTitleView(): TextView? {
        // A missing toolbar or centre view gives null, and the safe call in onReceivedTitle then
        // skips the update; a centre view that is not a TextView makes the cast throw.
        return getToolbarExt()?.centerView as TextView?
    }

    override fun getViewModelClass(): Class<DefaultWebViewViewModel> {
        return DefaultWebViewViewModel::class.java
    }

    companion object {
        const val PATH =
            "/app/ui/account/alvotro/recharge/kyc/AlvoTroVerifyKYCWebActivity"
    }
}
