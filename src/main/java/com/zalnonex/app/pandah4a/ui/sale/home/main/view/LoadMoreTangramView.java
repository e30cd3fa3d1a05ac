/*
 * Shows the load-more footer of the Tangram home list by inflating a fixed layout; it keeps the
 * empty lifecycle defaults and binds no cell data.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.resources3.LayoutIds;

/**
 * @description: 加载更多
 */
public class LoadMoreTangramView extends FrameLayout implements DefaultTangramViewLifeCycle {

    public LoadMoreTangramView(Context context) {
        super(context);
        initView();
    }

    public LoadMoreTangramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadMoreTangramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this, so each view instance inflates the layout once.
     */
    private void initView() {
        inflate(getContext(), LayoutIds.layout_home_load_more, this);
    }

}
