/*
 * Lets the user confirm a delivery location on a web-based map and returns it to the caller.
 * MapWebFragment reports each picked location through selectAddress. The activity stores it in
 * mLocation and posts message 0, and the handler then shows the address and enables the confirm
 * button. A search result with request code 111 replaces mLocation and recentres the map. Confirm
 * returns mLocation under "object" with result code 20001.
 */
package com.zalnonex.app.pandah4a.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation;
import com.zalnonex.app.pandah4a.ui.web.MapWebFragment;

public class AddressMapActivity extends BaseActivity {
    private MapWebFragment mFragment;
    /**
     * The location last picked on the map or returned by search. It stays null until one arrives,
     * and confirm refuses to return while it is null.
     */
    private GoogleLocation mLocation;


    // Moves the location callback from the map fragment onto the main thread
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The handler reads mLocation when it runs, not when the message was posted,
                    // so two quick selections both display the later one.
                    bindLocation(mLocation);
                    break;
                default:
                    break;
            }
        }
    };

    private void bindLocation(GoogleLocation wl) {
        bindLocation(wl, false);
    }

    /**
     * A null location shows the failure text and disables confirm. isReRegion is true only for
     * search results and moves the map centre to the new coordinates.
     */
    private void bindLocation(GoogleLocation wl, boolean isReRegion) {
        if (wl != null) {
            setTvText(R.id.map_tv_address, wl.getFormatted_address());
        } else {
            setTvText(R.id.map_tv_address, R.string.定位失败);
        }
        initBtnState(wl != null);

        if (isReRegion && mFragment != null) {
            mFragment.initMapCenter(wl.getLng(), wl.getLat());
        }
    }

    private void initBtnState(boolean flag) {
        setViewEnable(R.id.address_btn, flag);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_address_map;
    }

    @Override
    public void getIntentParam(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_确认收货地址);

        loadMap();
    }

    private void loadMap() {
        mFragment = MapWebFragment.getInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.map, mFragment)
                .show(mFragment)
                .commit();
        mFragment.setOnFragClickListener(new MapWebFragment.OnFragClickListener() {

            @Override
            public void selectAddress(GoogleLocation wl) {
                LogUtils.logFormat(this, "selectAddress", "");
                mLocation = wl;
                // mHandler is set to null in onDestroy, so a selection reported after that is
                // stored but never displayed.
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    @Override
    public void findView() {

    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.address_btn);
        setClickListener(R.id.titlebar_iv_search);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.address_btn:
                if (mLocation != null) {
                    // The text shown in the address field replaces the location's formatted
                    // address before it is returned; an empty field keeps the value the map
                    // supplied.
                    String address = getTvText(R.id.map_tv_address);
                    if (!TextUtils.isEmpty(address)) {
                        mLocation.setFormatted_address(address);
                    }

                    Intent intent = new Intent();
                    intent.putExtras(BundleUtils.getInstance().putSerializable("object", mLocation).getBundle());
                    setResult(20001, intent);

                    finish();
                } else {
                    // Without a location, confirm only shows the failure text and the screen stays
                    // open.
                    setTvText(R.id.map_tv_address, R.string.定位失败);
                }
                break;
            case R.id.titlebar_iv_search:
                ActivityJumpUtils.actSearchAddress(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == 20001) {
            if (data != null) {
                // The search screen returns a GoogleLocation under the same "object" key; it
                // replaces mLocation and the map is recentred on it.
                mLocation = (GoogleLocation) BundleUtils.getSerializable(data, "object");
                bindLocation(mLocation, true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Dropping queued messages and clearing the handler stops a late message 0 from
            // updating views after destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
