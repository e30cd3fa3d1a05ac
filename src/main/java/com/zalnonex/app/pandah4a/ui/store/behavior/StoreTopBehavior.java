/*
 * Ties a StoreTop header to the AppBarLayout's scroll offset. onLayoutChild finds the logo,
 * background and info views once. The first dependent-view change only measures start positions
 * and ranges from them. Each later change maps the bar's top offset to a progress running from 0
 * when expanded to -1 when fully collapsed. That progress moves the title, shifts and resizes the
 * logo, moves the background at a fixed ratio, and sets the header alpha.
 */
package com.zalnonex.app.pandah4a.ui.store.behavior;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.StoreTop;

import java.lang.ref.WeakReference;

public class StoreTopBehavior extends CoordinatorLayout.Behavior<StoreTop> {

    /**
     * Set on the first dependent-view change, which measures and applies no movement; it relies on
     * onLayoutChild having found the views first.
     */
    private boolean isInitParam;
    private float mDx, mDy;
    private int mTotalRange;
    private float mIconStartX, mIconStartY;
    private int mIconWidth, mIconHeight;
    private float mTitleTotalRange, mTitleStartX, mTitleStartY;

    private View mStoreIcon, mStoreBg, mStoreInfo, mStoreIconLayout;

    private WeakReference<StoreTop> mContainer;

    public StoreTopBehavior() {
        super();
    }

    public StoreTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, StoreTop child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    /**
     * The title moves toward a point set by its top margin. mTitleTotalRange is the background's
     * travel per pixel of bar scroll: with a background of 300, margin 40 and padding 60 the
     * travel is 200, and a scroll range of 400 gives 0.5.
     */
    private void initParam(AppBarLayout abl) {
        int start_height = abl.getPaddingTop();

        // 图标的宽高及坐标
        mIconWidth = mStoreIconLayout.getWidth();
        mIconHeight = mStoreIconLayout.getHeight();

        // abl滑动的范围
        mTotalRange = abl.getTotalScrollRange();
        mTitleStartX = mStoreInfo.getX();
        mTitleStartY = mStoreInfo.getY();
        int targetY = ((FrameLayout.LayoutParams) mStoreInfo.getLayoutParams()).topMargin;
        float up_moveY = (mStoreBg.getHeight() - targetY - start_height);
        mTitleTotalRange = up_moveY / mTotalRange;
        mDx = mTitleStartX - targetY;
        mDy = targetY - start_height;

        mIconStartX = mStoreIconLayout.getX();
        mIconStartY = mStoreIconLayout.getY();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, StoreTop child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            AppBarLayout abl = (AppBarLayout) dependency;
            if (isInitParam) {
                float offset = dependency.getTop();
                // 处理与滑动的偏移
                float progress = offset / mTotalRange;// 当前偏移的的进度
                float dx = mDx * progress;// 反向偏移
                float dy = mDy * progress;// 反向偏移

                // 标题往反方向移动
                mStoreInfo.setX(mTitleStartX + dx);
                mStoreInfo.setY(mTitleStartY + dy);

                // 图标布局随纵向偏移移动
                mStoreIconLayout.setY(mIconStartY + dy);

                // 图标随偏移缩放
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mStoreIcon.getLayoutParams();
                // Width and height both change by dx, so the logo keeps its aspect only if it
                // starts square.
                params.width = (int) (mIconWidth + dx);
                params.height = (int) (mIconHeight + dx);
                mStoreIcon.setLayoutParams(params);

                // 背景按比例平移
                mStoreBg.setTranslationY(offset * mTitleTotalRange);

                // 处理该view随着标题的展开消失
                child.setCusAlpha(progress * 2 + 1);
            } else {
                isInitParam = true;
                initParam(abl);
            }
        }
        // Returns true on every call, including the measuring one, to report the child as changed.
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, StoreTop child, int layoutDirection) {
        boolean result = super.onLayoutChild(parent, child, layoutDirection);
        // The null check makes the view lookup happen once per behavior; the child is held only
        // through a WeakReference.
        if (mContainer == null) {
            mContainer = new WeakReference<>(child);
            mStoreIcon = child.findViewById(R.id.cus_sdv_logo);
            mStoreBg = child.findViewById(R.id.cus_iv_bg);
            mStoreInfo = child.findViewById(R.id.cus_layout_info);
            mStoreIconLayout = child.findViewById(R.id.cus_layout_logo);
        }
        return result;
    }
}
