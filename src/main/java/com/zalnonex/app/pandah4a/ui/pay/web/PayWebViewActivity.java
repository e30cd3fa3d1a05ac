/*
 * Payment web page that loads a URL (by POST when post data is present, otherwise by GET) and
 * inspects each finished page to decide how the payment ends. PayWebClient.onPageFinished runs its
 * matchers in a fixed order: notify and return URLs, cancel URL, success URL, a fixed callback
 * address, callback URL, 3DS return and world success. A match either passes the params to
 * PayWebUrlHelper.handlePayResult, closes the page with a cancel toast, or returns a result code
 * to the caller. shouldOverrideUrlLoading decides which navigations go on in the WebView. The back
 * button steps back through WebView history before it leaves.
 */
package com.zalnonex.app.pandah4a.ui.pay.web;

import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.common.webview.ActivityWebViewClient;
import com.zalnonex.app.pandah4a.ui.pay.web.entity.PayWebViewParams;
import com.zalnonex.app.pandah4a.ui.pay.web.helper.PayWebUrlHelper;
import com.ixrotix.panda.android.lib.tool.ActivityUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;

/**
 * @desc 支付时的web页
 */
@Route(path = "/app/ui/pay/web/PayWebViewActivity")
public class PayWebViewActivity extends BasePayWebViewActivity<PayWebViewParams, PayWebViewModel> {

    @Override
    protected Class<PayWebViewModel> getViewModelClass() {
        return PayWebViewModel.class;
    }

    @Override
    public void initData() {
        // The WebViewClient is set before loading starts, so the first page's callbacks already
        // reach PayWebClient.
        setCustomTitle(getViewParams().getTitle());
        getWebView().setWebViewClient(new PayWebClient());
        // Non-empty post data switches to POST, with the body encoded by getBytes() in the
        // platform default charset.
        if (StringUtils.isNotEmpty(getViewParams().getPostData())) {
            postContent(getViewParams().getUrl(), getViewParams().getPostData().getBytes());
        } else {
            loadContent(getViewParams().getUrl());
        }
    }

    @Override
    public void onViewClick(View view) {
        // Steps back through WebView history first; the page closes only when there is no history
        // left.
        if (view.getId() == R.id.m_base_fl_title_left) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                onBackPressed();
            }
        }
    }

    private void handleSuccessUrl(String url) {
        if (PayWebUrlHelper.isSuccessUrl(url)) {
            finishPayWithResult();
        }
    }

    private void handleCallbackUrl(String url) {
        if (PayWebUrlHelper.isCallbackUrl(url)) {
            finishPayWithResult();
        }
    }

    private void handleNotifyUrl(String url) {
        // Either URL from the params ends the payment when it appears anywhere in the loaded URL.
        if (isUrlMatch(url, getViewParams().getNotifyUrl()) || isUrlMatch(url, getViewParams().getReturnUrl())) {
            finishPayWithResult();
        }
    }

    private void handleCancelUrl(String url) {
        if (isUrlMatch(url, getViewParams().getCancelUrl())) {
            // Cancel shows a toast and closes without handing any pay result to PayWebUrlHelper.
            getMsgBox().showToast(R.string.支付取消);
            finishPage();
        }
    }

    /**
     * template 非空且 url 包含 template
     */
    private boolean isUrlMatch(String url, String template) {
        // An empty template never matches, so URLs the params leave unset are ignored. Matching is
        // by substring, so 'a/return' matches 'p/a/return?id=1'.
        return StringUtils.isNotEmpty(template) && url.contains(template);
    }

    private void handleThreeDsUrl(String url) {
        if (PayWebUrlHelper.isThreeDsReturnUrl(url)) {
            // Both a 3DS return URL and any URL containing threeds/notification close the page
            // with result code 2021.
            getNavi().backWithResultCode(2021);
        } else if (url.contains("threeds/notification")) {
            getNavi().backWithResultCode(2021);
        }
    }

    private void finishPayWithResult() {
        // Shows the loading dialog before handing the params to PayWebUrlHelper to settle the
        // result.
        getMsgBox().showLoadingDialog(false);
        PayWebUrlHelper.handlePayResult(this, getViewParams());
    }

    private void handleWorldSuccessUrl(String url) {
        if (PayWebUrlHelper.isWorldPaySuccessUrl(url, getViewParams().getUrl())) {
            Intent intent = new Intent();
            // The caller receives result code 2026 with the extra world_3d_success set to 1.
            intent.putExtra("world_3d_success", 1);
            getNavi().backWithResultData(2026, intent);
        }
    }

    private void handleYuansferUrl(String url) {
        // Substring match, so the same address followed by a query string also counts.
        if (url.contains("https://mapi.yuansfer.com/appIpnCallbackNotify")) {
            finishPayWithResult();
        }
    }

    /**
     * True when the URL is not a term URL and either has no scheme or
     * PayWebUrlHelper.handleSchemeUrl returns non-empty text.
     */
    private boolean shouldInterceptUrl(String url) {
        return !PayWebUrlHelper.isTermUrl(url)
                && (PayWebUrlHelper.getUrlScheme(url) == null
                || StringUtils.isNotEmpty(PayWebUrlHelper.handleSchemeUrl(this, url)));
    }

    private boolean handleTermUrl(String url) {
        // Splits on the literal marker PRE_DEFINED_TERM_URL and submits the text after the first
        // marker with the transaction id, so 'xPRE_DEFINED_TERM_URLy' submits 'y'. With nothing
        // after the marker only one part remains, and the method returns false.
        String[] adr = url.split("PRE_DEFINED_TERM_URL");
        if (adr != null && adr.length >= 2) {
            PayWebUrlHelper.submitTermUrl(this, adr[1], getViewParams().getTransactionId());
            return true;
        }
        return false;
    }

    @Override
    public int getViewCode() {
        return 20117;
    }

    class PayWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Callbacks can still arrive after the activity starts finishing; no matcher runs
            // then.
            if (ActivityUtils.isFinishingOrDestroyed(PayWebViewActivity.this)) {
                return;
            }

            // One URL can trigger several matchers, and this order sets which action runs first.
            handleNotifyUrl(url);
            handleCancelUrl(url);
            handleSuccessUrl(url);

            // yuansfer专用url处理方式
            handleYuansferUrl(url);

            handleCallbackUrl(url);
            handleThreeDsUrl(url);
            handleWorldSuccessUrl(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            super.shouldOverrideUrlLoading(view, url);

            // An http or https link is first loaded explicitly into the same WebView, before any
            // return value is chosen.
            if (view != null && url.startsWith("http")) {
                view.loadUrl(url);
            }

            // Returning false lets the WebView go on with the load. Term URLs go on to
            // handleTermUrl; a URL with a scheme that handleSchemeUrl leaves empty ends at return
            // true.
            if (shouldInterceptUrl(url)) {
                return false;
            }

            if (handleTermUrl(url)) {
                return false;
            }

            return true;
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            // Hands the request to a plain WebViewClient so it gets the default handling.
            WebViewClient client1 = new WebViewClient();
            client1.onReceivedClientCertRequest(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // SSL errors are handled the way ActivityWebViewClient handles them for this activity.
            WebViewClient client = new ActivityWebViewClient(PayWebViewActivity.this);
            client.onReceivedSslError(view, handler, error);
        }
    }
}
