/*
 * Shows a paged list of points exchange records, with pull-to-refresh and load-more, and opens the
 * detail screen for a record's product when the record is tapped. bindData observes the view
 * model's LiveData before the first refresh. Each delivered list replaces the adapter data when
 * the page index is 1 and is appended otherwise. The empty view is prepared but held back until
 * the first result arrives, so it does not appear during the initial load.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.record;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams;
import com.zalnonex.app.pandah4a.ui.account.intergral.record.adapter.ExchangeRecordAdapter;
import com.zalnonex.app.pandah4a.ui.account.intergral.record.entity.ExchangeRecordBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

import app.base.LoadingView;

import refresh.BaseRefreshHelper;

@Route(path = ExchangeRecordActivity.PATH)
public class ExchangeRecordActivity extends BaseAnalyticsActivity<DefaultViewParams, ExchangeRecordViewModel> {

    public static final String PATH = "/app/ui/account/intergral/record/ExchangeRecordActivity";

    private SmartRefreshLayout refreshLayout;
    private ExchangeRecordAdapter adapter;

    @Override
    public int getViewCode() {
        return 20027;
    }

    @Override
    public String getScreenName() {
        return "兑换记录";
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_exchange_record;
    }

    @Override
    protected Class<ExchangeRecordViewModel> getViewModelClass() {
        return ExchangeRecordViewModel.class;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        refreshLayout = (SmartRefreshLayout) getViews().getView(ViewIds.srl_exchange_record);
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        adapter = new ExchangeRecordAdapter();

        RecyclerView recyclerView = getViews().getView(ViewIds.rv_exchange_record);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(LayoutIds.layout_common_empty);
        // The empty view stays off until showRecords turns it on, so an empty list does not flash
        // the empty state before data arrives.
        adapter.setUseEmpty(false);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        getMsgBox().showLoading();

        // The observer is registered before refresh, so the first result has a listener ready.
        getViewModel().getRecordsLiveData().observe(this, this::showRecords);

        getViewModel().refresh();
    }

    @Override
    @NonNull
    public LoadingView getMsgBox() {
        // The helper captures refreshLayout on the first call, so initView has to assign that
        // field beforehand.
        if (null == messageBox) {
            messageBox = new BaseRefreshHelper(this, refreshLayout);
        }
        return messageBox;
    }

    private void showRecords(List<ExchangeRecordBean> list) {
        adapter.setUseEmpty(true);
        // On error or failure, the view model publishes null without advancing the index. If page
        // 1 fails, setNewInstance receives null and the empty view shows. A failure on a later
        // page falls through to the final branch, which only redraws the list.
        if (getViewModel().getPageIndex() == 1) {
            adapter.setNewInstance(list);
        } else if (list != null) {
            adapter.addData(list);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExchangeRecordBean item = this.adapter.getItem(position);
        // This navigates by route path and passes the tapped record's product id to the detail
        // screen.
        getNavi().navigateTo("/app/ui/account/intergral/detail/IntegralDetailActivity",
                new IntegralDetailViewParams(item.getProductId()));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        getViewModel().refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        getViewModel().loadMore();
    }
}
