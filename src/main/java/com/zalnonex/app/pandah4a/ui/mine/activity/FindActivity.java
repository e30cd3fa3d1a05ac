/*
 * Shows a paged points-mall screen backed by the integral service. initView calls autoRefresh,
 * which reaches onRefresh and requests page 1, while onLoadMore lets RefreshLayoutUtils pick the
 * next page number from the stored mPagingData. Each successful response is parsed into an
 * IntegralIndex, replaces mPagingData, and either builds the adapter (first success) or updates it
 * (later ones). The adapter's click callbacks route banners, categories, products and exchanges to
 * other screens, and the exchange-record and my-points entries first check for a login token.
 */
package com.zalnonex.app.pandah4a.ui.mine.activity;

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

/**
 * <p>
 * 积分商城
 */
public class FindActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout mRefreshLayout;
    /**
     * Stays null until the first successful response; initRvAdapter uses that null check to decide
     * between building the list and updating it.
     */
    private FindRvAdapter mAdapter;
    /**
     * The most recent parsed page, replaced on every success and handed to RefreshLayoutUtils for
     * both load-more and finishing the refresh.
     */
    private IntegralIndex mPagingData;

    @Override
    public void findView() {
        // initView and setListener dereference this field, so findView has to run before them.
        mRefreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_home_find;
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_积分商城);
        initEmptyContent();
        // Starts a refresh that reaches onRefresh through the listener registered in setListener,
        // so page 1 is requested without any user gesture.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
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

    private void initEmptyContent() {
        setTvText(R.id.empty_tv_title, R.string.数据获取异常);
        setTvText(R.id.empty_tv_content, R.string.刷新试试吧);
    }

    // ================================ 数据处理 ================================
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No page counter is kept here; the next page number comes from RefreshLayoutUtils, worked
        // out from the last stored page data.
        RefreshLayoutUtils.loadMore(refreshLayout, mPagingData, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                requestData(currentPage);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh always restarts at page 1; requestData later turns this into
        // isFirstPage = true for the adapter.
        requestData(1);
    }

    private void requestData(final int currentPage) {
        PagingParam param = new PagingParam();
        param.setCurrentPage(currentPage);
        App.getService().getIntegralService().integralIndex(param, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                // A response that arrives after the activity is destroyed is dropped so that no
                // views are touched.
                if (isDestroyed()) return;

                IntegralIndex pagingData = JsonUtils.fromJson(element, IntegralIndex.class);
                // When the body can't be parsed, only the spinner is stopped; mPagingData and the
                // adapter keep the previous page.
                if (pagingData == null) {
                    RefreshLayoutUtils.finish(mRefreshLayout);
                    return;
                }
                List<IntegralPro> list = pagingData != null ? pagingData.getProductList() : null;
                // Records which page this is and how many products it holds, so the paging helpers
                // can tell where the next load starts.
                pagingData.setPagingInfo(currentPage, list);
                // For example, page 1 gives isFirstPage true and page 3 gives false; the adapter
                // receives this flag through notifyData.
                initRvAdapter(pagingData, list, currentPage == 1);

                // Runs after initRvAdapter, so mPagingData already points at this response when
                // the refresh is finished.
                RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                RefreshLayoutUtils.finish(mRefreshLayout);
            }
        });
    }

    // ================================ 加载 RV ================================

    private void initRvAdapter(IntegralIndex pagingData, List<IntegralPro> proList, boolean isFirstPage) {
        // Set before the branch, so both the first page and later pages leave the field holding
        // the newest response.
        this.mPagingData = pagingData;
        // Runs only on the first successful response; the layout manager, adapter and click
        // listener are therefore attached once.
        if (mAdapter == null) {
            // 初始化布局
            RecyclerView recyclerView = (RecyclerView) getView(R.id.recyclerView);
            mAdapter = new FindRvAdapter(pagingData, proList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mAdapter);
            setRvListener();
        } else {
            mAdapter.notifyData(pagingData, proList, isFirstPage);
        }
    }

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
            public void onClickProDetails(IntegralPro pro) {
                ActivityJumpUtils.actIntegralDetails(getActivity(), pro.getProductId());
            }

            @Override
            public void onClickExchangedList() {
                // Viewing exchange records needs a login token; without one the user is sent to
                // the login screen instead.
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
            public void onClickExchange(IntegralPro integralPro) {
                ActivityJumpUtils.actIntegralExchange(getActivity(), integralPro.getProductId());
            }
        });
    }

}
