/*
 * Contract for a component that exposes the views it scrolls and the one scrolling now.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view.scroll;

import android.view.View;

import java.util.List;

public interface ScrollViewProvider {

    List<View> getScrolledViews();

    View getCurrentScrollerView();

}
