/*
 * Draws the current-location header at the top of the delivery address list: a title, an optional
 * detail line, a spinner, and click handling for the whole header and its location row. Two pieces
 * of state, userLocation and locationReady, drive refreshLocationViews, which setUserLocation
 * always calls and setLocationReady calls on request. getLocationText picks the title from
 * permission, readiness and the building name. Clicks go first to the Alibaba RUM tracker, then to
 * the IBaseView passed in, then to the SensorsData tracker.
 */
package com.zalnonex.app.pandah4a.ui.account.address.delivery;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.UserLocationBean;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.advert.AppStartupHelper;

import app.config3.CountryConfigHelper;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.util3.AppEnvUtil;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class DeliveryUserLocationHeader extends ConstraintLayout implements View.OnClickListener {

    /**
     * 点击事件监听
     */
    private IBaseView<?> clickListener;
    private TextView buildNameView;
    private TextView addressDetailView;
    private View loadingView;

    /**
     * 用户地址信息
     */
    private UserLocationBean userLocation;
    /**
     * Stays false until the owner calls setLocationReady. While false, the spinner is visible and
     * the title reads as locating.
     */
    private boolean locationReady = false;

    public DeliveryUserLocationHeader(@NonNull Context context, IBaseView<?> clickListener) {
        super(context);
        this.clickListener = clickListener;
        // The layout is inflated into this view before initView, because initView looks the child
        // views up with findViewById.
        inflate(getContext(), LayoutIds.item_address_top, this);
        initView();
    }

    private String getLocationText() {
        // The permission check comes first, so without permission the no-permission text shows
        // whatever the state. With permission and ready: a null location gives the failure text,
        // an empty building name gives the current position, and otherwise the building name is
        // used.
        if (!AppStartupHelper.hasLocationPermission(getContext())) {
            return getContext().getString(StringIds.selsect_address_has_no_permission);
        }
        String text = getContext().getString(StringIds.address_msg_in_locating);
        String failed = getContext().getString(StringIds.address_msg_location_fail);
        if (locationReady) {
            if (userLocation == null) {
                text = failed;
            } else {
                if (StringUtils.isNullOrEmpty(userLocation.getBuildingName())) {
                    text = userLocation.getCurrentPosition();
                } else {
                    text = userLocation.getBuildingName();
                }
            }
        }
        return text;
    }

    private void initView() {
        buildNameView = findViewById(ViewIds.tv_build_name);
        addressDetailView = findViewById(ViewIds.tv_address_detail);
        View loactionView = findViewById(ViewIds.ll_delivery_header_location);
        loadingView = findViewById(ViewIds.pb_delivery_address_header_loading);
        // Both the whole header and the location row send clicks here. Their ids are the ones the
        // fragment's onViewClick checks.
        findViewById(ViewIds.cl_delivery_address_header).setOnClickListener(this);
        loactionView.setOnClickListener(this);
    }

    private void refreshLocationViews() {
        // With a building name, the title takes one line and the detail line shows the current
        // position. Without one, the detail is hidden and the title may take two lines for the
        // current-position text.
        if (userLocation != null && StringUtils.isNotEmpty(userLocation.getBuildingName())) {
            ViewUtils.setViewsVisibleIf(true, addressDetailView);
            buildNameView.setMaxLines(1);
            addressDetailView.setText(userLocation.getCurrentPosition());
        } else {
            buildNameView.setMaxLines(2);
            ViewUtils.setViewsVisibleIf(false, addressDetailView);
        }
        ViewUtils.setTextFromAny(buildNameView, getLocationText());
        ViewUtils.setViewsVisibleIf(!locationReady, loadingView);

        boolean disabled = false;
        // Only in the preview environment, and only when the country is not empty: a country with
        // no config disables the header click and greys the title.
        if (AppEnvUtil.isPreviewEnv() && userLocation != null && StringUtils.hasContent(userLocation.getCountry())) {
            disabled = CountryConfigHelper.getConfigModel(userLocation.getCountry()) == null;
        }
        findViewById(ViewIds.cl_delivery_address_header).setEnabled(!disabled);
        // 国家不在手动定位地址灰色显示
        buildNameView.setTextColor(ContextCompat.getColor(getContext(), disabled ? ResourceIds.theme_text_subtitle : ResourceIds.theme_font));
    }

    public void setUserLocation(UserLocationBean data) {
        this.userLocation = data;
        refreshLocationViews();
    }

    public UserLocationBean getUserLocation() {
        return userLocation;
    }

    /**
     * Passing refreshView as false lets the caller put off the redraw, for example when
     * setUserLocation follows right away.
     */
    public void setLocationReady(boolean ready, boolean refreshView) {
        this.locationReady = ready;
        if (refreshView) {
            refreshLocationViews();
        }
    }

    public boolean isLocationReady() {
        return locationReady;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // aop 埋点
        TrackInstrument.trackViewOnClick(v);
        // With a null listener, the click is still tracked but nothing else happens.
        if (null != clickListener) {
            clickListener.onViewClick(v);
        }
        // aop 埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
