package com.zalnonex.app.pandah4a.widget.refresh.content.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Default Footer creator.
 */
public interface DefaultRefreshFooterCreator {
    /**
     * 创建 Footer
     *
     * @param context       Context
     * @param refreshLayout RefreshLayout
     */
    RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout);
}
