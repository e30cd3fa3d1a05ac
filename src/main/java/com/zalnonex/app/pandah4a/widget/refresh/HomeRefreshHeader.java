/*
 * Shows a looping Lottie loading animation as the pull-down refresh header of a refresh layout.
 * initViews builds a hidden 40dp animation view centred in a header at least 60dp tall. A pull
 * makes it visible through onStateChanged, and onStartAnimator starts the loop. onFinish or a
 * cancelled pull rewinds it, stops it and hides it again. Every callback uses headerAnimView,
 * which the constructor creates.
 */
package com.zalnonex.app.pandah4a.widget.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.ixrotix.panda.android.lib.tool.ToolSize;

/**
 * 首页refreshLayout的刷新头
 */
public class HomeRefreshHeader extends SimpleComponent implements RefreshHeader {

    private LottieAnimationView headerAnimView;

    public HomeRefreshHeader(Context context) {
        this(context, null);
    }

    public HomeRefreshHeader(Context context, AttributeSet attrs) {
        // initViews runs only after super returns, because addView and setMinimumHeight need the
        // constructed parent view.
        super(context, attrs, 0);
        initViews(context);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // The repeat count is infinite, so the loop keeps playing until stopRefreshAnimation
        // cancels it.
        headerAnimView.playAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        stopRefreshAnimation();
        headerAnimView.setVisibility(View.GONE);
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout,
                               @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only these two states change visibility; in any other state the view keeps its current
        // visibility.
        switch (newState) {
            case PullDownToRefresh:
                headerAnimView.setVisibility(View.VISIBLE);
                break;
            case PullDownCanceled:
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
        // Progress is rewound to 0 first, so the next pull shows the first frame instead of the
        // frame where the loop stopped.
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
        // The 60dp minimum leaves 10dp above and below the centred 40dp animation.
        setMinimumHeight(ToolSize.dp2px(60));
    }
}
