/*
 * Screen where the user confirms a delivery location on a web map. The map fragment reports the
 * pinned location through its listener, and a pick from the search screen comes back through
 * handleActivityResult; both store it in location and refresh the address text and the OK button.
 * Confirming returns the location, carrying the address text shown on screen, to the caller with
 * result code 2041.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel;
import com.zalnonex.app.pandah4a.ui.account.address.MapWebFragment;
import com.zalnonex.app.pandah4a.ui.account.address.entity.SearchLocationModel;
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;

import java.io.Serializable;

/**
 * 地址地图
 */
@Route(path = "/app/ui/account/address/add/map/AddressMapActivity")
public class AddressMapActivity extends BaseActivity<BaseViewParams, ActivityViewModel> {

    @BindView(R.id.titlebar_tv_title)
    TextView tvTitleBarTitle;

    private MapWebFragment mapFragment;
    /**
     * Latest location from the map or from search; while it is null, OK is disabled and confirm
     * only shows the failure text.
     */
    private GoogleLocation location;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_return:
                processBack();
                break;
            case R.id.titlebar_iv_search:
                getNavi().navigate("/app/ui/account/address/search/SearchAddressActivity");
                break;
            case R.id.btn_ok:
                confirmAddress();
                break;
            default:
                break;
        }
    }

    /**
     * A null location shows the failure text and disables OK. Map callbacks pass isRefreshMap
     * false, so pushLocation moves the map only for search picks.
     */
    private void updateAddress(GoogleLocation location, String placeId, boolean isRefreshMap) {
        getViews().setText(R.id.tv_map_address, location != null ? location.getFormatted_address() : getString(R.string.定位失败));
        getViews().setEnabled(R.id.btn_ok, location != null);
        if (isRefreshMap && mapFragment != null && location != null) {
            mapFragment.pushLocation(location.getLng(), location.getLat(), placeId);
        }
    }

    private void confirmAddress() {
        if (location != null) {
            // The text shown on screen replaces the formatted address unless it is empty, so the
            // caller gets what the user saw.
            String trim = getViews().getString(R.id.tv_map_address);
            if (StringUtils.isNotEmpty(trim)) {
                location.setFormatted_address(trim);
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The result travels under the key "object" as a Serializable.
            bundle.putSerializable("object", location);
            intent.putExtras(bundle);
            getNavi().finishWithResult(2041, intent);
        } else {
            // Reached when confirm is tapped with no location; the failure text is restored.
            getViews().setText(R.id.tv_map_address, R.string.定位失败);
        }
    }

    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel activityResult) {
        // Only results matching the pair 20100 and 2013 are handled, where 20100 equals
        // getViewCode. A bundle whose "object" is not a SearchLocationModel is ignored.
        if (activityResult.isResult(20100, 2013)) {
            activityResult.getBundleOp().ifPresent(bundle -> {
                Serializable serializable = bundle.getSerializable("object");
                if (serializable instanceof SearchLocationModel) {
                    SearchLocationModel item = (SearchLocationModel) serializable;
                    this.location = item.getLocation();
                    // The search result's place id is passed on to pushLocation together with its
                    // coordinates.
                    updateAddress(location, item.getPlaceId(), true);
                }
            });
        }
    }

    @Override
    protected Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public int getViewCode() {
        // Identifies this screen; handleActivityResult matches incoming results against the same
        // value.
        return 20100;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_address_map;
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        tvTitleBarTitle.setText(R.string.titlebar_确认收货地址);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(R.id.titlebar_iv_return, R.id.btn_ok, R.id.titlebar_iv_search);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // 绑定地图Fragment
        initMapFragment();
    }

    private void initMapFragment() {
        mapFragment = MapWebFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_map_container, mapFragment).show(mapFragment).commit();
        // The listener is set right after the transaction is queued, and every map report goes
        // through updateAddress without moving the map.
        mapFragment.setListener(location -> {
            this.location = location;
            updateAddress(location, "", false);
        });
    }
}
