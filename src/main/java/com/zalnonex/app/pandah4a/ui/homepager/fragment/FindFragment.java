/*
 * Shows the points-mall screen: a pull-to-refresh, load-more list filled from the integral index
 * service. initView calls autoRefresh, which reaches onRefresh and requests page 1. onLoadMore
 * lets RefreshLayoutUtils choose the next page from the last response kept in mPagingData. Each
 * successful response is parsed into an IntegralIndex, stored as mPagingData and pushed into
 * FindRvAdapter. Every outcome, success or failure, ends by stopping the refresh layout's
 * indicator. Taps in the list open other screens, and two of them are only for logged-in users.
 */
package com.zalnonex.app.pandah4a.ui.homepager.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.model.integral.Ad;
import com.zalnonex.app.pandah4a.model.integral.Category;
import com.zalnonex.app.pandah4a.model.integral.IntegralIndex;
import com.zalnonex.app.pandah4a.model.integral.IntegralPro;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.homepager.adapter.FindRvAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class FindFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout mRefreshLayout;
    /**
     * The last successful response, including its paging state. It is null until the first page
     * arrives, and both onLoadMore and the finish call read it.
     */
    private IntegralIndex mPagingData;
    private FindRvAdapter mAdapter;

    @Override
    public int getContentResId() {
        return R.layout.fragment_home_find;
    }

    @Override
    public void findView() {
        mRefreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_积分商城);
        setVisibilityGone(R.id.titlebar_iv_return, false);
        initEmptyContent();
        // Starts the first load through the refresh listener rather than calling requestData
        // directly, so the refresh header animates while page 1 loads.
        mRefreshLayout.autoRefresh();

    }

    private void initEmptyContent() {
        setTvText(R.id.empty_tv_title, R.string.数据获取异常);
        setTvText(R.id.empty_tv_content, R.string.刷新试试吧);
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // RefreshLayoutUtils works out from mPagingData which page comes next and calls back with
        // that page number.
        RefreshLayoutUtils.loadMore(layout, mPagingData, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                requestData(currentPage);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull always restarts at page 1.
        requestData(1);
    }

    private void requestData(final int currentPage) {
        PagingParam pageParam = new PagingParam();
        pageParam.setCurrentPage(currentPage);
        App.getService().getIntegralService().integralIndex(pageParam, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                // The reply can arrive after the fragment is gone. Returning here keeps it from
                // touching views that no longer exist.
                if (isDestroyed()) {
                    return;
                }

                IntegralIndex bean = JsonUtils.fromJson(data, IntegralIndex.class);
                // A reply that does not parse only stops the indicator; mPagingData and the list
                // keep the previous page.
                if (bean == null) {
                    RefreshLayoutUtils.finish(mRefreshLayout);
                    return;
                }
                List<IntegralPro> proList = (bean != null) ? bean.getProductList() : null;
                // Gives the bean the requested page and this page's products before it becomes
                // mPagingData.
                bean.setPagingInfo(currentPage, proList);
                // isRefresh is true only for page 1, so a reply for page 3 is passed on as a later
                // page rather than as a fresh list.
                initRvAdapter(bean, proList, (currentPage == 1));
                // Runs after initRvAdapter, so the finish call sees this reply's paging data
                // rather than the previous one.
                RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                RefreshLayoutUtils.finish(mRefreshLayout);
            }
        });
    }

    /**
     * The first response for each view creates the adapter and wires the RecyclerView and click
     * handlers. Later responses only push data into the existing adapter.
     */
    private void initRvAdapter(IntegralIndex data, List<IntegralPro> list, boolean isRefresh) {
        mPagingData = data;
        RecyclerView recyclerView = (RecyclerView) getView(R.id.recyclerView);
        // A RecyclerView that holds no adapter, or a different one, gets a new adapter, so a
        // recreated view is never left empty.
        if (mAdapter == null || recyclerView.getAdapter() != mAdapter) {
            mAdapter = new FindRvAdapter(data, list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(mAdapter);
            // Click handlers are attached only to a newly created adapter; a reused adapter keeps
            // the handlers set earlier.
            setRvListener();
        } else {
            mAdapter.notifyData(data, list, isRefresh);
        }
    }

    /**
     * The exchanged-list and my-points taps need a token and send users without one to login.
     * Banner, category, exchange and detail taps open their screens directly.
     */
    private void setRvListener() {
        mAdapter.setOnClickListener(new FindRvAdapter.OnClickListener() {
            @Override
            public void onCLickBanner(Ad ad) {
                ActivityJumpUtils.actWebActivity(getActivity(), ad.getAdHref());
            }

            @Override
            public void onClickCategory(Category category) {
                ActivityJumpUtils.actIntegralProList(getActivity(), category.getCategoryId(), category.getCategoryName());

            }

            @Override
            public void onClickExchange(IntegralPro pro) {
                ActivityJumpUtils.actIntegralExchange(getActivity(), pro.getProductId());
            }

            @Override
            public void onClickExchangedList() {
                if (App.hasToken()) {
                    ActivityJumpUtils.actExchangeRecord(getActivity());
                } else {
                    ActivityJumpUtils.actLogin(getActivity());
                }
            }

            @Override
            public void onClickMyIntegral() {
                if (App.hasToken()) {
                    ActivityJumpUtils.actMyIntegral(getActivity());
                } else {
                    ActivityJumpUtils.actLogin(getActivity());
                }
            }

            @Override
            public void onClickProDetails(IntegralPro pro) {
                //商品详情
                ActivityJumpUtils.actIntegralDetails(getActivity(), pro.getProductId());
            }
        });

    }
}
