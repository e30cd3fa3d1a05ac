/*
 * Shows the bundled deliveryMap.html page in a WebView, opened at the coordinates given to
 * getInstance, and exchanges calls with its script. The page's script calls the
 * @JavascriptInterface methods. A picked place arrives as JSON in test and goes to
 * OnFragClickListener. The loading calls toggle the loading dialog, and phoneLocation starts a
 * device location lookup whose result is pushed back through initMapCenter. Calls toward the page
 * go out as javascript: URLs that invoke androidUpdate.
 */
package com.zalnonex.app.pandah4a.ui.web;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.LocationListener;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.zalnonex.app.pandah4a.base.fragment.BaseWebFragment;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;

public class LocationMapWebFragment extends BaseWebFragment<BaseViewParams, FragmentViewModel> {

    /**
     * Set only by getInstance and read in initSubViews to build the page URL.
     */
    String mLng;
    String mLat;

    private OnFragClickListener onFragClickListener;

    public static LocationMapWebFragment getInstance(String lng, String lat) {
        LocationMapWebFragment fragment = new LocationMapWebFragment();
        fragment.mLng = lng;
        fragment.mLat = lat;
        return fragment;
    }

    @Override
    public void initSubViews() {
        // Latitude comes before longitude in the query. For example, lat 51.5 and lng -0.12 give
        // deliveryMap.html?mLat=51.5&mLng=-0.12, and a null value is formatted as the text null.
        setUrl(String.format("file:///android_asset/deliveryMap.html?mLat=%s&mLng=%s", mLat, mLng));
        setWebViewId(R.id.web_webView);
        setProgressBarId(R.id.web_pb);
        setLoadingViewId(R.id.web_pb_loading);
        setProgressDrawableRes(R.drawable.pb_loading_after6);
        setVisibilityGone(R.id.web_iv_logo, false);
    }

    /**
     * The page code of this map page, as its newer copy (ui.other.map.LocationMapWebFragment) reports it.
     */
    @Override
    public int getViewCode() {
        return 20023;
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_web_un_titlebar;
    }

    @JavascriptInterface
    public void test(String info) {
        LogUtils.logFormat(this, "test", info);
        // Any exception from parsing, re-serialising or the listener is caught and only logged, so
        // the script call returns normally.
        try {
            GoogleLocation arg = JsonUtils.fromJson(info, GoogleLocation.class);
            LogUtils.logFormat(this, "test", JsonUtils.toJson(arg));
            // The listener is called only when one is set and the parsed location is non-null.
            if (onFragClickListener != null && arg != null) {
                onFragClickListener.selectAddress(arg);
            }
        } catch (Exception exception) {
            LogUtils.logFormat(this, "test", "json转换异常");
        }

    }

    @JavascriptInterface
    public void showLoading() {
        showLoadingDialog();
    }

    @JavascriptInterface
    public void hideLoading() {
        hideLoadingDialog();
    }


    @JavascriptInterface
    public void phoneLocation() {
        // The position is not returned to the caller; it reaches the page later through
        // initMapCenter's script call.
        startLocation(new LocationListener() {
            @Override
            public void callback(HomeLocation homeLocation) {
                initMapCenter(homeLocation);
            }
        });
    }

    @JavascriptInterface
    public void centerPosChanged(double lng, double lat) {
        LogUtils.logFormat(this, "centerPosChanged", "lng:" + lng + ";" + "lat:" + lat);
    }

    @JavascriptInterface
    public void log(String info) {
        LogUtils.logFormat(this, "log", info);
    }

    public void initMapCenter(HomeLocation homeLocation) {
        initMapCenter(String.valueOf(homeLocation.getLongitude()), String.valueOf(homeLocation.getLatitude()));
    }

    public void initMapCenter(String lng, String lat) {
        // Longitude comes first here, the reverse of the query order in initSubViews. The values
        // go in unquoted, so they must be numeric text, as in androidUpdate(-0.12,51.5).
        String url = "javascript:androidUpdate(" + lng + "," + lat + ")";
        LogUtils.logFormat(this, "initMapCenter", url);
        WebView webView = getWebView();
        if (webView != null) {
            // postDelayed runs loadUrl on the UI thread 500 ms later. If there is no WebView yet,
            // the update is dropped.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            }, 500);
        }
    }

    public interface OnFragClickListener {
        void selectAddress(GoogleLocation address);
    }

    public void setOnFragClickListener(OnFragClickListener onFragClickListener) {
        this.onFragClickListener = onFragClickListener;
    }
}
