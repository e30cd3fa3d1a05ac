package com.zalnonex.app.pandah4a.common.utils;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 描述：下拉刷新 / 上拉加载的收尾：结束刷新和加载动画；分页数据到最后一页时关闭上拉加载。
 */
public final class RefreshLayoutUtils {

    private RefreshLayoutUtils() {
    }

    /**
     * 结束刷新和加载动画
     */
    public static void finish(RefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 结束刷新和加载动画；数据为分页数据时，按是否最后一页设置能否继续上拉加载
     */
    public static void finish(RefreshLayout refreshLayout, BaseModel data) {
        finish(refreshLayout);
        if (refreshLayout != null && data instanceof PagingBaseModel) {
            refreshLayout.setNoMoreData(((PagingBaseModel<?>) data).isLastPage());
        }
    }

    /**
     * 上拉加载：还有下一页时回调加载下一页，最后一页时结束加载并关闭上拉加载
     */
    public static void loadMore(RefreshLayout refreshLayout, PagingBaseModel<?> pagingData, OnLoadMoreListener listener) {
        if (pagingData == null) {
            finish(refreshLayout);
            return;
        }
        pagingData.loadMore(new PagingBaseModel.PagingListener() {
            @Override
            public void loadMore(int next) {
                if (listener != null) {
                    listener.onLoadMore(next);
                }
            }

            @Override
            public void lastPage() {
                finish(refreshLayout, pagingData);
            }
        });
    }

    public interface OnLoadMoreListener {

        /**
         * 加载第 page 页
         */
        void onLoadMore(int page);
    }
}
