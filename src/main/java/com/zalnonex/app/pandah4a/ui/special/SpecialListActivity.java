/*
 * Shows a paged list for one special topic, identified by the id passed in the intent. Each page
 * comes from the hotSale service. Depending on the specialType in the response, it is bound either
 * as a shop list (type 1) or a dish list (type 2). Pull-to-refresh requests page 1. Load-more
 * passes the last response to RefreshLayoutUtils, which supplies the next page number. The empty
 * view is shown only when page 1 comes back empty. Page requests and adapter updates all run
 * through getData and the two bind methods, and those share mData.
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
import com.zalnonex.app.pandah4a.common.utils.sqlite.ShopcarUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.special.HotSale;
import com.zalnonex.app.pandah4a.model.special.SpecialProduct;
import com.zalnonex.app.pandah4a.model.special.SpecialStore;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.special.adapter.SpecialListRvAdapter;
import com.zalnonex.app.pandah4a.ui.special.adapter.SpecialStoreListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 专题列表页面（按专题类型显示菜品或店家信息）
 */
public class SpecialListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout mRefreshLayout;
    private SpecialListRvAdapter mAdapter;
    private SpecialStoreListAdapter mStoreAdapter;
    /**
     * Response of the most recent page, replaced on every successful load. onLoadMore reads it to
     * work out the next page.
     */
    private HotSale mData;
    /**
     * Topic id sent with every page request.
     */
    private long mId;
    /**
     * Title from the intent. It is shown until page 1 arrives and the response's special name
     * replaces it.
     */
    private String mTitle;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_special_list;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        // The caller must put "id" as a long and "title" as a string into the extras.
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
            // getData(1).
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
        // The callback runs with the page number RefreshLayoutUtils derives from mData. That
        // number is fed straight into getData.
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

        // The same listener handles the response for both page 1 and later pages. curpage,
        // captured here, decides whether the response replaces the list or continues it.
        App.getService().getHayaService().hotSale(param, mId, new DefaultServiceListener() {
            @Override
            public void onSuccess(int requestCode, JsonElement response) {
                super.onSuccess(requestCode, response);
                HotSale data = JsonUtils.fromJson(response, HotSale.class);
                // Stores the page number and whether this page came back empty on the response
                // itself. The response is then kept as mData and passed to RefreshLayoutUtils.
                data.setPagingInfo(curpage, data.size() == 0);
                // Only types 1 and 2 are bound. A response with any other type leaves the list
                // unchanged, but the empty view and refresh state below are still updated.
                if (data.getSpecialType() == 1) {
                    bindStoreData(data, (curpage == 1));
                } else if (data.getSpecialType() == 2) {
                    bindData(data, (curpage == 1));
                }
                // Example: an empty page 3 keeps the empty view hidden, so the rows from earlier
                // pages stay visible. Only an empty page 1 shows it.
                if (curpage != 1 || data.size() != 0) {
                    getView(R.id.empty_layout_empty).setVisibility(View.INVISIBLE);
                } else {
                    getView(R.id.empty_layout_empty).setVisibility(View.VISIBLE);
                }
                // Ends the refresh or load-more animation, using the paging info on data.
                RefreshLayoutUtils.finish(mRefreshLayout, data);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // On failure the animation is ended without data, and the list keeps its current
                // content.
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
            // The title is replaced only on page 1. A null response gives an empty title.
            setTvText(R.id.titlebar_tv_title, data == null ? "" : data.getSepcialName());
        }

        List<SpecialProduct> list = data == null ? null : data.getDishesList();
        // The first dish response creates the adapter, its layout manager and its click listener.
        // Later pages go through notifyData, with refresh true only for page 1.
        if (mAdapter == null) {
            RecyclerView rvList = getView(R.id.recyclerView);
            mAdapter = new SpecialListRvAdapter(data, list);
            rvList.setAdapter(mAdapter);
            rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            setRvListener();
        } else {
            mAdapter.notifyData(data, list, refresh);
        }
        // Shows the empty view only for a page 1 that is null or has no items.
        setViewVisibility(R.id.empty_layout_empty, refresh && (data == null || data.size() == 0));
    }

    private void bindStoreData(HotSale data, boolean refresh) {
        mData = data;
        if (refresh) {
            setTvText(R.id.titlebar_tv_title, data == null ? "" : data.getSepcialName());
        }

        List<SpecialStore> list = data == null ? null : data.getShopList();
        if (mStoreAdapter == null) {
            RecyclerView rvList = getView(R.id.recyclerView);
            mStoreAdapter = new SpecialStoreListAdapter(data, list);
            rvList.setAdapter(mStoreAdapter);
            rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            setClickListener();
        } else {
            mStoreAdapter.notifyData(data, list, refresh);
        }
        setViewVisibility(R.id.empty_layout_empty, refresh && (data == null || data.size() == 0));
    }

    private void initEmptyContent() {
        setTvText(R.id.empty_tv_title, R.string.该专题暂无商品);
    }

    /**
     * Dish rows: "buy" first adds the product to the cart and then opens that product's shop,
     * passing 1 as the extra argument. A special link opens in the web page with an empty title.
     */
    private void setRvListener() {
        mAdapter.setOnItemClickListener(new SpecialListRvAdapter.OnItemClickListener() {
            @Override
            public void onClickStore(Product data) {
            }

            @Override
            public void onClickBuy(Product data) {
                // 添加到购物车
                ShopcarItem item = new ShopcarItem(data);
                // A new cart entry is built from the tapped product before the shop screen opens.
                ShopcarUtils.getInstance(getActivity()).add(item);

                // 跳转到店铺详情
                ActivityJumpUtils.actStoreDetails(getActivity(), data.getShopId(), 1);
            }

            @Override
            public void onClickSpecial(String url) {
                ActivityJumpUtils.actWebActivity(getActivity(), url, "");
            }
        });
    }

    /**
     * Shop rows: tapping "see", the shop image or the shop title all open the same shop details
     * screen for that shop id. A special link opens as a web page.
     */
    private void setClickListener() {
        mStoreAdapter.setOnItemClickListener(new SpecialStoreListAdapter.OnItemClickListener() {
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
