/*
 * Shows the user's points balance in a list header above a paged list of points records. initView
 * inflates the header and finds the balance view, and initAdapter attaches that header, so
 * initView has to run first. bindData shows loading, asks the view model for a page and observes
 * its LiveData. Each delivered bean either replaces the list or appends to it, depending on the
 * view model's page index, and it also updates the balance. Scrolling to load more sends the same
 * request again, which fetches the next page.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.account.intergral.mine.adapter.MyIntegralAdapter;
import com.zalnonex.app.pandah4a.ui.account.intergral.mine.entity.IntegralDetailsBean;
import com.zalnonex.app.pandah4a.ui.account.intergral.mine.entity.MyIntegralBean;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

import app.util3.SmartRefreshUtil;

import app.base.LoadingView;

import refresh.BaseRefreshHelper;

@Route(path = MyIntegralActivity.PATH)
public class MyIntegralActivity extends BaseAnalyticsActivity<DefaultViewParams, MyIntegralViewModel> {

    public static final String PATH = "/app/ui/account/intergral/mine/MyIntegralActivity";
    private SmartRefreshLayout4PreLoad refreshLayout;
    private RecyclerView recyclerView;
    private MyIntegralAdapter adapter;
    private View headerView;
    private TextView integralCountView;

    @Override
    public int getViewCode() {
        return 20028;
    }

    @Override
    public String getScreenName() {
        return "我的积分";
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_my_integral;
    }

    @Override
    protected Class<MyIntegralViewModel> getViewModelClass() {
        return MyIntegralViewModel.class;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // It is inflated with no parent because the adapter attaches it as its header. The balance
        // view is looked up in this header, not in the content view.
        headerView = getLayoutInflater().inflate(LayoutIds.layout_my_integral_head, null);
        integralCountView = headerView.findViewById(ViewIds.tv_integral_count);

        refreshLayout = (SmartRefreshLayout4PreLoad) getViews().getView(ViewIds.srl_my_integral);
        recyclerView = getViews().getView(ViewIds.rv_my_integral);
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        adapter = new MyIntegralAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setHeaderView(headerView);
        // This keeps the header, and with it the balance, visible when the record list is empty.
        adapter.setHeaderWithEmptyEnable(true);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Only load-more is wired here. onRefresh asks for the view model's current page index,
        // which has moved past each page already loaded, so it fetches the next page rather than
        // reloading page 1.
        refreshLayout.setOnLoadMoreListener(this::onRefresh);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        getMsgBox().showLoading();

        getViewModel().requestRecords();

        getViewModel().getIntegralLiveData().observe(this, this::onRecordsLoaded);
    }

    @Override
    @NonNull
    public LoadingView getMsgBox() {
        // The helper is built lazily around refreshLayout on the first call, so refreshLayout has
        // to be assigned before then.
        if (null == messageBox) {
            messageBox = new BaseRefreshHelper(this, refreshLayout);
        }
        return messageBox;
    }

    private void onRefresh(RefreshLayout r) {
        getViewModel().requestRecords();
    }

    private void onRecordsLoaded(MyIntegralBean integralBean) {
        ViewUtils.setViewsVisible(refreshLayout);

        List<IntegralDetailsBean> list = integralBean.getRecordList();
        // When this runs inside the view model's setValue, pageIndex has not yet been incremented,
        // so it is the index of the page just delivered. For example, it is 1 for the first page,
        // which replaces the list. A null first page clears the list, while a null later page is
        // ignored.
        if (getViewModel().getPageIndex() == 1) {
            adapter.setNewInstance(list);
        } else if (list != null) {
            adapter.addData(list);
        }

        if (null != integralCountView) {
            integralCountView.setText(String.valueOf(integralBean.getIntegralBalance()));
        }

        // It passes to SmartRefreshUtil whether this page came back empty.
        SmartRefreshUtil.setRefreshingState(refreshLayout, CollectionUtils.isEmpty(list));
    }
}
