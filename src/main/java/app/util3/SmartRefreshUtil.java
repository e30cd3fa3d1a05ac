/*
 * Ends a SmartRefreshLayout's refresh and load-more in a single call.
 */
package app.util3;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface SmartRefreshUtil {
    static void startRefreshing(@NonNull SmartRefreshLayout refreshLayout) {
        setRefreshingState(refreshLayout, true);
    }

    /**
     * finishRefresh runs in both cases. If active is true, load-more ends normally; if false, it
     * ends in the no-more-data state. startRefreshing is just the true case.
     */
    static void setRefreshingState(@NonNull SmartRefreshLayout refreshLayout, boolean active) {
        refreshLayout.finishRefresh();
        if (active) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
