/*
 * Lists the points-redeemable products of one category, with pull-to-refresh and paged load-more.
 * The category id and name come from the view params, and the name becomes the title. bindData
 * starts an automatic refresh that requests page 1, and load-more requests pagingModel.getNext().
 * Each successful page is parsed into IntegralPro items, recorded in the shared pagingModel and
 * passed to showProList. The first result creates the adapter and RecyclerView wiring, and later
 * results update the adapter along with a first-page flag. Item taps open the details screen and
 * exchange taps open the exchange screen, both with the product id.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.common.refresh.RefreshHelper;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.ui.account.intergral.adapter.IntegralProListRvAdapter;
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams;
import com.zalnonex.app.pandah4a.ui.account.intergral.entity.IntegralPro;
import com.zalnonex.app.pandah4a.ui.account.intergral.list.IntegralProductListViewModel;
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductsViewParams;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

/**
 * 积分商品列表
 */
@Route(path = "/app/ui/account/intergral/IntegralProListActivity")
public class IntegralProListActivity extends BaseActivity<IntegralProductsViewParams, IntegralProductListViewModel> {

    private long categoryId;
    private String categoryName;
    private SmartRefreshLayout refreshLayout;
    private IntegralProListRvAdapter adapter;
    /**
     * Paging state shared by refresh and load-more. It is created on the first successful
     * response, so a load-more before that only ends the load-more indicator.
     */
    private PagingBaseModel pagingModel;

    @Override
    public int getViewCode() {
        return 20077;
    }

    @Override
    protected Class<IntegralProductListViewModel> getViewModelClass() {
        return IntegralProductListViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_integral_pro_list;
    }

    @Override
    public void initVariable(@NonNull Bundle bundle) {
        categoryId = getViewParams().getCategoryId();
        categoryName = getViewParams().getCategoryName();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        refreshLayout = findViewById(R.id.srl_refresh);
        // Sets the empty-state title once, while showProList decides whether the empty layout is
        // visible.
        showEmptyView();
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setClickViews(R.id.titlebar_iv_return, R.id.titlebar_iv_type);
        // A pull always restarts from page 1.
        refreshLayout.setOnRefreshListener(layout -> loadPage(1));
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (pagingModel == null) {
                layout.finishLoadMore();
                return;
            }
            // The next page number comes from the paging state recorded by the last successful
            // load.
            int nextPage = pagingModel.getNext();
            loadPage(nextPage);
        });
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        String title = categoryName;
        setText(R.id.titlebar_tv_title, title);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // autoRefresh fires the refresh listener above, so the initial load goes through
        // loadPage(1) in the same way as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                processBack();
                break;
            case R.id.titlebar_iv_type:
                if (adapter != null) {
                    // Flips the adapter's linear flag and mirrors the new value in the button's
                    // selected state. Before the first page creates the adapter, the tap does
                    // nothing.
                    boolean value = adapter.isLinear();
                    adapter.setLinear(!value);
                    v.setSelected(!value);
                }
                break;
            default:
                break;
        }
    }

    private void showEmptyView() {
        setTextRes(R.id.empty_tv_title, R.string.该分类暂无店铺);
    }


    private void loadPage(int page) {
        PagingParam param = new PagingParam();
        // Only the page number is set on the request, together with the category id passed
        // alongside it.
        param.setCurrentPage(page);
        ApiClient.getInstance().getIntegralApi().getProductList(param, categoryId, new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                if (isDestroyed()) {
                    return;
                }
                List<IntegralPro> list = GsonUtils.toList(data,
                        IntegralPro.class);
                if (pagingModel == null) {
                    pagingModel = new PagingBaseModel<IntegralPro>();
                }
                // Page and items are recorded before RefreshHelper.finishLoad runs, which receives
                // this paging model to end the refresh or load-more indicator.
                pagingModel.setPagingInfo(page, list);
                showProList(list, page == 1);
                RefreshHelper.finishLoad(refreshLayout, pagingModel);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                // On failure, the indicator is ended through the failed-load path and the list and
                // paging state are left unchanged.
                RefreshHelper.finishLoadFailed(refreshLayout);
            }
        });
    }

    private void showProList(List<IntegralPro> list, boolean firstPage) {
        if (adapter == null) {
            // The first successful result builds the adapter from that list, whatever its page.
            // Every later result goes through updateBodyData with the first-page flag.
            adapter = new IntegralProListRvAdapter(this, list);
            RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_view);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            adapter.setClickListener(new IntegralProListRvAdapter.OnProClickListener() {

                @Override
                public void onProClick(IntegralPro itemBean) {
                    // Tapping an item opens the details screen, and tapping its exchange action
                    // opens the exchange screen directly. Both carry only the product id.
                    getNavi().navigate("/app/ui/account/intergral/IntegralDetailsActivity",
                            new IntegralDetailViewParams(itemBean.getProductId()));
                }

                @Override
                public void onExchangeClick(IntegralPro itemBean) {
                    getNavi().navigate("/app/ui/account/intergral/IntegralExchangeActivity",
                            new IntegralDetailViewParams(itemBean.getProductId()));
                }

            });
        } else {
            adapter.updateBodyData(list, firstPage);
        }
        // The empty view shows only for a null or empty page 1. For example, an empty page 2 still
        // sets it hidden.
        boolean emptyVisible = firstPage && (list == null || list.size() == 0);
        setVisible(R.id.empty_layout_empty, emptyVisible);
    }

}
