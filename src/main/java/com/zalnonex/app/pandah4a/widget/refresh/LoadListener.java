/*
 * Callbacks asking the client to load the first page or the next one.
 */
package com.zalnonex.app.pandah4a.widget.refresh;

public interface LoadListener<T> {

    void onRefresh(IAnimRefreshLayout refreshLayout);

    void onLoadMore(IAnimRefreshLayout refreshLayout);
}
