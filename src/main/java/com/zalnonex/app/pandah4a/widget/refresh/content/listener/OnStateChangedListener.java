package com.zalnonex.app.pandah4a.widget.refresh.content.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 状态改变监听器
 * <p>
 * On state change listener
 */
public interface OnStateChangedListener {

    /**
     * 状态改变
     *
     * @param refreshLayout 刷新布局
     * @param oldState      老状态
     * @param newState      新状态
     */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState
            oldState, @NonNull RefreshState newState);
}
