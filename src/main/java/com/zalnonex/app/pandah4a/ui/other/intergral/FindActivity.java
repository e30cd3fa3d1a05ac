/*
 * Shows the points mall screen as a paged list. A pull-to-refresh loads page 1, and load-more asks
 * for the page after the last response. Each JSON response is parsed into an IntegralIndex, which
 * feeds FindRvAdapter and is also kept in integralIndex for the next load-more. The adapter is
 * built on the first response and refreshed on later ones, and its click callbacks route to the
 * exchange, detail, category, web and record screens. initView must run before initListener and
 * bindData because both use refreshLayout, and bindData starts the first load through autoRefresh.
 */
package com.zalnonex.app.pandah4a.ui.other.intergral;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel;
import com.zalnonex.app.pandah4a.common.refresh.RefreshHelper;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.model.integral.Ad;
import com.zalnonex.app.pandah4a.model.integral.Category;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams;
import com.zalnonex.app.pandah4a.ui.account.intergral.entity.IntegralIndex;
import com.zalnonex.app.pandah4a.ui.account.intergral.entity.IntegralPro;
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductsViewParams;
import com.zalnonex.app.pandah4a.ui.other.intergral.adapter.FindRvAdapter;
import com.zalnonex.app.pandah4a.ui.other.webview.change.WebChangeLinkHelper;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

/**
 * 发现界面
 *
 */
@Route(path = "/app/ui/other/intergral/FindActivity")
public class FindActivity extends BaseActivity<BaseViewParams, ActivityViewModel> {

    @BindView(R.id.titlebar_tv_title)
    TextView tvTitleBarTitle;

    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the last parsed response, or null before the first one or when parsing yields null;
     * load-more reads its next page number from here.
     */
    private IntegralIndex integralIndex;
    /**
     * Created on the first response in showIndex and reused after that.
     */
    private FindRvAdapter adapter;

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        refreshLayout = findViewById(R.id.srl_refresh);
        initEmptyView();
    }


    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        tvTitleBarTitle.setText(R.string.title_integral_mall);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(R.id.titlebar_iv_return);

        refreshLayout.setOnLoadMoreListener(layout -> {
            // With no index yet there is no next page to request, so the footer is simply closed.
            if (integralIndex == null) {
                refreshLayout.finishLoadMore();
                return;
            }

            loadPage(integralIndex.getNext());
        });

        // A refresh always starts again from page 1, which showIndex reports to the adapter as a
        // first page.
        refreshLayout.setOnRefreshListener(layout -> loadPage(1));
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        refreshLayout.autoRefresh();
    }

    @Override
    public int getViewCode() {
        return 20024;
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.titlebar_iv_return) {
            processBack();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_home_find;
    }

    @Override
    protected Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    private void initEmptyView() {
        getViews().setText(R.id.empty_tv_title, R.string.数据获取异常);
        getViews().setText(R.id.tv_empty_label, R.string.刷新试试吧);
    }

    /**
     * Each call sends one request with only the page number set; the callback runs later and uses
     * the captured page value.
     */
    private void loadPage(int page) {
        PagingParam param = new PagingParam();
        param.setCurrentPage(page);

        ApiClient.getInstance().getIntegralService().getIntegralIndex(param, new ResponseCallback() {
            @Override
            public void onSuccess(int statusCode, JsonElement obj) {
                // Drops responses that arrive after the activity is destroyed, so no views are
                // touched once it is gone.
                if (isDestroyed()) {
                    return;
                }

                IntegralIndex model = GsonUtils.fromJson(obj, IntegralIndex.class);
                List<IntegralPro> list = null;
                if (model != null) {
                    list = model.getProductList();
                    // Paging info is set from the requested page and the returned list before the
                    // model is stored, so a later getNext() reflects this response.
                    model.setPagingInfo(page, list);
                }

                // A null model still reaches showIndex with a null list, which sets integralIndex
                // to null, so the next load-more only closes the footer.
                showIndex(model, list, page == 1);

                // Called after showIndex so that it sees the newly stored integralIndex rather
                // than the previous one.
                RefreshHelper.finishWithData(refreshLayout, integralIndex);
            }

            @Override
            public void onFailure() {
                // On failure, only the refresh or load-more state is ended; integralIndex and the
                // adapter keep their previous data.
                RefreshHelper.finishWithState(refreshLayout, true);
            }
        });
    }

    private void showIndex(IntegralIndex model, List<IntegralPro> list, boolean isFirstPage) {
        integralIndex = model;

        // The first response builds the adapter and attaches the click listener once. Later
        // responses only pass new data along with isFirstPage, which is true for a refresh and
        // false for page 2 onward.
        if (adapter == null) {
            RecyclerView rvView = (RecyclerView) getViews().findView(R.id.rv_view);

            adapter = new FindRvAdapter(this, model, list);
            rvView.setLayoutManager(new LinearLayoutManager(this));
            rvView.setAdapter(adapter);

            initAdapterListener();
        } else {
            adapter.notifyData(model, list, isFirstPage);
        }
    }

    private void initAdapterListener() {
        adapter.setOnItemClickListener(new FindRvAdapter.OnFindItemClickListener() {

            @Override
            public void onProductClick(IntegralPro item) {
                getNavi().navigateWithParams("/app/ui/account/intergral/IntegralExchangeActivity", new IntegralDetailViewParams(item.getProductId()));
            }

            @Override
            public void onProductDetailClick(IntegralPro item) {
                getNavi().navigateWithParams("/app/ui/account/intergral/IntegralDetailsActivity", new IntegralDetailViewParams(item.getProductId()));
            }

            @Override
            public void onCategoryClick(Category item) {
                getNavi().navigateWithParams("/app/ui/account/intergral/IntegralProListActivity", new IntegralProductsViewParams(item.getCategoryId(), item.getCategoryName()));
            }

            @Override
            public void onAdClick(Ad item) {
                // Ad links that WebChangeLinkHelper recognises are opened by it directly; any
                // other href is loaded in the in-app web view screen.
                if (WebChangeLinkHelper.isChangeLink(item.getAdHref())) {
                    WebChangeLinkHelper.openLink(FindActivity.this, item.getAdHref());
                } else {
                    getNavi().navigateWithParams("/app/ui/other/webview/WebActivity", new WebViewViewParams(item.getAdHref()));
                }
            }

            @Override
            public void onMyIntegralClick() {
                getNavi().navigate("/app/ui/account/intergral/mine/MyIntegralActivity");
            }

            @Override
            public void onExchangeRecordClick() {
                getNavi().navigate("/app/ui/account/intergral/record/ExchangeRecordActivity");
            }
        });
    }
}
