/*
 * Lists the user's red packets page by page and, depending on how the screen was opened, lets the
 * user pick one to return to the caller. getIntentParam reads a source flag, a preselected RedItem
 * and a shop id, and all three are given to the adapter when it is first created. Each successful
 * redList response supplies the server's nowTime alongside the list, which is then passed on to
 * initRvAdapter. Choosing a usable packet, or choosing none, ends the screen with result code
 * 20001. Deleting a packet calls redDelete and reloads the list on success.
 */
package com.zalnonex.app.pandah4a.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.mine.adapter.RedListRvAdapter;
import com.zalnonex.app.pandah4a.ui.mine.model.RedItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.white.lib.utils.ToastUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class RedListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * One of the Source values; Bundle.getInt returns 0 when the extra is missing, which is
     * Source.ME.
     */
    int mSource;
    RedListRvAdapter mAdapter;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Null when the intent carries no "object" extra; the adapter receives it at creation.
     */
    RedItem mSelectItem;
    String mShopId;
    /**
     * Created on the first successful response and then reused for every page.
     */
    PagingBaseModel mPagingData;

    @Override
    public void findView() {
        mRefreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The listener is registered just above, so this automatic refresh reaches onRefresh and
        // loads page 1 during findView, before initView runs.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.home_me_我的红包);
        setTvText(R.id.titlebar_tv_right, R.string.兑换红包);
        setTvText(R.id.empty_tv_title, R.string.暂无红包);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.titlebar_tv_right);
    }

    @Override
    public void getIntentParam(Bundle intentData) {
        mSource = intentData.getInt("source");
        mSelectItem = (RedItem) intentData.getSerializable("object");
        mShopId = intentData.getString("id");
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_me_red;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.titlebar_tv_right:
                ActivityJumpUtils.actExchangeRed(getActivity());
                break;
        }
    }

    public void initRvAdapter(final List<RedItem> datas, boolean isFirstPage, long nowTime) {
        if (mAdapter == null) {
            // Source, shop id and selected item are fixed when the adapter is created; later pages
            // only pass new data and nowTime through notifyData.
            mAdapter = new RedListRvAdapter(datas, nowTime, mSource, mShopId, mSelectItem);
            RecyclerView rv = (RecyclerView) getView(R.id.recyclerView);
            if (rv != null) {
                rv.setAdapter(mAdapter);
                rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            }

            mAdapter.setOnItemClickListener(new RedListRvAdapter.OnItemClickListener() {
                /**
                 * 跳转使用
                 */
                @Override
                public void onClickUnUse() {
                    //没选择的情况，
                    setResult(20001);
                    finish();
                }

                @Override
                public void onDeleteRed(RedItem dataBean, Runnable deleteRunnable) {
                    // The dialog is shown before the adapter's delete runnable and the server
                    // call, and it is hidden in the delete request's onFinish.
                    showLoadingDialog();
                    deleteRunnable.run();
                    delectRedPacket(dataBean);
                }

                @Override
                public void onSelectRed(RedItem item, boolean canUse) {
                    if (canUse) {
                        // The chosen item goes back under "object", the same key getIntentParam
                        // reads.
                        Intent newInt = new Intent();
                        BundleUtils.getInstance().
                                putSerializable("object", item).
                                addIntent(newInt);
                        setResult(20001, newInt);
                        finish();
                    } else {
                        // A packet the adapter reports as unusable is not returned; the screen
                        // stays open and shows the expired toast.
                        ToastUtil.show(R.string.btn_已过期);
                    }
                }
            });
        } else {
            mAdapter.notifyData(datas, isFirstPage,nowTime);
        }

        // Empty layout appears only for page 1 with a null or empty list.
        setViewVisibility(R.id.empty_layout_empty, isFirstPage
                && (datas == null || datas.size() == 0));
    }

    // ================================ 数据处理 ================================
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // RefreshLayoutUtils computes the next page from mPagingData; this class keeps no counter
        // of its own.
        RefreshLayoutUtils.loadMore(refreshLayout,  mPagingData, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                requestData(currentPage);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(1);
    }

    private void requestData(final int curPage) {
        PagingParam param = new PagingParam();
        param.setCurrentPage(curPage);
        App.getService().getUserService().redList(param, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement element, JsonElement data) {
                super.onSuccess(code, element, data);
                if (isDestroyed()) return;
                // Stays 0 when data is missing or has no nowTime field; the exception is caught so
                // the list is still shown.
                long nowTime = 0;
                try {
                    JsonObject obj = data.getAsJsonObject();
                    nowTime = obj.get("nowTime").getAsLong();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<RedItem> list = JsonUtils.getList(element, RedItem.class);
                if (mPagingData == null) {
                    mPagingData = new PagingBaseModel();
                }
                mPagingData.setPagingInfo(curPage, list);
                initRvAdapter(list, curPage == 1,nowTime);

                RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // On failure a null list is bound; for page 1 this shows the empty layout, and if
                // no adapter exists yet, one is created with a null list and nowTime 0.
                List<RedItem> list = null;
                initRvAdapter(list, curPage == 1,0);
                RefreshLayoutUtils.finish(mRefreshLayout);
            }
        });
    }

    /**
     * A successful delete triggers autoRefresh, which reloads from page 1 through onRefresh.
     */
    public void delectRedPacket(RedItem redPacketBean) {
        App.getService().getUserService().redDelete(
                redPacketBean.getRedUseSn(),
                redPacketBean.getIsPast(),
                new DefaultServiceListener() {
                    @Override
                    public void onSuccess(int code, JsonElement element) {
                        super.onSuccess(code, element);
                        //刷新 list
                        if(mRefreshLayout != null){
                            mRefreshLayout.autoRefresh();
                        }

                    }

                    @Override
                    public boolean onOther(int errCode, JsonElement object) {
                        return super.onOther(errCode, object);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 115 together with result 20001 reloads the list; any other result is
        // ignored.
        if ((requestCode == 115 && resultCode == 20001)) {
            if(mRefreshLayout != null){
                mRefreshLayout.autoRefresh();
            }
        }
    }


    /**
     * SOURCE retention keeps this annotation out of the compiled class; its constants name the
     * mSource values, ME = 0 and ORDER = 1.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Source {
        int ME = 0;
        int ORDER = 1;
    }
}
