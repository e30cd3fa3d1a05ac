/*
 * Implements IView over a fragment's root view. Lookups search only that view's subtree, and all
 * click handling goes to the one listener supplied at construction.
 */
package com.zalnonex.app.pandah4a.base.base.view;

import android.view.View;

import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolView;

import java.util.Optional;

/**
 * Fragment 自动化，便捷操作库（非线程安全类型，如有异步场景，请勿直接使用，请在UI主线程操作）。
 * <p>
 * 通过 Fragment 的根视图查找子视图，点击事件统一交给构造时传入的 onClickListener 处理。
 */
public class FragmentView implements IView {

    /**
     * fragmentView ,包含 children 子视图，也可能为所有子视图的自然父布局
     */
    private final View fragmentView;

    /**
     * 自动化的点击事件
     */
    private final View.OnClickListener onClickListener;

    public FragmentView(View fragmentView, View.OnClickListener onClickListener) {
        // A null root is passed to ToolException at construction; the null checks in the finders
        // below still return null or empty if construction goes on with a null root.
        if (fragmentView == null) {
            ToolException.throwException("fragmentView is null!");
        }
        this.fragmentView = fragmentView;
        this.onClickListener = onClickListener;
    }

    @Override
    public <T extends View> T findView(int viewId) {
        return fragmentView != null ? fragmentView.findViewById(viewId) : null;
    }

    @Override
    public <T extends View> Optional<T> findViewOpt(int viewId) {
        return fragmentView != null ? Optional.ofNullable(fragmentView.findViewById(viewId)) : Optional.empty();
    }

    @Override
    public void setOnClickListener(View... views) {
        // All bound views share the single listener from the constructor, which must tell them
        // apart itself.
        ToolView.setOnClickListener(onClickListener, views);
    }
}
