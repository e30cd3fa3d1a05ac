package com.zalnonex.app.pandah4a.widget.refresh.content.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新监听器
 * <p>
 * An listener for refresh
 */
public interface OnRefreshListener {
    /**
     * 刷新
     *
     * @param refreshLayout 刷新布局
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
