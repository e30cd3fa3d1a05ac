/*
 * Inflates a fixed title layout into a FrameLayout for use as a Tangram cell view. Every
 * constructor runs the same inflation, and none of the DefaultTangramViewLifeCycle methods are
 * overridden.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hungrypanda.waimai.R;

/**
 * 通用标题view
 */
public class TitleTangramView extends FrameLayout implements DefaultTangramViewLifeCycle {
    public TitleTangramView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Inflating with this as root adds the layout's views as children of this view.
     */
    private void initView() {
        inflate(getContext(), R.layout.layout_home_title_text, this);
    }

    public TitleTangramView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TitleTangramView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
