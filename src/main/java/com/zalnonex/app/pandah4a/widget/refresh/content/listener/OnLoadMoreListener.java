/*
 * Callback that receives the refresh layout when load-more is triggered; OnRefreshLoadMoreListener
 * joins it with the refresh callback.
 */
package com.zalnonex.app.pandah4a.widget.refresh.content.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新布局
     */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
