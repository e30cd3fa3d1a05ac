/*
 * Supplies a pull-down refresh header for SmartRefreshLayout that behaves exactly like
 * PandaHeader, except that it inflates wiget_custom_refresh_header_blue. As the pull percent
 * grows, l scales the loading image. At a percent of 1, l starts the m_base_loading animation once
 * per crossing. onStateChanged starts another run of that animation on Refreshing. onFinish stops
 * both runs and clears the crossing flag. setHeaderViewBg recolors the inner container.
 */
package com.zalnonex.app.pandah4a.widget.recycleview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hungrypanda.waimai.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 下拉刷新头部
 */
public class PandaHeaderBule extends LinearLayout implements RefreshHeader {
    private ImageView loadingImage;
    private LinearLayout headerContainer;
    /**
     * These fields keep the last started pull and refresh AnimationDrawable instances so that
     * onFinish can stop them. They remain null until the first start.
     */
    private AnimationDrawable refreshAnimation;
    private AnimationDrawable pullAnimation;
    /**
     * Guards l so the pull animation starts only on the first call at or above full height, not
     * again on every later call.
     */
    private boolean animationStarted = false;

    public PandaHeaderBule(Context context) {
        this(context, null);
    }

    public PandaHeaderBule(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PandaHeaderBule(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated views to the header, so the findViewById
        // calls below look only in its own tree.
        View view = View.inflate(context, R.layout.wiget_custom_refresh_header_blue, this);
        loadingImage = view.findViewById(R.id.iv_refresh_header);
        headerContainer = view.findViewById(R.id.header_view);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                loadingImage.setImageResource(R.drawable.m_base_loading);
                break;
            case Refreshing:
                loadingImage.setImageResource(R.drawable.m_base_loading);
                // The cast works only while m_base_loading is an animation-list; any other
                // drawable type throws ClassCastException here.
                refreshAnimation = (AnimationDrawable) loadingImage.getDrawable();
                refreshAnimation.start();
                break;
            default:
                break;
        }
    }

    @Override
    @NonNull
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {

    }

    @Override
    public void n(float percent, int offset, int headerHeight, int extendHeight) {
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (this.pullAnimation != null && this.pullAnimation.isRunning()) {
            this.pullAnimation.stop();
        }
        if (this.refreshAnimation != null && this.refreshAnimation.isRunning()) {
            this.refreshAnimation.stop();
        }
        animationStarted = false;
        // For SmartRefreshLayout, this int is the time in milliseconds that the finished state is
        // shown; 0 requests no extra time.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void l(float percent, int offset, int headerHeight, int extendHeight) {
        // Under full height the image is scaled to the percent, so 0.25 draws it at a quarter of
        // its size. Falling back below 1 also clears the flag, which re-arms the start below.
        if (percent < 1) {
            loadingImage.setScaleX(percent);
            loadingImage.setScaleY(percent);
            if (animationStarted) {
                animationStarted = false;
            }
        }
        // Example: 0.7, then 1.0, starts the animation; 1.4 leaves it alone; 0.6 and then 1.1
        // start it again. At and above 1 the scale stays at the last value set under 1.
        if (percent >= 1d && !animationStarted) {
            loadingImage.setImageResource(R.drawable.m_base_loading);
            this.pullAnimation = (AnimationDrawable) loadingImage.getDrawable();
            this.pullAnimation.start();
            animationStarted = true;
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void e(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    public void setHeaderViewBg(int color) {
        headerContainer.setBackgroundColor(color);
    }
}
