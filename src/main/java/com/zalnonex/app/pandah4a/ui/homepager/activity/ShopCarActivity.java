/*
 * Shows the shopping cart rows that ShopcarUtils reads from local storage, in a vertical list.
 * requestData loads every stored entry, logs it as JSON and hands it to initRvAdapter.
 * initRvAdapter builds the adapter on first use and otherwise passes the new list with isReset
 * true. The back arrow in the title bar finishes the activity.
 */
package com.zalnonex.app.pandah4a.ui.homepager.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.ShopcarUtils;
import com.zalnonex.app.pandah4a.ui.homepager.adapter.ShopcarAdapter;
import com.zalnonex.app.pandah4a.ui.homepager.model.ShopCarData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ShopCarActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout mRefreshLayout;

    private List<ShopCarData> mData;
    private ShopcarAdapter mAdapter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shopcar;
    }


    @Override
    public void findView() {
        mRefreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
        // The refresh layout is captured before the base findView runs.
        super.findView();
    }

    @Override
    public void initView() {
        // Relies on findView having already set mRefreshLayout.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        super.setListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return: {
                finish();
                break;
            }
        }
    }

    /**
     * Reads the whole stored cart on each call and always resets the list rather than adding to
     * it.
     */
    public void requestData() {
        mData = ShopcarUtils.getInstance(getApplicationContext()).getAllList();
        LogUtils.logFormat(this, "requestData", JsonUtils.toJson(mData));
        initRvAdapter(mData, true);
    }
    /**
     * The first call creates the adapter with the list and a vertical LinearLayoutManager; later
     * calls go to notifyData.
     */
    private void initRvAdapter(List<ShopCarData> data, boolean isReset) {
        if (mAdapter == null) {
            RecyclerView recyclerView = (RecyclerView) getView(R.id.recyclerView);
            mAdapter = new ShopcarAdapter(data);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyData(data, isReset);
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the refresh layout reference after the base teardown.
        mRefreshLayout = null;
    }
}
