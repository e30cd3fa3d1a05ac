package com.zalnonex.app.pandah4a.widget.refresh.content.listener;

import android.content.Context;

import com.zalnonex.app.pandah4a.widget.refresh.content.api.RefreshHeader;
import com.zalnonex.app.pandah4a.widget.refresh.content.api.RefreshLayout;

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
