/*
 * Shows where a voucher's shop is on a map and hands off to an external map app for directions.
 * initVariable copies the shop info from the page params into shopInfo. bindData then adds a map
 * fragment into the layout container and fills in the distance, name and address. A null shopInfo
 * leaves the page without map or text. Tapping the title's left button goes back, and tapping the
 * navigation text sends a geo intent built from the same coordinates.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.ui.other.map.LocationMapWebFragment;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map.entity.VoucherShopAddressNavViewParams;
import com.hungrypanda.waimai.R;

/**
 * 预约核销地址导航页面
 */
@Route(path = "/app/ui/sale/voucher/detail/map/VoucherShopAddressNavActivity", extras = 1)
public class VoucherShopAddressNavActivity extends BaseActivity<VoucherShopAddressNavViewParams,
        VoucherShopAddressNavViewModel> {

    /**
     * Shared by bindData and openMapNavigation, and may be null when the params carried no shop.
     */
    private VoucherShopInfoBean shopInfo;

    @Override
    protected Class<VoucherShopAddressNavViewModel> getViewModelClass() {
        return VoucherShopAddressNavViewModel.class;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        if (shopInfo != null) {
            // The map fragment takes longitude first and latitude second, the reverse of the geo
            // URI order used in openMapNavigation.
            LocationMapWebFragment webFragment = LocationMapWebFragment.newInstance(shopInfo.getLongitude(),
                    shopInfo.getLatitude());
            // The fragment is added, not replaced, into fl_shop_address each time this runs with a
            // shop.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_shop_address, webFragment).commit();
            bindShopInfo(shopInfo);
        }
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Registers both ids with the shared click handling so their taps arrive in onViewClick.
        getViews().setOnClickListener(R.id.m_base_fl_title_left, R.id.tv_voucher_shop_open_navigation);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        shopInfo = getViewParams().getVoucherShopInfo();
    }

    @Override
    public void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.m_base_fl_title_left) {
            processBack();
        } else if (i == R.id.tv_voucher_shop_open_navigation) {
            openMapNavigation();
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        getViews().setText(R.id.m_base_tv_title_center, R.string.定位);
    }

    private void bindShopInfo(VoucherShopInfoBean shopInfo) {
        // The distance string is placed into a formatted resource string rather than shown on its
        // own.
        getViews().setText(R.id.tv_voucher_shop_distance, getString(R.string.voucher_shop_address_distance,
                shopInfo.getDistanceStr()));

        getViews().setText(R.id.tv_voucher_shop_name, shopInfo.getShopName());

        getViews().setText(R.id.tv_voucher_shop_address_detail, shopInfo.getAddress());
    }

    @Override
    public boolean isShowTitleBar() {
        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_voucher_shop_address_nav;
    }

    @Override
    public int getViewCode() {
        return 20059;
    }

    private void openMapNavigation() {
        if (this.shopInfo != null) {
            // The geo URI puts latitude before longitude; for example, latitude 51.5 and longitude
            // -0.12 give geo:51.5,-0.12.
            Uri uri = Uri.parse(String.format("geo:%1$s,%2$s", shopInfo.getLatitude(), shopInfo.getLongitude()));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            // Starts an activity only if some installed app can handle the URI; otherwise the tap
            // does nothing instead of throwing ActivityNotFoundException.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }
}
