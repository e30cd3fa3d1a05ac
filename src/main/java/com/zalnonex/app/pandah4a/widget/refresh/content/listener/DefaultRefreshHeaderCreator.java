package com.zalnonex.app.pandah4a.widget.refresh.content.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Default Header creator.
 */
public interface DefaultRefreshHeaderCreator {
    /**
     * 创建 Header
     *
     * @param context       Context
     * @param refreshLayout RefreshLayout
     */
    RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout);
}
