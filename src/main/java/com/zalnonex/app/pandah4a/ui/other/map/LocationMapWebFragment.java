/*
 * Shows a map page from app assets in a web view and links it with native location. The start
 * coordinates come from newInstance and go into the page URL when the view is set up. Later
 * coordinates are pushed into the loaded page through a script call. Methods marked for the
 * JavaScript bridge let the page show or hide loading, ask for the phone's location, and hand back
 * a parsed location to an optional callback.
 */
package com.zalnonex.app.pandah4a.ui.other.map;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.zalnonex.app.pandah4a.base.fragment.BaseWebFragment;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation;
import com.zalnonex.app.pandah4a.widget.location.LocationHelper;
import com.zalnonex.app.pandah4a.widget.location.LocationListener;
import com.zalnonex.app.pandah4a.widget.location.LocationPermission;
import com.zalnonex.app.pandah4a.widget.location.PermissionUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LocationMapWebFragment extends BaseWebFragment<BaseViewParams, FragmentViewModel> {

    /**
     * Receives locations parsed in test; it is only called when non-null.
     */
    private LocationCallback locationCallback;

    /**
     * Start longitude and latitude as text, set by newInstance and read once in initSubViews.
     */
    String lng;

    String lat;

    public interface LocationCallback {
        void onLocation(GoogleLocation location);
    }

    /**
     * Factory that stores the coordinates directly on the instance before it is attached; nothing
     * here puts them in arguments.
     */
    public static LocationMapWebFragment newInstance(String lng, String lat) {
        LocationMapWebFragment fragment = new LocationMapWebFragment();
        fragment.lng = lng;
        fragment.lat = lat;
        return fragment;
    }

    /**
     * The URL puts latitude first even though newInstance takes longitude first; for example lng
     * "0.1" and lat "51.5" give "deliveryMap.html?mLat=51.5&mLng=0.1".
     */
    @Override
    public void initSubViews() {
        setUrl(String.format("file:///android_asset/deliveryMap.html?mLat=%s&mLng=%s", lat, lng));
        setWebViewId(R.id.web_webView);
        setProgressBarId(R.id.web_pb);
        setLoadingViewId(R.id.web_pb_loading);
        setProgressDrawable(R.drawable.pb_loading_after6);
        setVisibilityGone(R.id.web_iv_logo, false);
    }

    /**
     * Converts the location's numbers with String.valueOf and sends them on to the page through
     * loadMapLocation.
     */
    public void updateLocation(HomeLocation homeLocation) {
        loadMapLocation(String.valueOf(homeLocation.getLongitude()), String.valueOf(homeLocation.getLatitude()));
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    /**
     * 调用 js 方法 androidUpdate，更新地图定位
     *
     * @param lng 经度
     * @param lat 纬度
     */
    public void loadMapLocation(String lng, String lat) {
        // The values are joined unquoted, so they must be numeric text; lng "-0.12" and lat "51.5"
        // give "javascript:androidUpdate(-0.12,51.5)".
        final String script = "javascript:androidUpdate(" + lng + "," + lat + ")";
        final WebView webView = getWebView();
        // With no web view the update is dropped; otherwise it runs 500 ms later on the view's
        // thread, and the script also goes to the analytics SDK's loadUrl helper.
        if (null != webView) {
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(script);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, script);
                }
            }, 500);
        }
    }

    @Override
    public int getViewCode() {
        return 20023;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_web_un_titlebar;
    }

    /**
     * Called from page script to show the native loading dialog while the map works.
     */
    @JavascriptInterface
    public void showLoading() {
        showLoadingDialog();
    }


    @JavascriptInterface
    public void log(String l) {

    }

    @JavascriptInterface
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Parses the page's JSON into a GoogleLocation; any parse error is caught and printed, so bad
     * input from the page never reaches the bridge caller.
     */
    @JavascriptInterface
    public void test(String e) {
        try {
            GoogleLocation googleLocation = JsonUtils.fromJson(e, GoogleLocation.class);
            if (null != locationCallback && null != googleLocation) {
                locationCallback.onLocation(googleLocation);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called from page script: with location permission it starts a one-off location request and
     * moves the map to the result; without permission it only shows a toast.
     */
    @JavascriptInterface
    public void phoneLocation() {
        if (PermissionUtils.hasPermissions(getActivityCtx(),
                LocationPermission.LOCATION_PERMISSIONS)) {
            new LocationHelper().startLocation(new LocationListener() {
                @Override
                public void onLocationSuccess(LocationModel locationModel) {
                    updateLocation(new HomeLocation(locationModel));
                }
            });
        } else {
            getMsgBox().showToast(R.string.location_error_permissions_close);
        }
    }
}
