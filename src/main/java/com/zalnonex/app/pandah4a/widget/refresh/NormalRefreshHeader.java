/*
 * Shows a looping Lottie loading animation as a pull-down header for the SmartRefreshLayout
 * library. The constructor builds a hidden, centred 40dp animation view. Pull and cancel states
 * change its visibility. onStartAnimator starts the loop, and onFinish rewinds, stops and hides
 * it.
 */
package com.zalnonex.app.pandah4a.widget.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrotix.panda.android.lib.tool.ToolSize;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class NormalRefreshHeader extends SimpleComponent implements RefreshHeader {

    /**
     * Created in initViews during construction, so it is never null when the layout calls back.
     */
    private LottieAnimationView headerAnimView;

    public NormalRefreshHeader(Context context) {
        this(context, null);
    }

    public NormalRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initViews(context);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // Plays until onFinish or a cancelled pull stops it, because initViews sets an infinite
        // repeat count.
        headerAnimView.playAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        stopRefreshAnimation();
        headerAnimView.setVisibility(View.GONE);
        // In SmartRefreshLayout the returned value is the delay in milliseconds before the header
        // collapses, so 0 collapses it at once.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout,
                               @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The view turns visible as soon as a pull begins and stays visible through the refreshing
        // state until onFinish.
        switch (newState) {
            case PullDownToRefresh:
                headerAnimView.setVisibility(View.VISIBLE);
                break;
            case PullDownCanceled:
                // A pull released before the trigger point never gets onFinish, so this branch
                // rewinds, stops and hides the animation itself.
                stopRefreshAnimation();
                headerAnimView.setVisibility(View.GONE);
                break;
            default:
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height,
                         int maxDragHeight) {
    }

    private void stopRefreshAnimation() {
        // Resetting progress before cancelling means each new refresh begins from the first frame.
        headerAnimView.setProgress(0);
        headerAnimView.cancelAnimation();
    }

    private void initViews(Context context) {
        headerAnimView = new LottieAnimationView(context);
        headerAnimView.setAnimation("loading.json");
        headerAnimView.setRepeatCount(ValueAnimator.INFINITE);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ToolSize.dp2px(40), ToolSize.dp2px(40));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(headerAnimView, layoutParams);
        headerAnimView.setVisibility(View.GONE);
        // The minimum height leaves room for the 40dp animation.
        setMinimumHeight(ToolSize.dp2px(60));
    }
}
