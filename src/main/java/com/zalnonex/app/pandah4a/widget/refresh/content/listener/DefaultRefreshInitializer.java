package com.zalnonex.app.pandah4a.widget.refresh.content.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Default initializer.
 */
public interface DefaultRefreshInitializer {
    /**
     * 初始化默认配置
     *
     * @param context       Context
     * @param refreshLayout RefreshLayout
     */
    void initialize(Context context, RefreshLayout refreshLayout);
}
