package com.zalnonex.app.pandah4a.widget.refresh.content.api;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

/**
 * 列表底部刷新组件(接口)
 *
 */
public interface RefreshFooter extends RefreshComponent {

    /**
     * 设置是否没有更多数据
     * @param noMoreData 是否没有更多数据
     */
    boolean setNoMoreData(boolean noMoreData);
}
