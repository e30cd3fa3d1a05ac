/*
 * Shows a paged list of products that can be redeemed with points for one category, with
 * pull-to-refresh and load-more. The category id and title come from the launching bundle's "id"
 * and "title" entries. initView calls autoRefresh, which leads to onRefresh and a request for page
 * 1, while onLoadMore lets RefreshLayoutUtils choose the next page from mPagingData. Each
 * successful response updates mPagingData, creates or updates the adapter in initRvAdapter, and
 * then ends the refresh or load state. Once the adapter exists, the title-bar type button switches
 * it between one item per row and two items per row.
 */
package com.zalnonex.app.pandah4a.ui.find;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.model.integral.IntegralPro;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.find.adapter.IntegralProListRvAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class IntegralProListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private long mCategoryId;//积分分类对应的id
    private String mCategoryName;//积分分类对应的Name

    private SmartRefreshLayout mRefreshLayout;
    /**
     * Created on the first successful response and reused afterwards; it holds the page state that
     * onLoadMore and RefreshLayoutUtils.finish read.
     */
    private PagingBaseModel mPagingData;
    private IntegralProListRvAdapter mAdapter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_integral_pro_list;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        mCategoryId = bundle.getLong("id");
        mCategoryName = bundle.getString("title");
    }

    @Override
    public void findView() {
        mRefreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.titlebar_iv_type);
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, mCategoryName);
        initEmptyContent();
        // Starts the first load, so page 1 is fetched through onRefresh rather than by a direct
        // requestData call.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 设置空页面文字
     */
    private void initEmptyContent() {
        setTvText(R.id.empty_tv_title, R.string.该分类暂无店铺);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.titlebar_iv_type:
                // The adapter is only built when the first response arrives, so the layout toggle
                // does nothing until data has loaded.
                if (mAdapter == null ) {
                    return;
                }
                boolean linear = !mAdapter.isLinear();
                mAdapter.setLinear(linear);
                // The button's selected state follows the mode, true meaning linear, so the icon
                // can reflect the current layout.
                v.setSelected(linear);
                break;
            default:
                break;
        }
    }

    /**
     * On the first response this builds and attaches the adapter; after that it hands each page to
     * notifyData together with whether the page is page 1.
     */
    private void initRvAdapter(List<IntegralPro> rvData, boolean isRefresh) {
        if (mAdapter == null) {
            mAdapter = new IntegralProListRvAdapter(rvData);
            RecyclerView recyclerView = (RecyclerView) getView(R.id.recyclerView);
            recyclerView.setAdapter(mAdapter);
            // A LinearLayoutManager serves both modes, because the adapter builds the grid look
            // itself by binding several products into one row.
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mAdapter.setOnItemClickListener(new IntegralProListRvAdapter.OnItemClickListener() {
                @Override
                public void onClickIntegerPro(IntegralPro integralPro) {
                    ActivityJumpUtils.actIntegralDetails(getActivity(),integralPro.getProductId());
                }

                @Override
                public void onClickIntegerExchanged(IntegralPro integralPro) {
                    ActivityJumpUtils.actIntegralExchange(getActivity(), integralPro.getProductId());
                }
            });
        } else {
            mAdapter.notifyData(rvData, isRefresh);
        }
        // The empty view is shown only for a page 1 result that is null or empty; for example, an
        // empty page 3 still passes false and leaves the view hidden.
        setViewVisibility(R.id.empty_layout_empty, isRefresh && (rvData == null || rvData.size() == 0));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts from page 1.
        requestData(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        RefreshLayoutUtils.loadMore(refreshLayout, mPagingData, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int curPage) {
                requestData(curPage);
            }
        });
    }

    /**
     * 分页获取积分类别下的兑换商品
     */
    private void requestData(final int curPage) {
        PagingParam pagingParam = new PagingParam();
        pagingParam.setCurrentPage(curPage);
        App.getService().getIntegralService().integralProList(pagingParam, mCategoryId, new DefaultServiceListener() {
            @Override
            public void onSuccess(int errCode, JsonElement response) {
                super.onSuccess(errCode, response);
                // A response that arrives after the activity is destroyed is dropped, so no views
                // are touched.
                if (isDestroyed()) return;
                List<IntegralPro> integralList = JsonUtils.getList(response, IntegralPro.class);
                if (null == mPagingData) {
                    mPagingData = new PagingBaseModel();
                }
                // Stores which page this is and its items, so the next load-more and the finish
                // call can work out what comes after it.
                mPagingData.setPagingInfo(curPage, integralList);
                // curPage == 1 marks a refresh, which is what drives the empty-view check in
                // initRvAdapter.
                initRvAdapter(integralList, curPage == 1);
                RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // On failure the loading state is ended without paging data, so the paging state
                // from the last success stays in place.
                RefreshLayoutUtils.finish(mRefreshLayout);
            }
        });
    }

}
