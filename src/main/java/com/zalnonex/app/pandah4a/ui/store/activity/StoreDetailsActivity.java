/*
 * Shows a store's details by hosting a StoreDetailsFragment built from the "id" and "type" extras.
 * The empty layout starts hidden, and the fragment toggles it through its listener. The fragment
 * is removed when the activity is destroyed.
 */
package com.zalnonex.app.pandah4a.ui.store.activity;

import android.os.Bundle;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil;
import com.zalnonex.app.pandah4a.ui.store.fragment.StoreDetailsFragment;

/**
 * Description :  店铺详情主界面
 */

public class StoreDetailsActivity extends BaseActivity {
    private int mType;
    private long mStoreId;
    private StoreDetailsFragment fragment;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_store_details;
    }

    @Override
    public void getIntentParam(Bundle b) {
        mStoreId = b.getLong("id");
        mType = b.getInt("type");
    }

    @Override
    public void findView() {

    }

    @Override
    public void initView() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.setMargin(this, getView(R.id.titlebar));
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_店铺详情);
        //默认隐藏
        setViewVisibility(R.id.layout_empty, false);
        // Built here, so mStoreId and mType must already have been read from the extras.
        fragment = StoreDetailsFragment.getInstance(mStoreId, mType);
        fragment.setOnFragListener(new StoreDetailsFragment.OnFragListener() {
            @Override
            public void setEmptyVisibility(boolean isShow) {
                setViewVisibility(R.id.layout_empty, isShow);
            }
        });
        getSupportFragmentManager().beginTransaction().add(R.id.sd_layout_content, fragment).show(fragment).commit();

    }



    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.btn_home);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.btn_home:
                // Opens the home screen but does not finish this activity.
                ActivityJumpUtils.actHomePager(getActivity());
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed after super.onDestroy, so commitAllowingStateLoss keeps the commit from failing
        // once state is saved. The reference is then cleared.
        removeFragment();
    }

    private void removeFragment(){
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            fragment = null;

    }

}
