/*
 * A BGABanner that shows pages as a gallery, with neighbouring pages visible beside the current
 * one. After every setData overload, applyScaleTransform installs ScalePageTransformer, turns off
 * child clipping on the pager and the banner, and tries to set a negative page margin. The margin
 * needs a measured size, so onSizeChanged stores the size and tries again. isPageMarginSet makes
 * the margin apply once per setData. Touch events on the banner are forwarded to the inner
 * ViewPager.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.BGAPageTransformer;

import java.util.List;

/**
 * {@link BGABanner} 实现画廊样式
 */
public class GalleryBanner extends BGABanner {

    private int viewHeight;
    private int viewWidth;
    /**
     * Reset by each setData and set once the margin has been applied with a known size.
     */
    private boolean isPageMarginSet;
    public GalleryBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 比例缩放
     */
    public static class ScalePageTransformer extends BGAPageTransformer {

        @Override
        public void handleInvisiblePage(View page, float position) {
            // Pages away from the current one stay at the smallest scale.
            page.setScaleX(0.64000005f);
            page.setScaleY(0.64000005f);
        }

        @Override
        public void handleLeftPage(View page, float position) {
            // The scale goes linearly from 0.64 at |position| 1 up to 0.8 at position 0. For
            // example, a position of -0.5 gives 0.5 * 0.16 + 0.64 = 0.72.
            float scale = (1 - Math.abs(position)) * 0.15999997f + 0.64000005f;
            page.setScaleX(scale);
            page.setTranslationX(scale);
            page.setScaleY(scale);
        }

        @Override
        public void handleRightPage(View page, float position) {
            float scale = (1 - Math.abs(position)) * 0.15999997f + 0.64000005f;
            page.setScaleX(scale);
            page.setTranslationX(-scale);
            page.setScaleY(scale);
        }
    }

    public GalleryBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void applyScaleTransform() {
        isPageMarginSet = false;
        setPageTransformer(new ScalePageTransformer());
        // Clipping is turned off on the pager and the banner so the scaled side pages can draw
        // outside the page area.
        getViewPager().setClipChildren(false);
        setClipChildren(false);
        applyPageMargin();
    }

    private void applyPageMargin() {
        // Before the first size change, width and height are 0, so the margin waits for
        // onSizeChanged.
        if (isPageMarginSet || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        isPageMarginSet = true;
        ViewPager viewPager = getViewPager();
        if (viewPager != null) {
            // The margin is 22% of the width, negative, so the pages overlap. For example, a width
            // of 1000 gives a page margin of -220.
            viewPager.setPageMargin((int) (-viewWidth * 0.22f));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (null != getViewPager()) {
            // When the pager exists, its result decides whether the banner consumes the event.
            return getViewPager().onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // A resize before setData does not apply the margin again once the flag is set; a later
        // setData resets the flag.
        applyPageMargin();
    }

    @Override
    public void setData(@LayoutRes int layoutId, List<? extends Object> models, List<String> tips) {
        super.setData(layoutId, models, tips);
        applyScaleTransform();
    }

    @Override
    public void setData(List<View> views) {
        super.setData(views);
        applyScaleTransform();
    }

    @Override
    public void setData(@DrawableRes int... resIds) {
        super.setData(resIds);
        applyScaleTransform();
    }

    @Override
    public void setData(List<View> views, List<? extends Object> models, List<String> tips) {
        super.setData(views, models, tips);
        applyScaleTransform();
    }
}
