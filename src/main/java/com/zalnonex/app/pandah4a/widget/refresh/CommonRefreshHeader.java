/*
 * Builds a refresh header entirely in code: a RelativeLayout holding one centered ImageView, sized
 * from the m_base_loading animation and kept hidden when idle. While the content is pulled, l
 * shows a single frame picked from the pull percent, so pulling scrubs through the frames, and the
 * last frame once the percent reaches 1. e plays a second loaded copy of the animation on a loop.
 * onStateChanged shows the image when PullDownToRefresh begins and hides it on PullDownCanceled.
 * onFinish hides it again.
 */
package com.zalnonex.app.pandah4a.widget.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.hungrypanda.waimai.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 下拉加载头部
 */
public class CommonRefreshHeader extends RelativeLayout implements RefreshHeader {

    protected ImageView loadingImage;
    private AnimationDrawable refreshAnimation;
    private AnimationDrawable pullAnimation;
    private Drawable lastFrame;

    public CommonRefreshHeader(@NonNull Context context) {
        super(context);
        // Two drawables are loaded: refreshAnimation is played by e, while pullAnimation is only
        // read frame by frame in l. Both casts need m_base_loading to be an animation-list.
        refreshAnimation = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.m_base_loading);
        pullAnimation = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.m_base_loading);
        // The final frame is cached so that l can show it once the percent reaches 1.
        lastFrame = pullAnimation.getFrame(pullAnimation.getNumberOfFrames() - 1);
        int width = pullAnimation.getIntrinsicWidth();
        int height = pullAnimation.getIntrinsicHeight();
        // The image box has a fixed height of 60dp, and its width follows the drawable's ratio.
        // For example, with a 120x80 drawable and 2 px per dp, maxSize is 120 px and the width
        // becomes 1.5 × 120 = 180 px.
        int maxSize = DimenUtils.dp2px(context, 60f);
        loadingImage = new ImageView(context);
        // FIT_XY fills the box exactly; because the box takes its ratio from the drawable's
        // intrinsic size, the frames keep that shape.
        loadingImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // keep the drawable's aspect ratio at the fixed height
        int w = (int) (((width * 1.0) / height) * maxSize);
        LayoutParams layoutParams = new LayoutParams(w, maxSize);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(loadingImage, layoutParams);
        // The image stays hidden until onStateChanged reports PullDownToRefresh.
        loadingImage.setVisibility(GONE);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                loadingImage.setVisibility(VISIBLE);
                break;
            case PullDownCanceled:
                loadingImage.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void n(float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void e(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        // Replaces whatever single pull frame l last set with the full animation.
        // setOneShot(false) makes it repeat instead of stopping on its last frame.
        if (refreshAnimation != null) {
            loadingImage.setImageDrawable(refreshAnimation);
            refreshAnimation.setOneShot(false);
            refreshAnimation.start();
        }
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Hiding the image is the only work done here; the returned 0 is the finish duration in
        // milliseconds that SmartRefreshLayout reads.
        loadingImage.setVisibility(GONE);
        return 0;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void l(float percent, int offset, int headerHeight, int extendHeight) {
        if (lastFrame != null && pullAnimation != null) {
            // The frame index is the percent times the frame count, truncated. With 10 frames,
            // 0.37 gives frame 3 and 0.99 gives frame 9. At 1.0 the index would be 10, past the
            // last valid index 9, so percent >= 1 uses the cached last frame instead.
            int mCurrentFrame = (int) (percent * pullAnimation.getNumberOfFrames());
            if (percent >= 1f) {
                loadingImage.setImageDrawable(lastFrame);
            } else {
                loadingImage.setImageDrawable(pullAnimation.getFrame(mCurrentFrame));
            }
        }
    }
}
