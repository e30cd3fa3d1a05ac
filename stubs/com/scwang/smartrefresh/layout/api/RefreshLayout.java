// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout; not served), built on the served v2 kernel
// (io.github.scwang90:refresh-layout-kernel): RefreshLayout, the v1 interface that listeners receive.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public interface RefreshLayout {

    boolean isRefreshing();

    boolean isLoading();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    /** true: no more pages, load-more shows the all-loaded state and stops calling back. */
    RefreshLayout setLoadmoreFinished(boolean finished);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);
}
