/*
 * Fragment that shows a map page bundled in the app's assets inside a bridge WebView. Coordinates
 * go into the page by loading a javascript: URL that calls the page's androidUpdate function. The
 * page reaches back through the @JavascriptInterface methods: test parses a location and hands it
 * to the registered LocationListener, phoneLocation locates the device and pushes the result back
 * into the page, and showLoading and hideLoading toggle the loading dialog.
 */
package com.zalnonex.app.pandah4a.ui.account.address;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.base.fragment.BaseWebFragment;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation;
import com.zalnonex.app.pandah4a.widget.location.LocationCallback;
import com.zalnonex.app.pandah4a.widget.location.LocationHelper;
import com.zalnonex.app.pandah4a.widget.location.LocationPermission;
import com.zalnonex.app.pandah4a.widget.location.PermissionUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MapWebFragment extends BaseWebFragment<BaseViewParams, FragmentViewModel> {

    private String baseUrl = "file:///android_asset/";
    /**
     * Built once when the field is initialised, so a later change to baseUrl does not change
     * mapUrl.
     */
    private String mapUrl = baseUrl + "map.html";

    public static MapWebFragment newInstance() {
        MapWebFragment fragment = new MapWebFragment();
        return fragment;
    }

    @Override
    public int getViewCode() {
        return 20102;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_web_un_titlebar;
    }

    @Override
    public void initSubViews() {
        BridgeWebView webView = (BridgeWebView) getView(R.id.web_webView);
        // The URL and view ids are handed to the base class here; this method does not load the
        // page itself.
        setUrl(mapUrl);
        setWebViewId(R.id.web_webView);
        setProgressBarId(R.id.web_pb);
        setLoadingViewId(R.id.web_pb_loading);
        setProgressDrawableRes(R.drawable.pb_loading_after6);
    }

    public void updateLocation(HomeLocation location) {
        // Longitude goes first and latitude second, matching pushLocation's parameters; the place
        // text is left empty.
        pushLocation(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), "");
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    // Hands the coordinates to the map page's androidUpdate script after a short delay
    public void pushLocation(String lon, String lat, String adress) {
        JSONObject param = new JSONObject();
        param.put("lng", lon);
        param.put("lat", lat);
        param.put("pl", adress);
        // For lon "1.5", lat "2.5" and an empty address this yields
        // javascript:androidUpdate('...') around a JSON object with lng "1.5", lat "2.5" and pl
        // "", where every value is a string.
        String _url = "javascript:androidUpdate" + "(" + "'" + param.toJSONString() + "')";
        WebView webView = getWebView();
        // Before the view exists, or after it is destroyed, the update is dropped without any
        // retry.
        if (null != webView) {
            webView.postDelayed(() -> {
                webView.loadUrl(_url);
                SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
            }, 500);
        }
    }

    @JavascriptInterface
    public void test(String info) {
        try {
            // JavascriptInterface methods run on the WebView's JavaScript thread rather than the
            // main thread, so onLocated is also called there; parse failures are printed and
            // swallowed.
            GoogleLocation googleLocation = GsonUtils.fromJson(info, GoogleLocation.class);
            if (listener != null && googleLocation != null)
                listener.onLocated(googleLocation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void abc(String abc) {

    }

    @JavascriptInterface
    public void log(String str) {
    }

    @JavascriptInterface
    public void hideLoading() {
        hideLoadingDialog();
    }

    @JavascriptInterface
    public void centerPosChanged(double lat, double lng) {
    }

    /**
     * Stays null until setListener is called; locations parsed in test before then are discarded.
     */
    private LocationListener listener;

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    public interface LocationListener {
        void onLocated(GoogleLocation location);
    }

    @JavascriptInterface
    public void phoneLocation() {
        // Without location permission the user sees a message and no location request is made.
        if (!PermissionUtils.hasPermission(getActivityCtx(), LocationPermission.LOCATION)) {
            getMsgBox()
                    .showMessage(R.string.location_error_permissions_close);
            return;
        }
        // The located position goes back into the page through updateLocation and then
        // pushLocation, so it arrives there after pushLocation's delay.
        new LocationHelper().locate(new LocationCallback() {
            @Override
            public void onLocation(LocationModel locationModel) {
                updateLocation(new HomeLocation(locationModel));
            }
        });
    }

    @JavascriptInterface
    public void showLoading() {
        showLoadingDialog();
    }

}
