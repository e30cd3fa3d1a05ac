/*
 * Shows a paged list of stores tied to a red packet and opens a store's detail screen when a store
 * row is tapped. The view model posts page 1 and later pages through separate LiveData, which
 * showStoreList and appendStoreList render. A failed load arrives as its page number on the error
 * LiveData. The page field holds the next page to request on load more: it becomes 2 once the
 * first page is shown and goes up by one after each non-empty appended page, while pull to refresh
 * asks for page 1. Store rows and title tip rows share one adapter, so the click check and the
 * no-more-data counts consider store rows only.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance;

import spm.SpmUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.adapter.RedApplianceStoreAdapter;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplianceStoreViewParams;
import app.advert.AnalyticsEvents;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel;
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtil;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import app.base.LoadingView;
import app.base.LoadingBoxPresenter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.analytics.params.MapBuilder;

@Route(path = "/app/ui/account/red/appliance/RedApplianceStoreActivity")
public class RedApplianceStoreActivity extends BaseAnalyticsActivity<RedApplianceStoreViewParams,
        RedApplianceStoreViewModel> {

    private SmartRefreshLayout4PreLoad refreshLayout;
    private RedApplianceStoreAdapter adapter;
    /**
     * Next page number for load more; initVariable sets it to 1, each shown first page resets it
     * to 2 and each non-empty appended page raises it.
     */
    private int page;

    private final OnItemClickListener itemClickListener = this::onItemClick;

    @Override
    protected Class<RedApplianceStoreViewModel> getViewModelClass() {
        return RedApplianceStoreViewModel.class;
    }

    @Override
    @NonNull
    public LoadingView getMsgBox() {
        // Built once and reused; loading is shown by toggling the animated loading view inside
        // this screen's layout rather than a separate dialog.
        if (messageBox == null) {
            messageBox = new LoadingBoxPresenter(this) {
                @Override
                public void hideLoading() {
                    RedApplianceStoreActivity.this.getViews().setVisible(false, R.id.m_base_anim_loading);
                }

                @Override
                public void showLoading() {
                    RedApplianceStoreActivity.this.getViews().setVisible(true, R.id.m_base_anim_loading);
                }
            };
        }
        return messageBox;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // LiveData keeps its latest value, so a response that lands before the observers below are
        // added is still delivered once they become active.
        getViewModel().loadStores(page);

        getViewModel().getFirstPageLiveData().observe(this, this::showStoreList);
        getViewModel().getNextPageLiveData().observe(this, this::appendStoreList);
        // The error LiveData carries the page number of the failed request, which
        // onLoadStateChanged uses to choose between refresh and load more handling.
        getViewModel().getErrorLiveData().observe(this, this::onLoadStateChanged);
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        adapter = new RedApplianceStoreAdapter();
        adapter.setOnItemClickListener(itemClickListener);

        RecyclerView rvView = (RecyclerView) getViews().getView(R.id.rv_red_appliance_store);
        rvView.setAdapter(adapter);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        page = 1;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        refreshLayout = (SmartRefreshLayout4PreLoad) getViews().getView(R.id.srl_red_appliance_store);

        RecyclerView rvView = (RecyclerView) getViews().getView(R.id.rv_red_appliance_store);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // A change duration of zero makes item updates appear at once instead of cross-fading.
        if (null != rvView.getItemAnimator()) {
            rvView.getItemAnimator().setChangeDuration(0);
        }

        // Only the last margin argument is nonzero, an 8 dp value converted to pixels for each
        // row.
        LinearLayoutMarginDecoration itemDecoration = new LinearLayoutMarginDecoration(
                0,
                0,
                0,
                DensityUtil.dp2px(8.0F)
        );
        rvView.addItemDecoration(itemDecoration);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_red_appliance_store;
    }

    @Override
    public String getScreenName() {
        return "适用商家";
    }

    @Override
    public int getViewCode() {
        return 20023;
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // Refresh restarts at page 1; showStoreList then sets page back to 2.
        getViewModel().loadStores(1);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // Uses the page field, which already points at the page after the last one shown.
        getViewModel().loadStores(page);
    }

    private void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Guards against a click position past the end of the adapter data; title tip rows fail
        // the type check below and are ignored.
        if (CollectionUtils.size(this.adapter.getData()) > position) {
            BaseItemBinderModel model = (BaseItemBinderModel) this.adapter.getItem(position);
            if (isRecommendItem(model)) {
                // The track params are built from the full adapter list, so the reported position
                // counts within the store's range section rather than the adapter.
                SpmUtils.report(getPage(), getViewModel().buildClickTrackParams(getScreenName(), model, this.adapter.getData()));
                openStoreDetail(((RecommendStoreBinderModel) model).getStoreBean(), position);
            }
        }
    }

    private static boolean isRecommendItem(BaseItemBinderModel item) {
        return item instanceof RecommendStoreBinderModel;
    }

    private void openStoreDetail(@NonNull RecommendStoreBean storeBean, int position) {
        getNavi().navigate(
                "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                new StoreDetailViewParams.Builder(storeBean.getShopId()).builder()
        );
        // The position passed here is the raw adapter position, which counts title tip rows.
        AnalyticsEvents.trackMerchantClick(this, storeBean, position, null);
    }

    private void showStoreList(@NonNull List<BaseItemBinderModel> dataList) {
        // The refresh is finished as successful before either branch, including the empty one.
        refreshLayout.finishRefresh(true);

        // An empty first page clears the rows, shows the empty layout, disables pull to refresh
        // and reports that no in-range store was found.
        if (CollectionUtils.isEmpty(dataList)) {
            adapter.setList(null);
            adapter.setEmptyView(R.layout.layout_empty_red_appliance_store);
            refreshLayout.setEnableRefresh(false);
            trackApplyMerchant(false);
            return;
        }

        refreshLayout.setEnableRefresh(true);

        // When stores exist but none is in range, the empty layout is reused as a header above the
        // out-of-range stores; otherwise any header left from an earlier load is removed.
        boolean isInRange = getViewModel().hasInRangeStore(dataList);
        if (!isInRange) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_red_appliance_store, null, false);
            adapter.setHeaderView(view);
            trackApplyMerchant(false);
        } else {
            adapter.removeAllHeaderView();
            trackApplyMerchant(true);
        }

        adapter.setList(dataList);
        // The first page is now shown, so load more continues at page 2. Fewer than 10 store rows
        // ends paging, and tips are not counted: two tips plus nine stores is 11 rows but a count
        // of 9, which ends it.
        page = 2;
        // fewer than 10 stores on a page means there is nothing more to load
        refreshLayout.setNoMoreData(countRecommendItems(dataList) < 10L);
    }

    private void appendStoreList(@NonNull List<BaseItemBinderModel> dataList) {
        // An empty later page ends load more without changing page, so no further request is made.
        if (CollectionUtils.isEmpty(dataList)) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        adapter.addData(dataList);
        refreshLayout.finishLoadMore().setNoMoreData(countRecommendItems(dataList) < 10L);
        // Raised only after a non-empty page, so after a failed load the next load more asks for
        // the same page again.
        page++;
    }

    private void onLoadStateChanged(int page) {
        // A failed first load with nothing shown gets the empty layout and loses pull to refresh;
        // a failed refresh over existing rows only ends the refresh as failed; a failed later page
        // ends load more as failed.
        if (page == 1 && CollectionUtils.isEmpty(adapter.getData())) {
            adapter.setEmptyView(R.layout.layout_empty_red_appliance_store);
            refreshLayout.setEnableRefresh(false);
        } else if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    private void trackApplyMerchant(boolean value) {
        // Reports whether the shown list contains an in-range store, under the flag
        // delivery_merchant_ornot.
        getAnaly().trackEvent(
                "apply_merchant",
                builder -> setDeliveryMerchantFlag(value, builder)
        );
    }

    private static void setDeliveryMerchantFlag(boolean value, MapBuilder<String, Object> builder) {
        builder.put("delivery_merchant_ornot", value);
    }

    /**
     * Counts only store rows, leaving out the title tip rows the view model inserts.
     */
    private long countRecommendItems(@NonNull List<BaseItemBinderModel> dataList) {
        return dataList.stream().filter(RedApplianceStoreActivity::isRecommendItem).count();
    }

}
