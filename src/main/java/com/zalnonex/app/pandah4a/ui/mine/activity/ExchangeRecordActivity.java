/*
 * Lists the user's exchange records page by page in a pull-to-refresh list; tapping a record opens
 * the detail screen for its product id. Refresh loads page 1, and load-more lets
 * RefreshLayoutUtils pick the next page from mPagingData. Each successful reply records the page
 * in mPagingData, feeds the adapter and the empty view, then finishes the refresh layout. A failed
 * reply only stops the spinner.
 */
package com.zalnonex.app.pandah4a.ui.mine.activity;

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
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.mine.ExchangeRecord;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.mine.adapter.ExchangeRecordRvAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ExchangeRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Created lazily on the first successful reply, then reused so later pages build on the same
     * paging record.
     */
    private PagingBaseModel mPagingData;
    private ExchangeRecordRvAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void getIntentParam(Bundle intent) {

    }

    @Override
    public void findView() {
        mRefreshLayout = getView(R.id.refreshLayout);
        mRecyclerView = getView(R.id.recyclerView);
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_兑换记录);
        initEmptyContent();

        // Shows the refresh spinner at once; this flow fetches data only through the refresh
        // listener, so page 1 comes from onRefresh.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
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

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // A pull-down always asks for page 1, which initRvAdapter treats as a refresh.
        requestData(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        // Leaves it to RefreshLayoutUtils to turn mPagingData into the next page number, for
        // example 2 after page 1.
        RefreshLayoutUtils.loadMore(refresh, mPagingData, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                requestData(currentPage);
            }
        });
    }

    /**
     * currentPage is captured for the callback so it can record the page and decide between
     * refresh and append.
     */
    private void requestData(final int currentPage) {
        PagingParam param = new PagingParam();
        param.setCurrentPage(currentPage);
        App.getService().getUserService().exchangeRecord(param, new DefaultServiceListener() {
            @Override
            public void onSuccess(int requestType, JsonElement apiResult) {
                super.onSuccess(requestType, apiResult);

                // Drops replies that arrive after the screen is gone, before any view or field is
                // touched.
                if (isDestroyed()) {
                    return;
                }

                List<ExchangeRecord> list = JsonUtils.getList(apiResult, ExchangeRecord.class);

                if (mPagingData == null) {
                    mPagingData = new PagingBaseModel<>();
                }
                // Saves the page number and items for RefreshLayoutUtils to read when finishing
                // and on the next load-more.
                mPagingData.setPagingInfo(currentPage, list);

                // Only page 1 counts as a refresh; page 2 with three records passes false.
                initRvAdapter(list, currentPage == 1);

                RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // Failure leaves paging and list contents as they were and only ends the refresh
                // animation.
                RefreshLayoutUtils.finish(mRefreshLayout);
            }
        });
    }


    private void initEmptyContent() {
        setTvText(R.id.empty_tv_title, R.string.暂无兑换记录);
    }

    /**
     * list is not checked here, so the first reply creates the adapter even if the parsed list is
     * null.
     */
    private void initRvAdapter(List<ExchangeRecord> list, boolean refresh) {
        if (mAdapter == null) {
            mAdapter = new ExchangeRecordRvAdapter(list);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new ExchangeRecordRvAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(ExchangeRecord exchangeRecord) {
                    // Opens the detail screen by the record's product id, not by the record's own
                    // identity.
                    ActivityJumpUtils.actIntegralDetails(getActivity(), exchangeRecord.getProductId());
                }
            });
        } else {
            mAdapter.notifyData(list, refresh);
        }


        // The empty view shows only for a page-1 reply with a null or empty list; a later empty
        // page hides it.
        setViewVisibility(R.id.empty_layout_empty, refresh && (list == null || list.size() == 0));
    }
}
