/*
 * Shows a map screen with a title bar and a web map fragment centred on the coordinates passed in
 * its view params. The title text depends on the params' jump type, and the fragment is built from
 * the params' longitude and latitude and attached to the map container. The left title button
 * returns through the base activity's back handling.
 */
package com.zalnonex.app.pandah4a.ui.other.map;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.ui.other.map.entity.LocationMapViewParams;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(extras = 1, path = "/app/ui/other/map/LocationMapActivity")
public class LocationMapActivity extends BaseActivity<LocationMapViewParams, LocationMapViewModel> {
    @Override
    public int getViewCode() {
        return 20022;
    }

    /**
     * Uses the store-address title only when the jump type equals JUMP_TYPE_STORE (1), and the
     * other title string for every other value, including the default 0.
     */
    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        getViews().setText(R.id.m_base_tv_title_center,
                getViewParams().getJumpType() == LocationMapViewParams.JUMP_TYPE_STORE ? R.string.store_address_title : R.string.定位);
    }

    @Override
    protected Class<LocationMapViewModel> getViewModelClass() {
        return LocationMapViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_location_map;
    }

    @Override
    public boolean isShowTitleBar() {
        return true;
    }

    /**
     * Builds the web fragment from the params' longitude and latitude, then adds it to the
     * R.id.map container and shows it in a single transaction.
     */
    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        LocationMapWebFragment fragment = LocationMapWebFragment.newInstance(getViewParams().getLng(), getViewParams().getLat());
        getSupportFragmentManager().beginTransaction().add(R.id.map, fragment).show(fragment).commit();
    }

    /**
     * With no network the same fragment is still attached, so the screen layout stays the same
     * either way.
     */
    @Override
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
        bindData(savedInstanceState);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(R.id.m_base_fl_title_left);
    }

    /**
     * Only the left title button is handled, and it goes back through processBack.
     */
    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.m_base_fl_title_left) {
            processBack();
        }
    }
}
