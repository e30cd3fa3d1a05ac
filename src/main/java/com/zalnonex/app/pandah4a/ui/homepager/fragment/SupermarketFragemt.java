/*
 * Shows the supermarket page. A pull-to-refresh fetches page 1, parses it into SupermarketData and
 * hands it to initRvAdapter, which either builds a three-column grid or feeds the existing
 * adapter. Load-more is off and onLoadmore is empty, so only page 1 is ever requested. Every
 * non-null page is also added to mData for the search button, while mPagingData holds the latest
 * page for category clicks. Picking a new address stores the location, hides the out-of-range
 * view, refreshes this page and updates the host activity's food fragment.
 */
package com.zalnonex.app.pandah4a.ui.homepager.fragment;

import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;
import com.zalnonex.app.pandah4a.model.integral.Category;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.store.shop.StoreDetails;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.homepager.activity.HomePagerActivity;
import com.zalnonex.app.pandah4a.ui.homepager.adapter.SupermarketAdapter;
import com.zalnonex.app.pandah4a.ui.homepager.model.SupermarketData;
import com.zalnonex.app.pandah4a.ui.supermarket.Model.AdInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class SupermarketFragemt extends BaseFragment implements OnRefreshLoadmoreListener {

    private SmartRefreshLayout mRefreshLayout;
    private SupermarketAdapter mAdapter;
    private SupermarketData mPagingData;
    /**
     * Built once and added to on each non-null page for the life of the fragment; nothing here
     * clears it.
     */
    private StoreDetails mData = new StoreDetails();
    /**
     * Holds getIsOutOfRange of the latest shop. It keeps its old value when a response has no
     * shop.
     */
    private int  OutRange;
    /**
     * Set from outside through setHomePagerActivity. While it is null, an address change skips the
     * food fragment update.
     */
    private HomePagerActivity homePagerActivity;


    @Override
    public int getContentResId() {
        return R.layout.fragment_home_supermarket;
    }

    @Override
    public void findView() {
        mRefreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
        // With load-more off, onRefresh is the only path that calls requestData.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
        // loadingBtnAgain opens address selection rather than repeating the request.
        setClickListener(R.id.loadingBtnAgain);
        setClickListener(R.id.superMarket_search);
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.超市);
        setViewVisibilityGone(R.id.titlebar_iv_return, false);
        setViewVisibilityGone(R.id.superMarket_search, true);

        initEmptyContent();
        // autoRefresh calls onRefresh, which fetches page 1 for the first display.
        mRefreshLayout.autoRefresh();
    }

    private void initEmptyContent() {
        setTvText(R.id.empty_tv_title, R.string.数据获取异常);
        setTvText(R.id.empty_tv_content, R.string.刷新试试吧);
    }

    /**
     * The adapter is built on the first call for each view and fed through notifyData
     * afterwards. Every non-null page is added into mData, which the search button passes on.
     */
    private void initRvAdapter(SupermarketData mSuperMarketData, List<Category> categoryList, boolean isRefresh) {

        //add数据
        this.mPagingData = mSuperMarketData;

      // A null page, such as a failed parse, is not added to mData, but mPagingData still becomes
      // null.
      if (mPagingData!=null){
        mData.addSuperMarketData(mPagingData);
      }

        RecyclerView recyclerView = (RecyclerView) getView(R.id.recyclerView);
        // The adapter is rebuilt when none exists yet or when the RecyclerView holds a different
        // one, for example after the view was recreated.
        if (mAdapter == null || recyclerView.getAdapter() != mAdapter) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);

            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //第一项独占一行
                    return position == 0 ? 3 : 1;
                }
            });

            // This branch builds the adapter straight from the page and ignores isRefresh.
            mAdapter = new SupermarketAdapter(mSuperMarketData, categoryList);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mAdapter);

            // The click listener is attached only to a newly built adapter, because it belongs to
            // that adapter instance.
            setRvListener();
        } else {
            mAdapter.notifyData(mSuperMarketData, categoryList, isRefresh);
        }
    }

    private void requestData(int page) {
        PagingParam param = new PagingParam();
        param.setCurrentPage(page);

        App.getService().getSupermarketService().Supermarket(param, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);

                // The response may arrive after the fragment is destroyed; nothing is touched in
                // that case.
                if (isDestroyed()) return;

                SupermarketData mSuperMarketData = JsonUtils.fromJson(data, SupermarketData.class);

                if (mSuperMarketData != null && mSuperMarketData.getShop() != null) {
                    OutRange= mSuperMarketData.getShop().getIsOutOfRange();
                }


                List<Category> categoryList = null;
                if (mSuperMarketData != null) {
                    categoryList = mSuperMarketData.getCategoryList();
                    // Tags the page with its number and category list before it reaches the
                    // adapter.
                    mSuperMarketData.setPagingInfo(page, categoryList);
                }

                // The page is treated as a refresh when it is page 1, which is the only page
                // requested here.
                initRvAdapter(mSuperMarketData, categoryList, page == 1);
                // mPagingData was just set by initRvAdapter, so the layout finishes with this
                // response's page.
                RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                if (isDestroyed()) return;
                // The out-of-range view shows after a failure and is hidden again only after an
                // address change.
                setViewVisibilityGone(R.id.outrange, true);
                //请求失败时清空分类数据
                initRvAdapter(new SupermarketData(), new ArrayList<Category>(), true);
                RefreshLayoutUtils.finish(mRefreshLayout);
            }
        });
    }


    private void setRvListener() {
        mAdapter.setOnClickListener(new SupermarketAdapter.OnClickListener() {
            @Override
            public void onCLickBanner(AdInfo data) {
                ActivityJumpUtils.actWebActivity(getActivity(),data.getAdUrl());
            }

            @Override
            public void onClickCategory(Category categoryModel) {
                // Passes the latest page at the moment of the click, not the page that built the
                // adapter.
                ActivityJumpUtils.actSuperMarket(getActivity(), categoryModel, mPagingData);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //地址选择页
        if (requestCode == 103 && resultCode == 20001 && data != null) {
            if (data.getExtras() == null) {
                return;
            }

            // The "object" extra is cast to HomeLocation, so an extra of another type throws.
            HomeLocation location = (HomeLocation) data.getSerializableExtra("object");
            LogUtils.logFormat(this, "onActivityResult", JsonUtils.toJson(location));
            App.setLocation("index_location", location);

            // The out-of-range view is hidden before the refresh; a new failure shows it again.
            setViewVisibilityGone(R.id.outrange,false);
            mRefreshLayout.autoRefresh();

            if (homePagerActivity!=null){
                homePagerActivity.getFoodFragment().update();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestData(1);
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loadingBtnAgain:
                ActivityJumpUtils.actSelectAddress(this);
                break;
            case R.id.superMarket_search:
                if (mData == null) return;
                // Passes the accumulated mData with the value 2.
                ActivityJumpUtils.actProductSearch(getActivity(), mData,  2);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the fragment is shown again, page 1 is fetched again.
            mRefreshLayout.autoRefresh();
        }
    }

    public void setHomePagerActivity(HomePagerActivity homePagerActivity) {
        this.homePagerActivity = homePagerActivity;
    }
}
