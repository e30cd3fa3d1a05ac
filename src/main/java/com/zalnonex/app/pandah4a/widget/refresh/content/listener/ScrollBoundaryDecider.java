package com.zalnonex.app.pandah4a.widget.refresh.content.listener;

import android.view.View;

/**
 * 可滚动视图边界线判定接口<p>
 * The scrollable view rolls to the boundary line of the judgment
 */
public interface ScrollBoundaryDecider {
    /**
     * 是否可以下拉刷新
     *
     * @param content 内容
     * @return 可刷新时返回 true, 不可以刷新时返回 false
     */
    boolean canRefresh(View content);

    /**
     * 是否可以上拉加载
     *
     * @param content 内容
     * @return 可加载时返回 true, 不可以加载时返回 false
     */
    boolean canLoadMore(View content);
}
