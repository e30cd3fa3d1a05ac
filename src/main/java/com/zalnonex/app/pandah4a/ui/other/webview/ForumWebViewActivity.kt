/*
 * Shows a forum page in a WebView, with the user's id added to the URL as an MD5 hash. bindData
 * passes the URL from the view params to WebViewUrlBuilder, whose callback lets addUserId put the
 * userId entry into the query map, then loads the result. A null result loads nothing. Every view
 * accessor reads from getForumBinding(), so the content view, toolbar, title and WebView all come
 * from one layout.
 */
package com.zalnonex.app.pandah4a.ui.other.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.zalnonex.app.pandah4a.base.common.webview.BaseWebViewActivity
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams
import com.zalnonex.app.pandah4a.ui.other.webview.viewmodel.DefaultWebViewViewModel
import com.ixrotix.panda.android.lib.tool.EncryptUtils
import com.ixrotix.panda.android.lib.tool.HashType
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import forum.getForumBinding
import app.qualalix.AppPreferences
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/ui/other/webview/ForumWebViewActivity")
class ForumWebViewActivity : BaseWebViewActivity<WebViewViewParams, DefaultWebViewViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/webview/ForumWebViewActivity"
    }

    override fun bindData(argsBundle: Bundle) {
        // The map given to the callback is asserted non-null with !!.
        WebViewUrlBuilder().buildUrlWith(viewParams.url) { map ->
            addUserId(map!!)
        }?.let {
            // The URL is passed to the JSHookAop analytics hook before the WebView loads it.
            val contentWebView: WebView = getForumBinding().wvWebViewContent
            JSHookAop.loadUrl(contentWebView, it)
            contentWebView.loadUrl(it)
        }
    }

    private fun addUserId(map: HashMap<String, String>) {
        map["userId"] =
            EncryptUtils.getEncryptStr(AppPreferences.getInstance().getUserId().toString(), HashType.ENC_TYPE_MD5)
    }

    override fun createContentView(): View {
        return getForumBinding().root
    }


    override fun getViewModelClass(): Class<DefaultWebViewViewModel> {
        return DefaultWebViewViewModel::class.java
    }

    override fun getScreenName(): String {
        return "\u8bba\u575b\u7f51\u9875\u9875\u9762"
    }

    override fun getViewCode(): Int {
        return 20166
    }

    override fun getTitleView(): TextView? {
        // Returns null if the toolbar has no center view. A center view that is not a TextView
        // makes the cast throw.
        return getForumBinding().toolbarExtMainView.centerView as TextView?
    }

    public override fun getWebView(): WebView {
        return getForumBinding().wvWebViewContent
    }

    override fun getToolbarView(): View {
        return getForumBinding().toolbarExtMainView
    }
}
