package com.zalnonex.app.pandah4a.common.refresh;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.entity.model.PagingBaseModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.function.IntConsumer;

/**
 * Ends a pull-to-refresh layout's refresh and load-more states after a paged request, using the
 * page model to tell whether more pages remain.
 */
public final class RefreshHelper {

    private RefreshHelper() {
    }

    /**
     * Stops both the refresh and the load-more animation, whatever the request's outcome.
     */
    public static void finishLoading(@Nullable RefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Ends a successful page: on the last page load-more shows "no more data", otherwise it stays
     * enabled for the next page.
     */
    public static void finishWithPaging(@Nullable RefreshLayout refreshLayout, @Nullable PagingBaseModel<?> pagingModel) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        if (pagingModel == null || pagingModel.isLastPage()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
        }
    }

    public static void finishLoad(@Nullable RefreshLayout refreshLayout, @Nullable PagingBaseModel<?> pagingModel) {
        finishWithPaging(refreshLayout, pagingModel);
    }

    /**
     * Ends a page whose caller already knows whether more pages remain: refresh stops, and
     * load-more either stays enabled or shows "no more data".
     */
    public static void finishLoad(@Nullable RefreshLayout refreshLayout, boolean hasMore) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        if (hasMore) {
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Ends load-more with "no more data" (there is no next page to ask for).
     */
    public static void finishNoMoreData(@Nullable RefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public static void finishWithData(@Nullable RefreshLayout refreshLayout, @Nullable PagingBaseModel<?> pagingModel) {
        finishWithPaging(refreshLayout, pagingModel);
    }

    /**
     * Ends a request that brought no page: a failed one stops both animations marked as failed,
     * otherwise they simply stop.
     */
    public static void finishWithState(@Nullable RefreshLayout refreshLayout, boolean failed) {
        if (failed) {
            finishLoadFailed(refreshLayout);
        } else {
            finishLoading(refreshLayout);
        }
    }

    /**
     * Ends a failed request: both animations stop, marked as failed.
     */
    public static void finishLoadFailed(@Nullable RefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    /**
     * Requests the page after the model's current one, or ends load-more with "no more data" when
     * the model is on its last page (or there is no model yet).
     */
    public static void loadNextPage(@Nullable RefreshLayout refreshLayout, @Nullable PagingBaseModel<?> pagingModel,
                                    IntConsumer loadPage) {
        if (pagingModel != null && !pagingModel.isLastPage()) {
            loadPage.accept(pagingModel.getNext());
        } else if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public static void loadMore(@Nullable RefreshLayout refreshLayout, @Nullable PagingBaseModel<?> pagingModel,
                                IntConsumer loadPage) {
        loadNextPage(refreshLayout, pagingModel, loadPage);
    }
}
