package com.zalnonex.app.pandah4a.ui.fresh.widget.view.scroll;

import android.view.View;

import java.util.List;

/**
 * 需要联动滚动的view接口
 *
 */
public interface IConsecutiveScroller {

    /**
     * 查找当前正在滚动的view
     *
     * @return 当前正在滚动的view
     */
    View getCurrentScrollerView();

    /**
     * 查找当前可以滚动的view集合
     *
     * @return 当前可以滚动的view集合
     */
    List<View> getScrolledViews();
}
