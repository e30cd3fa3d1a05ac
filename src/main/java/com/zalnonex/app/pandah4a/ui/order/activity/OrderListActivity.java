/*
 * Hosts one OrderFragment for the order type taken from the intent's "type" extra, with 100 used
 * when the extra is absent. initView adds the fragment to rootView; the activity has no listeners
 * or clicks of its own.
 */
package com.zalnonex.app.pandah4a.ui.order.activity;

import android.os.Bundle;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.ui.homepager.fragment.OrderFragment;

/**
 * 订单所有状态列表
 */
public class OrderListActivity extends BaseActivity {

    private int mType;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        mType = bundle.getInt("type", 100);
    }

    @Override
    public void findView() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        OrderFragment f = OrderFragment.getInstance(mType);
        // The fragment is added and shown in one transaction, committed right after creation.
        getSupportFragmentManager().beginTransaction().add(R.id.rootView, f).show(f).commit();
    }


    @Override
    public void onClick(View v) {

    }

}
