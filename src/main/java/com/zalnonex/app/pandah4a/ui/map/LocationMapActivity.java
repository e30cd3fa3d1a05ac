/*
 * Screen that reads longitude and latitude strings from its launch bundle and shows them in a
 * web-based map fragment under a fixed title. The back arrow in the title bar closes it.
 */
package com.zalnonex.app.pandah4a.ui.map;

import android.os.Bundle;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.ui.web.LocationMapWebFragment;

public class LocationMapActivity extends BaseActivity {
    LocationMapWebFragment mFragment;
    String mLng;
    String mLat;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_location_map;
    }

    @Override
    public void getIntentParam(Bundle intent) {
        // A missing key leaves the field null, and it is passed on to the fragment unchanged.
        mLng=intent.getString("lng");
        mLat=intent.getString("lat");
    }

    @Override
    public void findView() {

    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.定位);
        mFragment= LocationMapWebFragment.getInstance(mLng,mLat);
        // Relies on getIntentParam having already filled mLng and mLat, because the fragment is
        // built from them at this point.
        getSupportFragmentManager().beginTransaction().add(R.id.map, mFragment).show(mFragment).commit();
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            default:
                break;
        }
    }
}
