/*
 * Callback through which CoordinatorLayout scroll changes switch refresh and load-more on or off
 * together.
 */
package com.zalnonex.app.pandah4a.widget.refresh.content.listener;

public interface CoordinatorLayoutListener {

    /**
     * CoordinatorLayout布局变化事件监听
     *
     * @param enableRefresh  是否启用刷新
     * @param enableLoadMore 是否启用加载更多
     */
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
