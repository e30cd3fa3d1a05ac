/*
 * Map page loaded from a bundled HTML asset. Java drives it by loading javascript: urls, and the
 * page calls back through the @JavascriptInterface methods. Fixed points collect in a lazily
 * created list and are drawn only once the map is marked ready, which first happens when
 * updateLocation's delayed script runs. After that, each addFixPoints call resends the whole list.
 * phoneLocation, called from the page, uses preset coordinates or asks for the device location;
 * selectPoint matches a clicked id against the list and reports it through PointSelectListener.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.base.fragment.BaseWebFragment;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointAddressBean;
import com.zalnonex.app.pandah4a.widget.location.LocationCallback;
import com.zalnonex.app.pandah4a.widget.location.LocationHelper;
import com.zalnonex.app.pandah4a.widget.location.LocationPermission;
import com.zalnonex.app.pandah4a.widget.location.PermissionUtils;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PointMapWebFragment extends BaseWebFragment<BaseViewParams, FragmentViewModel> {

    public static PointMapWebFragment newInstance() {
        return new PointMapWebFragment();
    }

    private String assetBaseUrl = "file:///android_asset/";
    /**
     * Built as an asset url, so the page is loaded from the app's assets folder rather than over
     * the network.
     */
    private String pointMapUrl = assetBaseUrl + "point_map.html";

    @Override
    public void initSubViews() {
        setUrl(pointMapUrl);
        setWebViewId(R.id.web_webView);
        setProgressBarId(R.id.web_pb);
        setLoadingViewId(R.id.web_pb_loading);
        setLoadingDrawable(R.drawable.pb_loading_after6);
        setVisibilityGone(R.id.web_iv_logo, false);
        setVisibilityGone(R.id.view, false);
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_web_un_titlebar;
    }

    @Override
    public int getViewCode() {
        return 20038;
    }

    /**
     * 定点地址信息列表
     */
    private List<FixPointAddressBean> fixPointList;
    private String longitude;
    private String latitude;
    private boolean mapReady;

    /**
     * Appends under the fragment's lock. If the map is already ready, the whole list is sent
     * again, including points that were added earlier.
     */
    public void addFixPoints(List<FixPointAddressBean> points) {
        synchronized (this) {
            getFixPointList().addAll(points);
        }

        if (this.mapReady) {
            addPointsToMap();
        }
    }

    public void updateCenter(String longitude, String latitude) {
        // Coordinates are inserted as given, unquoted; for example ("-0.12", "51.5") gives
        // javascript:androidUpdateCenter(-0.12,51.5).
        final String updateCenter = "javascript:androidUpdateCenter(" + longitude + "," + latitude + ")";

        WebView webView = getWebView();
        if (webView == null) {
            return;
        }

        // Runs on the main thread after a 50 ms delay; if the web view is not bound yet, nothing
        // is sent.
        webView.postDelayed(() -> {
            webView.loadUrl(updateCenter);
            SensorsDataAutoTrackHelper.loadUrl2(webView, updateCenter);
        }, 50);
    }


    public void updateLocation(String longitude, String latitude) {
        final String addPointMarker = "javascript:androidUpdate(" + longitude + "," + latitude + ")";

        WebView webView = getWebView();
        if (webView == null) {
            return;
        }

        webView.postDelayed(() -> {
            webView.loadUrl(addPointMarker);
            SensorsDataAutoTrackHelper.loadUrl2(webView, addPointMarker);
            // The map is marked ready and all stored points are drawn only after the location
            // script, so no point reaches the page before a location has been sent.
            this.mapReady = true;
            addPointsToMap();
        }, 50);
    }

    /**
     * Called from the page with a JSON string. Parse failures are printed and swallowed. Nothing
     * reaches the listener when parsing yields null or when no listener is set.
     */
    @JavascriptInterface
    public void test(String json) {
        try {
            GoogleLocation result = GsonUtils.fromJson(json, GoogleLocation.class);
            if (listener != null && result != null) {
                listener.onGoogleLocation(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void addPoint2(String longitude, String latitude, String title, String content, String data1) {
        // Coordinates go in unquoted and the three texts go in single quotes after escaping; for
        // example, a title of It's is sent as 'It\'s'.
        String addPointMarker = "javascript:addPoint(" + longitude + "," + latitude + ",'" + escapeJs(title) + "','" + escapeJs(content) + "','" + escapeJs(data1) + "')";
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        webView.postDelayed(() -> {
            webView.loadUrl(addPointMarker);
            SensorsDataAutoTrackHelper.loadUrl2(webView, addPointMarker);
        }, 1);
    }

    /**
     * 转义反斜杠和单引号，避免拼接进 JS 字符串时出错
     */
    private static String escapeJs(String value) {
        // String.valueOf turns a null into the text null instead of throwing. Backslashes are
        // doubled first, so the backslashes added before quotes are not doubled again.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    public void addPointsToMap() {
        for (FixPointAddressBean point : getFixPointList()) {
            addPoint2(point.getLng(), point.getLat(), point.getFixPointName(), point.getDistanceShow(), point.getFixPointId() + "");
        }
    }

    public List<FixPointAddressBean> getFixPointList() {
        if (fixPointList == null) {
            fixPointList = new ArrayList<>();
        }

        return fixPointList;
    }

    @JavascriptInterface
    public void phoneLocation() {
        // Preset coordinates from setLongitude and setLatitude take priority, but only when both
        // are non-null; otherwise the device location is requested.
        if (this.longitude != null && this.latitude != null) {
            updateLocation(this.longitude, this.latitude);
            return;
        }

        if (PermissionUtils.hasPermissions(getActivityCtx(), LocationPermission.LOCATION)) {
            new LocationHelper().requestLocation(new LocationCallback() {
                @Override
                public void onLocationSuccess(LocationModel locationModel) {
                    onLocationUpdated(new HomeLocation(locationModel));
                }
            });
        } else {
            getMsgBox().showMessage(R.string.location_error_permissions_close);
        }
    }

    public void onLocationUpdated(HomeLocation location) {
        updateLocation(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
    }

    @JavascriptInterface
    public void log(String log) {
    }

    @JavascriptInterface
    public void centerPosChanged(double longitude, double latitude) {
    }

    @JavascriptInterface
    public void selectPoint(String point) {
        List<FixPointAddressBean> realData;
        // JavaScript interface calls arrive on a WebView background thread, so the list is copied
        // under the same lock addFixPoints uses before it is scanned.
        synchronized (this) {
            realData = new ArrayList<>(getFixPointList());
        }
        for (FixPointAddressBean fix : realData) {
            // Only the first point whose id equals the parsed one is reported; with no listener,
            // the loop keeps scanning to no effect.
            if (fix.getFixPointId() != IdConverter.parseId(point)) {
                continue;
            }

            if (listener != null) {
                listener.onPointSelected(fix);
                break;
            }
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

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    private PointSelectListener listener;

    public void setListener(PointSelectListener listener) {
        this.listener = listener;
    }

    public interface PointSelectListener {
        void onPointSelected(FixPointAddressBean point);

        void onGoogleLocation(GoogleLocation location);
    }
}
