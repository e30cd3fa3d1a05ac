/*
 * Lists the user's saved stores page by page in a pull-to-refresh list and lets the user remove a
 * store from the saved set. Refresh requests page 1. Load-more lets RefreshLayoutUtils pick the
 * next page from mPagingData. Each successful reply updates mPagingData, the adapter and the empty
 * view before the refresh layout is finished. The title-bar right button toggles a manage mode
 * that shows delete controls in the adapter. Removing a store asks for confirmation, calls the
 * collect service, and runs the adapter's callback only once the server reports the store as no
 * longer collected.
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
import com.zalnonex.app.pandah4a.model.common.Store;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.mine.adapter.CollectRvAdapter;
import com.zalnonex.app.pandah4a.ui.store.model.CollectResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.white.lib.utils.ToastUtil;

import java.util.List;

public class CollectListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Paging state shared by refresh and load-more; it stays null until the first successful reply
     * creates it.
     */
    private PagingBaseModel mPagingData;
    /**
     * Built once, from the first non-null page; later pages go through notifyData instead.
     */
    private CollectRvAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * True while delete controls are shown; updateManagerStatus keeps it in step with the right
     * button's text.
     */
    boolean isManagerStatus;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_collect_list;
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
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_我的收藏);
        // INVISIBLE keeps the button's space but blocks clicks until initRvAdapter builds the
        // adapter and reveals it.
        getView(R.id.titlebar_tv_right).setVisibility(View.INVISIBLE);
        setTvText(R.id.titlebar_tv_right, R.string.管理);
        initEmptyContent();

        mRefreshLayout.autoRefresh();
        // Starts in the normal state: the flag is false and the button reads 管理; an adapter, if
        // one exists, hides its delete controls.
        updateManagerStatus(false);
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.titlebar_tv_right);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.titlebar_tv_right:
                // Each tap flips the mode, for example normal to manage and back again.
                updateManagerStatus(!isManagerStatus);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // Pull-down always restarts at page 1, and that makes the reply count as a refresh for the
        // adapter and the empty view.
        getData(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        // RefreshLayoutUtils works out the next page number from mPagingData and calls back with
        // it.
        RefreshLayoutUtils.loadMore(refresh, mPagingData, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                getData(currentPage);
            }
        });
    }

    /**
     * currentPage is final so the callback can tell page 1 from later pages; for example, page 1
     * gives refresh true, page 3 gives false.
     */
    private void getData(final int currentPage) {
        PagingParam param = new PagingParam();
        param.setCurrentPage(currentPage);
        App.getService().getUserService().collect(param, new DefaultServiceListener() {
            @Override
            public void onSuccess(int requestType, JsonElement apiResult) {
                super.onSuccess(requestType, apiResult);

                if (isDestroyed()) {
                    return;
                }

                List<Store> list = JsonUtils.getList(apiResult, Store.class);

                if (mPagingData == null) {
                    mPagingData = new PagingBaseModel<>();
                }
                // Records the returned page and its items, which RefreshLayoutUtils reads later in
                // finish and loadMore.
                mPagingData.setPagingInfo(currentPage, list);

                initRvAdapter(list, currentPage == 1);

                RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // On failure only the spinner stops; paging state and the shown list keep what
                // they had.
                RefreshLayoutUtils.finish(mRefreshLayout);
            }
        });
    }


    private void initEmptyContent() {
        setTvText(R.id.empty_tv_title, R.string.收藏夹暂无店铺);
    }

    private void initRvAdapter(List<Store> list, boolean refresh) {
        // A null list from an unparsable reply returns early and leaves the adapter, the empty
        // view and the right button untouched.
        if (list == null) {
            return;
        }
        if (mAdapter == null) {
            mAdapter = new CollectRvAdapter(list);
            mRecyclerView.setAdapter(mAdapter);
            // The manage button becomes usable only once an adapter exists, even if that first
            // page has no items.
            getView(R.id.titlebar_tv_right).setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mAdapter.setOnItemClickListener(new CollectRvAdapter.OnItemClickListener() {
                @Override
                public void onClickDelete(Store store, Runnable runnable) {
                    NormalDialogFactory.getNormalDialogTwoBtn()
                            .setContentText(R.string.是否取消收藏)
                            .setRightBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Runs only after the user confirms, and hands the adapter's
                                    // runnable on so it fires only after the server agrees.
                                    requestCollect(store.getStoreId(), runnable);
                                }
                            }).show(getSupportFragmentManager());
                }

                @Override
                public void onClickStore(Store store) {
                    ActivityJumpUtils.actStoreDetails(getActivity(), store.getStoreId());
                }
            });
        } else {
            mAdapter.notifyData(list, refresh);
        }

        // The empty view shows only for a page-1 reply with no items; any other reply hides it.
        setViewVisibility(R.id.empty_layout_empty, refresh && (list == null || list.size() == 0));
    }


    /**
     * Calls toCollect, which returns the store's resulting collect state. The loading dialog
     * covers the whole call because onFinish hides it.
     */
    private void requestCollect(long storeId, Runnable runnable) {
        showLoadingDialog();
        App.getService().getUserService().toCollect(storeId, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int requestType, JsonElement apiResult) {
                super.onSuccess(requestType, apiResult);

                if (isDestroyed()) {
                    return;
                }

                CollectResult result = JsonUtils.fromJson(apiResult, CollectResult.class);
                // A null result is treated the same as a successful un-collect. Only a reply that
                // still marks the store as collected skips the toast and the callback.
                if (result == null || !result.isCollect()) {
                    ToastUtil.show(R.string.取消关注成功);
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            }
        });
    }

    /**
     * Stores the mode and relabels the button to 取消 or 管理; the adapter is updated only once it
     * exists.
     */
    private void updateManagerStatus(boolean isManagerStatus) {
        this.isManagerStatus = isManagerStatus;
        setTvText(R.id.titlebar_tv_right, isManagerStatus ? R.string.取消 : R.string.管理);
        if (mAdapter != null) {
            mAdapter.setShowDelete(isManagerStatus);
        }
    }
}
