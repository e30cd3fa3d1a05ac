/*
 * Shows the user's points balance as a header, with a paged list of point records below it; the
 * screen has load-more but no pull-to-refresh listener. initView requests page 1 directly. Each
 * response is parsed into one MyIntegral that carries both the header data and its record list; it
 * is also used as the paging model. It is stored as mData and drives RefreshLayoutUtils.loadMore
 * for the pages that follow. The page 1 response also supplies an integral id that later page
 * requests send back, while page 1 itself sends 0.
 */
package com.zalnonex.app.pandah4a.ui.find;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.model.integral.MyIntegral;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.find.adapter.MyIntegralRvAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class MyIntegralActivity extends BaseActivity implements OnLoadMoreListener {

    private RefreshLayout mRefreshLayout;
    private MyIntegralRvAdapter mAdapter;
    /**
     * The most recent response, set in initRvAdapter; onLoadMore passes it to RefreshLayoutUtils
     * to work out the next page.
     */
    private MyIntegral mData;
    /**
     * Taken only from a page 1 response, and sent as a parameter with every later page request.
     */
    private long mIntegralId;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void getIntentParam(Bundle bundle) {

    }

    @Override
    public void findView() {
        mRefreshLayout = (RefreshLayout) getView(R.id.refreshLayout);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_我的积分);
        requestData(1);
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

    private void initRvAdapter(MyIntegral myIntegral, boolean isRefresh) {
        mData = myIntegral;
        // A null response gives a null record list, and that list is still passed on to the
        // adapter.
        List<MyIntegral.Item> data = null != myIntegral ? myIntegral.getRecordList() : null;
        if (mAdapter == null) {
            RecyclerView recyclerView = (RecyclerView) getView(R.id.recyclerView);
            mAdapter = new MyIntegralRvAdapter(myIntegral, data);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setAdapter(mAdapter);
        } else {
            // On refresh the header object and the records are both passed on; later pages pass
            // only records, so the header from page 1 stays as it was.
            if (isRefresh) {
                mAdapter.notifyData(myIntegral, data, isRefresh);
            } else {
                mAdapter.notifyData(data, isRefresh);
            }
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        RefreshLayoutUtils.loadMore(refreshLayout, mData, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int curPage) {
                requestData(curPage);
            }
        });
    }

    private void requestData(final int curPage) {
        // For example, page 1 sends 0 and page 2 sends the id saved from the page 1 response, so a
        // refresh never reuses an old id.
        long integralId = 1 == curPage ? 0 : mIntegralId;
        PagingParam pagingParam = new PagingParam();
        pagingParam.setCurrentPage(curPage);
        App.getService().getIntegralService().integralCenter(pagingParam, integralId, new DefaultServiceListener() {
            @Override
            public void onSuccess(int errCode, JsonElement response) {
                super.onSuccess(errCode, response);
                MyIntegral myIntegral = JsonUtils.fromJson(response, MyIntegral.class);
                List<MyIntegral.Item> item = null != myIntegral ? myIntegral.getRecordList() : null;
                if (null != myIntegral) {
                    // The paging info is set on the response object itself, because that object
                    // becomes mData and serves as the paging model for the next loadMore.
                    myIntegral.setPagingInfo(curPage, item);
                }
                if (null != myIntegral && 1 == curPage) {
                    // Only page 1 updates the id, so every later page in one session sends the
                    // same value.
                    mIntegralId = myIntegral.getIntegralId();
                }
                initRvAdapter(myIntegral, curPage == 1);
                // The refresh layout is finished using this response's paging state; a null
                // response is passed through as is.
                RefreshLayoutUtils.finish(mRefreshLayout, myIntegral);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                RefreshLayoutUtils.finish(mRefreshLayout);
            }
        });

    }
}
