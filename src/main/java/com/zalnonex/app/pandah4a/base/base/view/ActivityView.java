/*
 * Implements IView on top of an AppCompatActivity. View lookups search the activity's own
 * hierarchy, and every view bound through setOnClickListener gets the single listener passed at
 * construction. getResources is overridden to pin the font scale at 1.0, so text sizes do not
 * follow the system font-size setting. All calls are meant for the main thread.
 */
package com.zalnonex.app.pandah4a.base.base.view;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrotix.panda.android.lib.tool.ToolView;

import java.util.Optional;

/**
 * Activity 自动化，便捷操作库（非线程安全类型，如有异步场景，请勿直接使用，请在UI主线程操作）。
 * <p>
 * 通过 Activity 查找子视图，点击事件统一交给构造时传入的 onClickListener 处理。
 */
public class ActivityView implements IView {

    /**
     * Activity
     */
    private final AppCompatActivity activity;

    /**
     * 自动化的点击事件
     */
    private final View.OnClickListener onClickListener;

    public ActivityView(AppCompatActivity activity, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.onClickListener = onClickListener;
    }

    @Override
    public <T extends View> T findView(int viewId) {
        // A null activity yields null rather than an exception; the Optional variant below returns
        // empty in that case or when the id is not found.
        return activity != null ? activity.findViewById(viewId) : null;
    }

    @Override
    public <T extends View> Optional<T> findViewOpt(int viewId) {
        return activity != null ? Optional.ofNullable(activity.findViewById(viewId)) : Optional.empty();
    }

    @Override
    public void setOnClickListener(View... views) {
        // Every view gets the same listener, so that listener has to tell views apart, for example
        // by id.
        ToolView.setOnClickListener(onClickListener, views);
    }

    /**
     * 将字体缩放重置为默认大小
     *
     * @param resources resources
     * @return resources
     */
    @Override
    public Resources getResources(Resources resources) {
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            // The update runs only when the scale differs from 1.0; for example a system scale of
            // 1.3 is reset to 1.0, while a configuration already at 1.0 skips updateConfiguration.
            // The same Resources object is changed in place and returned.
            if (configuration != null && configuration.fontScale != 1.0F) {
                configuration.fontScale = 1.0F;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }
}
