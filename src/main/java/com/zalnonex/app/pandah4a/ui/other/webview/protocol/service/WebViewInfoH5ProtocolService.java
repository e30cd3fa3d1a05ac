/*
 * Answers the H5 get-webview-info call with the status bar height and the bottom system-bar inset,
 * both converted from pixels to dp by ToolSize.px2dp. The status bar height comes from the
 * activity context. The bottom inset is read from the web view's root window insets and falls back
 * to 0.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service;

import android.webkit.WebView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.WebViewInfoH5ResponseModel;
import com.ixrotix.panda.android.lib.tool.ToolSize;

import java.util.Map;

/**
 * h5获取WebView信息
 *
 * <pre>{@code
 *
 * window.PandaHjs.call('webview/getWebviewInfo',{
 * }, function(res) {
 * })
 *
 * }</pre>
 */
public class WebViewInfoH5ProtocolService extends WebViewProtocolService {

    /**
     * Returned by getServiceKey; the same string the H5 page passes as the first argument of its
     * call.
     */
    public static final String KEY = "webview/getWebviewInfo";

    public WebViewInfoH5ProtocolService(IBaseView<?> baseView, WebView webView,
            IH5ProtocolAction protocolAction) {
        super(baseView, webView, protocolAction);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String,
            BaseH5ProtocolService> protocolServiceMap) {
        WebViewInfoH5ResponseModel responseModel = new WebViewInfoH5ResponseModel();
        // Status bar height is measured in pixels through the activity context, then converted to
        // dp for the page.
        responseModel.setStatusBarHeight(ToolSize
                .px2dp(StatusBarUtil.getStatusBarHeight(baseView.getActivityCtx())));

        int bottomHeight = 0;
        // Returns null while the web view is not attached to a window, in which case the bottom
        // height stays 0.
        WindowInsetsCompat insetsCompat = ViewCompat.getRootWindowInsets(getWebView());
        if (insetsCompat != null) {
            // Bottom edge of the combined system-bar insets in pixels, which covers the navigation
            // bar area.
            bottomHeight = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        }
        responseModel.setBottomBarHeight(ToolSize.px2dp(bottomHeight));
        return responseModel;
    }
}
