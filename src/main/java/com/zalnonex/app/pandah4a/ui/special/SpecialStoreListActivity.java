/*
 * Shows the paged shop list of one special topic, identified by the id passed in the intent.
 * Unlike the mixed topic screen, every response is bound as a shop list, whatever its type.
 * Pull-to-refresh requests page 1. Load-more passes the last response held in mData to
 * RefreshLayoutUtils, which calls back with the next page number for getData. The adapter is
 * created with the first response, and later pages update it.
 */
package com.zalnonex.app.pandah4a.ui.special;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.special.HotSale;
import com.zalnonex.app.pandah4a.model.special.SpecialStore;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.special.adapter.SpecialStoreListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 专题列表页面（只显示店家信息）
 */
public class SpecialStoreListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout mRefreshLayout;
    private SpecialStoreListAdapter mAdapter;
    /**
     * Response of the latest page, replaced on every successful load. It is used to work out the
     * next page to load.
     */
    private HotSale mData;
    private long mId;
    /**
     * Title from the intent, shown until page 1 returns the special's own name.
     */
    private String mTitle;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_special_list;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        // The extras must carry "id" as a long and "title" as a string.
        mId = bundle.getLong("id");
        mTitle = bundle.getString("title");
    }

    @Override
    public void findView() {
        mRefreshLayout = getView(R.id.refreshLayout);
    }

    @Override
    public void initView() {
        setTvText(com.zalnonex.app.pandah4a.R.id.titlebar_tv_title, mTitle);
        initEmptyContent();

        if (mRefreshLayout != null) {
            // Starts a refresh through the refresh layout, which leads to onRefresh and the first
            // request for page 1.
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.zalnonex.app.pandah4a.R.id.titlebar_iv_return:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getData(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The next page number comes from RefreshLayoutUtils based on mData and is passed to
        // getData.
        RefreshLayoutUtils.loadMore(refreshlayout, mData, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int nextPage) {
                getData(nextPage);
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData(final int curpage) {
        PagingParam param = new PagingParam();
        param.setCurrentPage(curpage);

        App.getService().getHayaService().hotSale(param, mId, new DefaultServiceListener() {
            @Override
            public void onSuccess(int requestCode, JsonElement response) {
                super.onSuccess(requestCode, response);
                HotSale data = JsonUtils.fromJson(response, HotSale.class);
                // The page number and whether the page was empty are stored on the response before
                // it becomes mData.
                data.setPagingInfo(curpage, data.size() == 0);
                // curpage == 1 marks a refresh, which replaces the title and list contents.
                bindData(data, (curpage == 1));
                // Ends the refresh or load-more animation using the paging info just stored.
                RefreshLayoutUtils.finish(mRefreshLayout, data);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // A failed request only ends the animation. The list and mData stay as they were.
                RefreshLayoutUtils.finish(mRefreshLayout);
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindData(HotSale data, boolean refresh) {
        mData = data;
        if (refresh) {
            setTvText(R.id.titlebar_tv_title, data == null ? "" : data.getSepcialName());
        }

        // A null response binds a null shop list.
        List<SpecialStore> list = data == null ? null : data.getShopList();
        // The first response creates the adapter, layout manager and click listener. Every later
        // page goes to notifyData.
        if (mAdapter == null) {
            RecyclerView rvList = getView(R.id.recyclerView);
            mAdapter = new SpecialStoreListAdapter(data, list);
            rvList.setAdapter(mAdapter);
            rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            setClickListener();
        } else {
            mAdapter.notifyData(data, list, refresh);
        }
        // Only a page 1 that is null or empty shows the empty view. Later pages do not change its
        // visibility.
        setViewVisibility(R.id.empty_layout_empty, refresh && (data == null || data.size() == 0));
    }

    private void initEmptyContent() {
        setTvText(R.id.empty_tv_title, R.string.该专题暂无商品);
    }

    /**
     * Tapping "see", the shop image or the shop title all open details for the same shop id. A
     * special link opens as a web page with no title.
     */
    private void setClickListener() {
        mAdapter.setOnItemClickListener(new SpecialStoreListAdapter.OnItemClickListener() {
            @Override
            public void onClickSpecial(String url) {
                ActivityJumpUtils.actWebActivity(getActivity(), url, "");
            }

            @Override
            public void onClickSee(SpecialStore data) {
                ActivityJumpUtils.actStoreDetails(getActivity(), data.getShopId());
            }

            @Override
            public void onClickShopImg(SpecialStore data) {
                ActivityJumpUtils.actStoreDetails(getActivity(), data.getShopId());
            }

            @Override
            public void onClickShopTitle(SpecialStore data) {
                ActivityJumpUtils.actStoreDetails(getActivity(), data.getShopId());
            }
        });
    }
}
