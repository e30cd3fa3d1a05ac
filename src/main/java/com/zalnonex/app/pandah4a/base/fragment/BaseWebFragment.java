/*
 * Hosts a JS-bridge WebView inside a fragment and wires up its title, progress, loading, back and
 * close views. A subclass sets view ids, URL and title through the setters in initSubViews, and
 * initView then looks the views up. bindData configures the settings, loads the URL or HTML,
 * installs the clients and registers the share handler. The WebChromeClient drives the progress
 * bar, the title and geolocation prompts. FragmentWebViewClient tracks page start, finish and
 * errors through pageFinished and hasError, toggles the loading view, and keeps link clicks inside
 * this WebView.
 */
package com.zalnonex.app.pandah4a.base.fragment;

import com.zalnonex.app.pandah4a.base.LocationListener;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;
import com.white.lib.utils.location.LocationManagerUtil;
import com.white.lib.utils.location.SystemLocationUtil;
import com.white.lib.utils.location.listener.DefLocationCallback;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.zalnonex.app.pandah4a.bus.event.WebCloseEvent;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.zalnonex.app.pandah4a.base.common.webview.ActivityWebViewClient;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.base.manager.bus.Rx2Bus;
import com.zalnonex.app.pandah4a.manager.CartManager;
import com.zalnonex.app.pandah4a.model.topic.ProductData;
import com.zalnonex.app.pandah4a.model.topic.TopicStoreShare;
import com.zalnonex.app.pandah4a.model.topic.TopicProductShare;
import com.zalnonex.app.pandah4a.model.topic.TopicType;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.ixrotix.panda.android.lib.tool.ActivityUtils;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础的WebFragment
 */
@Deprecated
abstract public class BaseWebFragment<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>> extends
        BaseAnalyticsFragment<TParams, TViewModel> implements View.OnClickListener {

    /**
     * Resource ids set by the subclass before initView. Each view is looked up once there, and
     * every use of a view null-checks it.
     */
    private int webViewId;
    private int titleViewId;
    private int closeViewId;
    private int backViewId;
    private int progressBarId;
    // loading 进度
    private int loadingViewId;
    // loading 进度条资源
    private int progressDrawableRes;
    private BridgeWebView webView;
    private TextView titleView;
    /**
     * Fixed title from setDefaultTitle. While it is empty, page titles reported by the WebView
     * replace the title text.
     */
    private String defaultTitle;
    private View closeView;
    private ProgressBar progressBar;
    private View backView;
    // loading 进度图
    private ProgressBar loadingView;

    /**
     * Either a URL starting with http or file:, or raw HTML text; loadContent decides which.
     */
    private String url;

    /**
     * False between onPageStarted and onPageFinished. bindData only sets the page up while it is
     * true, so a rebind during a load does nothing.
     */
    private boolean pageFinished = true;

    /**
     * 该页面是不是有错误
     */
    private boolean hasError;

    /**
     * Shared chrome client for the WebView; onDestroy clears it.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {


            // Asks the user before a page gets location access. The third invoke argument, true,
            // makes WebView remember the answer for that origin.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.order_detail_location_info);
            builder.setMessage(getString(R.string.order_detail_allow_request_location, origin))
                .setCancelable(true).setPositiveButton(R.string.allow, (dialog, which) -> {
                    //同意权限
                    callback.invoke(origin, true, true);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).setNegativeButton(R.string.un_allow, (dialog, which) -> {
                    //拒绝权限
                    callback.invoke(origin, false, true);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                // At 100 the bar is hidden; any lower value shows it with that progress.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // Titles starting with http are skipped, as they are URLs rather than page titles.
            if (titleView != null && TextUtils.isEmpty(defaultTitle) && !TextUtils.isEmpty(s) && !s.startsWith(
                "http")) {

                // A title containing this literal is also kept as defaultTitle, so later pages no
                // longer change the title text.
                if (s.contains("疫情")) {
                    defaultTitle = s;
                }
                titleView.setText(s);
            }
        }
    };

    /**
     * Installs both clients, loads the content and registers the weixinShare bridge handler. It
     * returns early when there is no WebView or the content is empty, leaving the clients unset.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadContent(String commQry) {

        if (webView == null) {
            return;
        }

        if (TextUtils.isEmpty(commQry)) {
            return;
        }

        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new FragmentWebViewClient(webView));

        if (commQry.startsWith("http") || commQry.startsWith("https") || commQry.startsWith("file:")) {
            webView.loadUrl(commQry);
            SensorsDataAutoTrackHelper.loadUrl2(webView, commQry);
        } else {
            // Anything else is shown as HTML markup with no base URL.
            webView.loadDataWithBaseURL(null, commQry, "text/html", "utf-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, commQry, "text/html", "utf-8", null);
        }

        // The page calls this handler over the JS bridge with a JSON payload whose type picks the
        // action. Types 1 and 3 open the store detail for shopId. Type 2 first adds the product to
        // the cart and then opens the same screen. Other types only get the reply.
        webView.registerHandler("weixinShare", (data, function) -> {
            TopicType type = GsonUtils.fromJson(data, TopicType.class);
            if (type.getType().equals("1")||type.getType().equals("3")) {
                TopicStoreShare topicData = GsonUtils.fromJson(data, TopicStoreShare.class);
                getNavi().navigate("/app/ui/sale/store/detail/StoreDetailActivity",
                        new StoreDetailViewParams.Builder(IdConverter.toLong(topicData.getShopId())).builder());
            }
            if (type.getType().equals("2")) {
                TopicProductShare productShare = GsonUtils.fromJson(data, TopicProductShare.class);
                addCylaRaCache(productShare);
                getNavi().navigate("/app/ui/sale/store/detail/StoreDetailActivity",
                        new StoreDetailViewParams.Builder(IdConverter.toLong(productShare.getShopId())).builder());
            }

            // 你对web的数据回传
            function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");
        });
    }

    /**
     * Selects the product's shop in CartManager before adding. It then adds one unit of the
     * product with an empty SKU value name, an empty stall name and stall id 0.
     */
    private void addCylaRaCache(TopicProductShare productShare) {
        CartManager.getInstance().selectShop(IdConverter.toLong(productShare.getShopId()));
        ProductData data = productShare.getData();
        CylaRaCacheItemModel cylaRaCacheItemModel = new CylaRaCacheItemModel();
        cylaRaCacheItemModel.setShopId(data.getShopId());
        cylaRaCacheItemModel.setProductId(data.getProductId());
        cylaRaCacheItemModel.setBuyCount(1);
        cylaRaCacheItemModel.setProductImg(data.getProductImg());
        cylaRaCacheItemModel.setSkuId(data.getProductSkuId());
        cylaRaCacheItemModel.setSkuValueName("");
        cylaRaCacheItemModel.setStallName("");
        cylaRaCacheItemModel.setStallId(0L);
        // Parses the tag text by stripping brackets and slashes, splitting on commas and dropping
        // each piece's first and last character. For example, ["12","34"] loses its brackets,
        // splits into "12" and "34" with their quotes, and trimming one character off each end
        // leaves 12 and 34. Empty pieces are skipped.
        String tagArray = data.getProductTagArray().replace("[", "")
                .replace("]", "").replace("/", "");
        String[] split = tagArray.split(",");
        List<String> tagArrays = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            if (!split[i].equals("")) {
                tagArrays.add(split[i].substring(1, split[i].length() - 1));
            }
        }
        cylaRaCacheItemModel.setTagId(tagArrays);
        cylaRaCacheItemModel.setSalePrice(data.getProductPrice());
        CartManager.getInstance().addItem(cylaRaCacheItemModel);
    }

    private void applyProgressDrawable() {
        if (loadingView != null) {
            // The custom drawable is applied only on API levels above 22; older devices keep the
            // loading view's own indeterminate drawable.
            if (Build.VERSION.SDK_INT > 22) {
                loadingView.setIndeterminateDrawable(getActivity().getDrawable(progressDrawableRes));
            }
        }
    }

    /**
     * An inner, not static, class, so it reads and writes the fragment's pageFinished and hasError
     * and reaches its views.
     */
    class FragmentWebViewClient extends BridgeWebViewClient {

        public FragmentWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            // Marks the load as running, so bindData skips setup, and shows the loading view.
            pageFinished = false;
            showLoading2(true);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Stops when the activity is gone, so no view is touched after the host has finished.
            if (ActivityUtils.isActivityInvalid(getActivity())) {
                return;
            }
            showLoading2(false);
            // A page that reported an error stays hidden. hasError is only cleared by the next
            // link navigation in shouldOverrideUrlLoading.
            if (hasError) {
                webView.setVisibility(View.GONE);
            } else {
                webView.setVisibility(View.VISIBLE);
            }

            pageFinished = true;
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            // Client-certificate requests, and SSL errors below, are handed to a new
            // ActivityWebViewClient bound to this fragment each time.
            ActivityWebViewClient activityWebViewClient =
                    new ActivityWebViewClient(BaseWebFragment.this);
            activityWebViewClient.onReceivedClientCertRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView webView, int errCode, String description, String failUrl) {
            super.onReceivedError(webView, errCode, description, failUrl);
            hasError = true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            ActivityWebViewClient activityWebViewClient =
                    new ActivityWebViewClient(BaseWebFragment.this);
            activityWebViewClient.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            super.shouldOverrideUrlLoading(webView, s);
            // Each link navigation starts with no error. The method returns true in every case, so
            // WebView never follows the link itself. Only links starting with http are loaded
            // here; anything else is not opened.
            hasError = false;
            if (webView != null && s.startsWith("http")) {
                webView.loadUrl(s);
                SensorsDataAutoTrackHelper.loadUrl2(webView, s);
            }
            return true;
        }
    }

    /**
     * 显示或隐藏加载框
     *
     * @param isShow
     */
    private void showLoading2(boolean isShow) {
        if (loadingView != null) {
            loadingView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // initSubViews runs first, so the subclass has set the view ids before they are looked up.
        initSubViews();
        webView = getView(webViewId);
        titleView = getView(titleViewId);
        closeView = getView(closeViewId);
        backView = getView(backViewId);
        progressBar = getView(progressBarId);
        loadingView = getView(loadingViewId);
    }

    /**
     * Setup runs in this order: settings, then content, then title, loading drawable and click
     * handlers, and finally the onBindComplete hook.
     */
    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        //这里需要等页面加载完成才能绑定数据
        if (pageFinished) {
            initWebSettings();
            loadContent(url);
            setTitleText(defaultTitle);
            applyProgressDrawable();
            bindCloseClick();
            bindBackClick();

            onBindComplete();
        }
    }

    /**
     * Back goes through the navigator only while the fragment is attached to an activity; the
     * click is tracked either way.
     */
    private void bindBackClick() {
        if (backView != null) {
            backView.setOnClickListener((v) -> {
                if (getActivity() != null) {
                    getNavi().back();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Close posts a WebCloseEvent on Rx2Bus for subscribers to react to, again only while
     * attached.
     */
    private void bindCloseClick() {
        if (closeView != null) {
            closeView.setOnClickListener(view -> {
                if (getActivity() != null) {
                    Rx2Bus.getInstance().post(new WebCloseEvent());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    private void setTitleText(String titleText) {
        if (titleView != null) {
            // A null title clears the text.
            titleView.setText(titleText == null ? "" : titleText);
        }
    }

    /**
     * Hook for subclasses, called at the end of a bindData call that ran setup.
     */
    public void onBindComplete() {

    }

    /**
     * Enables JavaScript, DOM storage, geolocation and script-opened windows, and fits wide pages
     * to the screen. It allows file access while blocking file URLs from reading other files or
     * origins.
     */
    private void initWebSettings() {

        if (webView == null) {
            return;
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.requestFocusFromTouch();
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, mixed HTTP content on HTTPS pages follows WebView's compatibility
            // mode.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Exposes this fragment to page scripts under the configured name. From API 17 only
        // methods annotated @JavascriptInterface, such as test, can be called.
        webView.addJavascriptInterface(this, AppConfig.getInstance().getJsInterfaceName());

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the chrome client along with the fragment, since it is an anonymous inner class
        // holding the fragment.
        chromeClient = null;
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so view references are cleared here and set again in
        // the next initView.
        super.onDestroyView();
        webView = null;
        titleView = null;
        progressBar = null;
        closeView = null;
        backView = null;
        loadingView = null;
    }

    /**
     * 添加刷新进度的图片资源
     *
     * @param progressDrawableRes
     */
    public void setProgressDrawableRes(@DrawableRes int progressDrawableRes) {
        this.progressDrawableRes = progressDrawableRes;
    }

    /**
     * Shows (VISIBLE) or removes (GONE) the view of the given id, as the older BaseFragment does.
     */
    public void setVisibilityGone(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The page's loading indicator (its message box's).
     */
    public void showLoadingDialog() {
        getMsgBox().showLoading();
    }

    public void hideLoadingDialog() {
        getMsgBox().hideLoading();
    }

    /**
     * Same as {@link #setProgressDrawableRes(int)}.
     */
    public void setLoadingDrawable(@DrawableRes int progressDrawableRes) {
        setProgressDrawableRes(progressDrawableRes);
    }

    /**
     * Same as {@link #setProgressDrawableRes(int)}.
     */
    public void setProgressDrawable(@DrawableRes int progressDrawableRes) {
        setProgressDrawableRes(progressDrawableRes);
    }

    /**
     * These id setters take effect only if called before initView, typically from initSubViews;
     * likewise setUrl and setDefaultTitle before bindData.
     */
    public void setLoadingViewId(@IdRes int loadingViewId) {
        this.loadingViewId = loadingViewId;
    }

    public void setProgressBarId(@IdRes int progressBarId) {
        this.progressBarId = progressBarId;
    }

    public void setTitleViewId(@IdRes int titleViewId) {
        this.titleViewId = titleViewId;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Called at the start of initView; the subclass sets ids, URL and title here.
     */
    public abstract void initSubViews();

    public void setBackViewId(@IdRes int backViewId) {
        this.backViewId = backViewId;
    }

    public void setCloseViewId(@IdRes int closeViewId) {
        this.closeViewId = closeViewId;
    }

    public void setWebViewId(@IdRes int webViewId) {
        this.webViewId = webViewId;
    }

    /**
     * Null before initView and after onDestroyView.
     */
    public WebView getWebView() {
        return webView;
    }

    /**
     * A device fix for the older web pages, as the older BaseFragment gives it: each fix reaches
     * the listener as a HomeLocation.
     */
    public void startLocation(LocationListener listener) {
        // A null listener still registers the callback; its updates are then dropped.
        LocationManagerUtil.getInstance(SystemLocationUtil.getInstance(getActivity()))
                .register(getActivity(), new DefLocationCallback() {
                    @Override
                    public void onLocationChanged(com.zalnonex.app.pandah4a.base.logic.entity.LocationModel model) {
                        if (listener != null) {
                            listener.callback(new HomeLocation(model));
                        }
                    }
                });
    }

    /**
     * Page scripts can reach this through the interface added in initWebSettings; it does nothing.
     */
    @JavascriptInterface
    public void test() {
        //nothing
    }
}
