/*
 * Hosts an invitation web page in a JS-bridge WebView under a title bar padded below a transparent
 * status bar. bindData loads the URL from the view params and installs a chrome client that drives
 * the progress bar and title text. It also installs a web client that tracks load state and hides
 * the page after a main-frame error. The page can call the "weixinShare" handler with JSON, which
 * opens a share dialog for a result; result code 1 or 2 then shares the parsed InviteUserModel to
 * a WeChat session or to Moments. SSL and client-certificate callbacks are handed to
 * WebSecurityHandler.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.model.mine.InviteUserModel;
import com.zalnonex.app.pandah4a.ui.other.webview.invite.InviteWebViewModel;
import com.zalnonex.app.pandah4a.ui.other.webview.invite.entity.InviteWebViewParams;
import com.zalnonex.app.pandah4a.ui.other.wxapi.share.WxShareDialogViewParams;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.ixrotix.panda.android.lib.share.wechat.WeChatShareBuilder;
import com.ixrotix.panda.android.lib.share.wechat.WeChatSessionShareBuilder;
import com.ixrotix.panda.android.lib.share.wechat.WeChatMomentsShareBuilder;

import com.ixrotix.panda.android.lib.share.base.SmartShare;

import com.github.lzyzsd.jsbridge.CallBackFunction;

import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper;

import urls.UrlUtils;

import websecurity.WebSecurityHandler;

@Route(path = "/app/ui/other/webview/InviteWebActivity")
public class InviteWebActivity extends BaseAnalyticsActivity<InviteWebViewParams, InviteWebViewModel> {

    private ProgressBar progressBar;
    private RelativeLayout titleBar;
    private BridgeWebView webView;
    /**
     * Assigned from webView in loadWebPage and used for all setup there; the inner web client is
     * given webView, which is the same object.
     */
    private BridgeWebView bridgeWebView;
    //负责邀请页跳转地址
    private String inviteUrl;
    /**
     * Starts true so the first bindData loads the page; onPageStarted sets it false and
     * onPageFinished sets it true again, so a bindData call during a load skips reloading.
     */
    private boolean pageFinished = true;
    /**
     * Set by main-frame errors; onPageFinished reads it to decide whether the WebView stays
     * visible.
     */
    private boolean pageError;


    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                // At 100 the bar is hidden rather than filled; any lower value, e.g. 40, updates
                // the bar and makes it visible again.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            TextView titlebarTvTitle = findViewById(R.id.titlebar_tv_title);
            // Ignores empty titles and titles starting with "http", such as a bare URL, so the
            // title bar keeps its previous text.
            if (titlebarTvTitle != null && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
                titlebarTvTitle.setText(title);
            }
        }
    };

    @Override
    protected Class<InviteWebViewModel> getViewModelClass() {
        return InviteWebViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_invite_web;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        webView = findViewById(R.id.web_webView);
        progressBar = findViewById(R.id.web_pb);
        titleBar = findViewById(R.id.title_bar);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        inviteUrl = getViewParams().getInviteUrl();
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        StatusBarHelper.setTransparentStatusBar(this);
        StatusBarHelper.setStatusBarTextDark(this, true);
        // Top padding equal to the status bar height keeps the title bar content below the
        // transparent status bar.
        titleBar.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Registers the return icon; its clicks arrive in onViewClick.
        getViews().setOnClickListener(R.id.titlebar_iv_return);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.titlebar_iv_return) {
            processBack();
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        if (pageFinished) {
            loadWebPage();
        }
    }

    /**
     * 加载 H5 External library webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebPage() {
        bridgeWebView = webView;
        if (bridgeWebView == null) {
            return;
        }

        //支持屏幕缩放
        WebSettings webSetting = bridgeWebView.getSettings();
        webSetting.setUseWideViewPort(true);
        //设置可以支持缩放
        webSetting.setSupportZoom(true);
        //设置出现缩放工具
        webSetting.setBuiltInZoomControls(true);
        //隐藏webview缩放按钮
        webSetting.setDisplayZoomControls(false);
        // The chrome client is set before the empty-URL check, so progress and title handling are
        // in place even when nothing loads.
        bridgeWebView.setWebChromeClient(webChromeClient);

        // With no URL, no web client, page load or bridge handler is installed.
        if (TextUtils.isEmpty(inviteUrl)) {
            return;
        }
        bridgeWebView.setWebViewClient(new InviteWebViewClient(webView));
        bridgeWebView.loadUrl(inviteUrl);
        // The same URL is also passed to the analytics SDK's JS hook after loading starts.
        JSHookAop.loadUrl(bridgeWebView, inviteUrl);
        // 绑定原生接口和 js 调用
        bridgeWebView.registerHandler("weixinShare", (data, callBack) -> onWeixinShare(data, callBack));
    }

    private void onWeixinShare(String data, CallBackFunction callback) {
        // If parsing gives null the dialog still opens, but handleShareResult then ignores the
        // choice; the page gets the fixed reply right away, before the user picks a share target.
        InviteUserModel shareData = GsonUtils.fromJson(data, InviteUserModel.class);
        openShareDialog(shareData);
        callback.onCallBack(getString(R.string.invite_call_back));
    }

    private void openShareDialog(final InviteUserModel shareData) {
        // The result listener captures shareData, so the model parsed from the page reaches the
        // share once the dialog returns.
        getNavi().navigateForResult("/app/ui/other/wxapi/share/WxShareDialogFragment",
                new WxShareDialogViewParams(),
                (requestCode, resultCode, data) ->
                        handleShareResult(shareData, requestCode, resultCode, data));
    }

    private void handleShareResult(InviteUserModel shareData, int requestCode, int resultCode, Intent data) {
        // Result code 1 shares to a WeChat session and 2 to Moments; any other code, or a null
        // model, does nothing.
        if (null != shareData) {
            //邀请分享
            if (resultCode == 1) {
                showShareDialog(true, shareData);
            } else if (resultCode == 2) {
                showShareDialog(false, shareData);
            }
        }


    }

    private void showShareDialog(boolean isShareSession, @NonNull final InviteUserModel shareData) {
        WeChatShareBuilder message;
        // Both builders take the application instance and the configured WeChat app id; only the
        // share target differs.
        if (isShareSession) {
            //分享给微信好友
            message = new WeChatSessionShareBuilder(BaseApplication.getInstance(),
                    ToolAppExt.getAppConfig().getWxAppId());
        } else {
            //微信朋友圈
            message = new WeChatMomentsShareBuilder(BaseApplication.getInstance(),
                    ToolAppExt.getAppConfig().getWxAppId());
        }

        // Title, description and image come straight from the model, while the invite URL goes
        // through UrlUtils.toShareUrl first.
        SmartShare.getInstance().build(
                message.setShareType(105)
                        .setTitle(shareData.getInviteTitle())
                        .setDesc(shareData.getInviteContent())
                        .setWebUrl(UrlUtils.toShareUrl(shareData.getInviteUrl()))
                        .setImageUrl(shareData.getImg())
        ).share();

    }

    /**
     * Adds load-state tracking and error hiding on top of the bridge client, and delegates SSL and
     * certificate callbacks.
     */
    class InviteWebViewClient extends BridgeWebViewClient {

        public InviteWebViewClient(final BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean handled = super.shouldOverrideUrlLoading(view, url);
            // Returns what super returns. This is also the only place pageError is cleared.
            pageError = false;
            return handled;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 如果页面出错了，保持隐藏状态
            if (pageError) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }

            // Marks the load finished so a later bindData call will load the page again.
            pageFinished = true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // While false, bindData does not start another load.
            pageFinished = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // This callback also fires for failed subresources; only main-frame failures hide the
            // whole page.
            if (request.isForMainFrame()) {
                pageError = true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // A new WebSecurityHandler bound to this activity is created on each callback; what
            // happens to the SslErrorHandler is left to it.
            WebSecurityHandler webSecurityHandler = new WebSecurityHandler(InviteWebActivity.this);
            webSecurityHandler.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            // Client-certificate requests are delegated the same way, with a fresh handler each
            // time.
            WebSecurityHandler webSecurityHandler = new WebSecurityHandler(InviteWebActivity.this);
            webSecurityHandler.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public String getScreenName() {
        // Fixed screen name returned to the analytics base activity.
        return "H5";
    }

    @Override
    public int getViewCode() {
        // Fixed view code returned to the analytics base activity.
        return 20009;
    }
}
