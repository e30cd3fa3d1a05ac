/*
 * Shows a topic web page in a JS-bridge WebView whose title bar shows the topic name from the view
 * params, falling back to the page title when that name is empty. bindData loads the params URL
 * and registers two bridge handlers. "weixinShare" opens a store detail page according to the JSON
 * type and, for type "2", also replaces that store's cart with one product; "storeDetail" opens
 * the store detail page for a given storeId. A web client shows a Lottie loading view while a page
 * loads and hides the WebView after a main-frame error; SSL and client-certificate callbacks go to
 * WebSecurityHandler.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import android.annotation.SuppressLint;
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
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.manager.CartManager;
import app.shortcut.StoreCartManager;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.other.webview.entity.TopicDataModel;
import com.zalnonex.app.pandah4a.ui.other.webview.entity.TopicProductDataModel;
import com.zalnonex.app.pandah4a.ui.other.webview.topic.TopicWebViewModel;
import com.zalnonex.app.pandah4a.ui.other.webview.topic.entity.TopicWebViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.github.lzyzsd.jsbridge.CallBackFunction;

import com.zalnonex.app.pandah4a.base.util.StatusBarHelper;

import websecurity.WebSecurityHandler;

@Route(path = "/app/ui/other/webview/TopicWebActivity", extras = 1)
public class TopicWebActivity extends BaseAnalyticsActivity<TopicWebViewParams, TopicWebViewModel> {

    private BridgeWebView webView;
    private String topicName;
    /**
     * Set by main-frame errors and cleared in shouldOverrideUrlLoading; onPageFinished reads it to
     * choose the WebView's visibility.
     */
    private boolean pageError;
    private String url;

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is looked up on each callback; at 100 it is hidden, and below that, e.g. 40,
            // it is updated and shown.
            ProgressBar progressBar = findViewById(R.id.web_pb);
            if (progressBar != null) {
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
            // A non-empty topic name, already set in showTitleBar, takes priority, so page titles
            // are ignored.
            if (!TextUtils.isEmpty(topicName)) {
                return;
            }
            // Empty titles and titles starting with "http", such as a bare URL, are skipped.
            if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                getViews().setText(R.id.titlebar_tv_title, title);
            }
        }
    };

    @Override
    protected Class<TopicWebViewModel> getViewModelClass() {
        return TopicWebViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_topic_web;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        webView = findViewById(R.id.bridge_web_webView);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        url = getViewParams().getLoadUrl();
        topicName = getViewParams().getTopicName();
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        StatusBarHelper.setTransparentStatusBar(this);
        StatusBarHelper.setStatusBarTextDark(this, true);
        findViewById(R.id.title_bar).setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0);
        getViews().setText(R.id.titlebar_tv_title, topicName);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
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
        // Loads on every bindData call, with no check on whether a load is already running.
        loadWebPage();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebPage() {
        if (webView == null) {
            return;
        }
        webView.setWebChromeClient(webChromeClient);

        // With no URL, only the chrome client is set and neither handler is registered.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.setWebViewClient(new TopicWebViewClient(webView));
        webView.loadUrl(url);
        JSHookAop.loadUrl(webView, url);
        // 绑定原生接口和 js 调用
        webView.registerHandler("weixinShare", (data, callBack) -> onTopicShare(data, callBack));
        // Registered only once a URL has loaded, after the "weixinShare" handler.
        registerStoreDetailBridge();
    }

    private void registerStoreDetailBridge() {
        webView.registerHandler("storeDetail", (data, callBack) -> onStoreDetailCall(data, callBack));
    }

    private void onStoreDetailCall(String data, CallBackFunction callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optInt gives 0 when "storeId" is absent or not numeric, so navigation then uses shop
            // id 0; malformed JSON throws JSONException, which is caught and printed, and no
            // navigation happens.
            int shopId = jsonObject.optInt("storeId");
            getNavi().navigate("/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    new StoreDetailViewParams.Builder(shopId).builder());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onTopicShare(String data, CallBackFunction callback) {
        // When parsing yields null, an error message is shown instead of navigating.
        TopicDataModel topicDataModel = JsonUtils.fromJson(data, TopicDataModel.class);
        if (topicDataModel != null) {
            // Types "1", "2" and "3" open the store detail page for shopId converted by
            // NumberUtils.toInt, and type "2" also adds its product to the cart; any other type
            // only answers the callback.
            if ("1".equals(topicDataModel.getType()) || "2".equals(topicDataModel.getType())
                    || "3".equals(topicDataModel.getType())) {
                getNavi().navigate("/app/ui/sale/store/detail/StoreDetailContainerActivity",
                        new StoreDetailViewParams.Builder(NumberUtils.toInt(topicDataModel.getShopId())).builder());
            }
            if ("2".equals(topicDataModel.getType())) {
                addProductToCart(topicDataModel.getData());
            }
        } else {
            getMsgBox().showMessage(R.string.invite_error_tip);
        }
        // The fixed reply is sent for both parsed and null data.
        callback.onCallBack(getString(R.string.invite_call_back));
    }

    private void addProductToCart(TopicProductDataModel topicDataModel) {
        // The shop's cart is cleared first, so the added product replaces any earlier items for
        // that shop.
        CartManager.getInstance().clearShopCart(topicDataModel.getShopId());
        CylaRaCacheItemModel model = new CylaRaCacheItemModel();
        model.setShopId(topicDataModel.getShopId());
        model.setProductId(topicDataModel.getProductId());
        model.setSkuId(topicDataModel.getProductSkuId());
        // Add time is the current time in epoch milliseconds.
        model.setAddTime(System.currentTimeMillis());
        // Strips brackets and slashes, then splits on commas; for example ["12","34"] becomes "12"
        // and "34" after the quote-trimming below.
        String tagStr = topicDataModel.getProductTagArray().replace("[", "").replace("]", "").replace("/", "");
        String[] splitArr = tagStr.split(",");
        List<String> tagList = new ArrayList<>();
        for (String s : splitArr) {
            // Empty pieces, such as the single "" left by an empty array, are skipped.
            if (StringUtils.isNotEmpty(s)) {
                // Drops the first and last character of each piece, which removes the surrounding
                // quotes.
                tagList.add(s.substring(1, s.length() - 1));
            }
        }
        model.setTagId(tagList);
        // Adds the item with quantity 1 under the product's shop id, passing null as the last
        // argument.
        StoreCartManager.Companion.getInstance().addCartItems(topicDataModel.getShopId(),
                new CardListItem4RequestModel(model), 1, null);
    }

    private class TopicWebViewClient extends BridgeWebViewClient {

        public TopicWebViewClient(final BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns what super returns and clears pageError for the new navigation.
            boolean handled = super.shouldOverrideUrlLoading(view, url);
            pageError = false;
            return handled;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The loading view is hidden here and shown in onPageStarted, so it is visible only
            // while a page loads.
            showLoading(false);
            // 如果页面出错了，保持隐藏状态
            if (pageError) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showLoading(true);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures set pageError; failed subresources leave the page visible.
            if (request.isForMainFrame()) {
                pageError = true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // A new WebSecurityHandler bound to this activity handles each SSL error and decides
            // what happens to the SslErrorHandler.
            WebSecurityHandler webSecurityHandler = new WebSecurityHandler(TopicWebActivity.this);
            webSecurityHandler.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            // Client-certificate requests are delegated the same way, with a fresh handler each
            // time.
            WebSecurityHandler webSecurityHandler = new WebSecurityHandler(TopicWebActivity.this);
            webSecurityHandler.onReceivedClientCertRequest(view, request);
        }
    }

    private void showLoading(boolean isShow) {
        // The Lottie view is looked up on each call; if the layout has none, nothing happens.
        LottieAnimationView mBaseAnimLoading = findViewById(R.id.m_base_anim_loading);
        if (mBaseAnimLoading != null) {
            mBaseAnimLoading.setVisibility(isShow ? View.VISIBLE : View.GONE);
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
        return 20008;
    }
}
