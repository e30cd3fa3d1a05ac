/*
 * A number picker built on NormalNumView with the cus_number layout. It hides the reduce button
 * and the number text while the count is at its minimum, and shows them otherwise. isOpen records
 * the current state, so the in and out animations play only when the state actually changes, not
 * on every number update. initView loads both animations before forcing the closed state, so
 * setOpen always has a loaded animation from then on.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.hungrypanda.waimai.R;

/**
 * 描述:动画数量选择器
 */

public class AnimNumView extends NormalNumView {

    private Animation inAnimation;
    private Animation outAnimation;

    /**
     * True while the reduce button and number are visible; it stops updateNumber from replaying an
     * animation that has already run.
     */
    private boolean isOpen;

    public AnimNumView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimNumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.cus_number);
    }

    /**
     * 执行动画并切换视图可见性
     *
     * @param isLoop true表示显示，false表示隐藏
     */
    private void animateView(View view, Animation anim, boolean isLoop) {
        if (view != null) {
            view.startAnimation(anim);
            // INVISIBLE rather than GONE, so the hidden views keep their layout space.
            view.setVisibility(isLoop ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void setOpen(boolean open) {
        this.isOpen = open;

        // The same Animation object is started on both views, so they animate together.
        Animation anim = open ? inAnimation : outAnimation;
        animateView(getIvReduce(), anim, open);
        animateView(getTvNumber(), anim, open);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, @LayoutRes int layout) {
        super.initView(context, attrs, layout);
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.num_in);
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.num_out);
        // The picker starts closed, and the next line reopens it if needed. For example, if the
        // current number is 3 and that is not the minimum, updateNumber sees !isMinNumber and
        // !isOpen and calls setOpen(true).
        setOpen(false);
        updateNumber(getCurNumber(), false);
    }

    public ImageView getImgView() {
        // Which add-button id is looked up depends on isUseAddView.
        if (isUseAddView()) {
            return findViewById(R.id.number_add_view);
        }
        return findViewById(R.id.number_add);
    }

    @Override
    protected void updateNumber(int number, boolean animate) {
        super.updateNumber(number, animate);

        // The two checks are mutually exclusive, so at most one transition runs per update.
        if (isMinNumber() && isOpen) {
            setOpen(false);
        }

        if (!isMinNumber() && !isOpen) {
            setOpen(true);
        }
    }
}
