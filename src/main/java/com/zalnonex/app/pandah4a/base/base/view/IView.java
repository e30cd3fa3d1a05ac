/*
 * Defines a helper layer over a view hierarchy so that logic split out of an Activity or Fragment
 * can find and change child views by id without holding references to them. Implementations supply
 * only the two lookups and the bulk click binding. Every default method sends id-based calls
 * through findView and then applies an operation guarded by a null or type check, so a missing id
 * or a view of the wrong type is silently ignored. getResources is a hook that returns its
 * argument unchanged unless overridden.
 */
package com.zalnonex.app.pandah4a.base.base.view;

import android.content.res.Resources;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Optional;

/**
 * 功能说明： 自动化，便捷操作库（非线程安全类型，如有异步场景，请勿直接使用，请在UI主线程操作）。
 * <p>
 * 适用场景：主Activity 或 Fragment 包含多个子视图，逻辑操作抽离了并且封装成 IView 对应的子Activtiy 或 Fragment，
 * IView内部根据 rootView 来操作其子View 的各种行为。
 * <p>
 * 注意: 父Fragment 和 子Fragment或子Activtiy 不可以同时包含相同ID视图，否则操作会混乱。
 */
public interface IView {

    /**
     * 查找某个子视图，T为视图类型，不传为 View
     *
     * @param viewId  viewId
     * @param <T>     泛型
     * @return        视图
     */
    <T extends View> T findView(int viewId);

    /**
     * 查找某个子视图，Optional, T为视图类型，不传为 View
     *
     * @param viewId  viewId
     * @param <T>     泛型
     * @return        视图
     */
    <T extends View> Optional<T> findViewOpt(int viewId);

    /**
     * 查找rootView 下的某个子视图，T为视图类型，不传为 View
     * 用法：findView(rootView, childViewId)
     *
     * @param rootView  rootView
     * @param viewId    viewId
     * @param <T>       泛型
     * @return          视图
     */
    default <T extends View> T findView(View rootView, int viewId) {
        // Searches only under the given rootView rather than the implementation's own root, which
        // lets a caller reach views inside one specific container.
        return rootView != null ? rootView.findViewById(viewId) : null;
    }

    /**
     * 查找rootView 下的某个子视图，Optional, T为视图类型，不传为 View
     *
     * @param rootView  rootView
     * @param viewId    viewId
     * @param <T>       泛型
     * @return          视图
     */
    default <T extends View> Optional<T> findViewOpt(View rootView, int viewId) {
        return rootView != null ? Optional.ofNullable(rootView.findViewById(viewId)) : Optional.empty();
    }

    /**
     * 同 {@link #findView(int)}
     */
    default <T extends View> T getView(int viewId) {
        return findView(viewId);
    }

    /**
     * 同 {@link #setVisibility(boolean, int...)}
     */
    default void setVisible(boolean isVisible, int... viewIds) {
        setVisibility(isVisible, viewIds);
    }

    /**
     * 同 {@link #setOnClickListener(int...)}
     */
    default void setOnClick(int... ids) {
        setOnClickListener(ids);
    }

    /**
     * 同 {@link #setOnClickListener(View...)}
     */
    default void setOnClick(View... views) {
        setOnClickListener(views);
    }

    /**
     * 同 {@link #setOnClickListener(int...)}
     */
    default void setClickListener(int... ids) {
        setOnClickListener(ids);
    }

    /**
     * 同 {@link #setOnClickListener(int...)}
     */
    default void setOnClickListeners(int... ids) {
        setOnClickListener(ids);
    }

    /**
     * 同 {@link #setOnClickListener(View...)}
     */
    default void setOnClickListeners(View... views) {
        setOnClickListener(views);
    }

    /**
     * 同 {@link #setEnable(int, boolean)}
     */
    default void setEnabled(int viewId, boolean isEnable) {
        setEnable(viewId, isEnable);
    }

    /**
     * 同 {@link #findView(int)}
     */
    default <T extends View> T get(int viewId) {
        return findView(viewId);
    }

    /**
     * 同 {@link #findView(int)}
     */
    default <T extends View> T findViewById(int viewId) {
        return findView(viewId);
    }

    /**
     * 同 {@link #findView(int)}
     */
    default TextView findTextView(int viewId) {
        return findView(viewId);
    }

    /**
     * 同 {@link #findViewOpt(int)}
     */
    default <T extends View> Optional<T> getOptionalView(int viewId) {
        return findViewOpt(viewId);
    }

    /**
     * 同 {@link #setOnClickListener(int...)}
     */
    default void setClickListeners(int... ids) {
        setOnClickListener(ids);
    }

    /**
     * 同 {@link #setOnClickListener(int...)}
     */
    default void setClickListenersByIds(int... ids) {
        setOnClickListener(ids);
    }

    /**
     * 同 {@link #setOnClickListener(int...)}
     */
    default void setClickIds(int... ids) {
        setOnClickListener(ids);
    }

    /**
     * 同 {@link #setOnClickListener(int...)}
     */
    default void setViewsOnclickListener(int... ids) {
        setOnClickListener(ids);
    }

    /**
     * 同 {@link #setOnClickListener(int...)}
     */
    default void registerClicks(int... ids) {
        setOnClickListener(ids);
    }

    /**
     * 同 {@link #setOnClickListener(int...)}
     */
    default void bindClicks(int... ids) {
        setOnClickListener(ids);
    }

    /**
     * 同 {@link #setOnClickListener(int...)}
     */
    default void addClickListeners(int... ids) {
        setOnClickListener(ids);
    }

    /**
     * 同 {@link #setOnClickListener(View...)}
     */
    default void bindClicks(View... views) {
        setOnClickListener(views);
    }

    /**
     * 同 {@link #setOnClickListener(View...)}
     */
    default void bindClick(View... views) {
        setOnClickListener(views);
    }

    /**
     * 同 {@link #setOnClickListener(View...)}
     */
    default void bindClickViews(View... views) {
        setOnClickListener(views);
    }

    /**
     * 同 {@link #setOnClickListener(View...)}
     */
    default void bind(View... views) {
        setOnClickListener(views);
    }

    /**
     * 同 {@link #setVisibility(boolean, int...)}
     */
    default void setVisibilityById(boolean isVisible, int... viewIds) {
        setVisibility(isVisible, viewIds);
    }

    /**
     * 同 {@link #setVisibility(boolean, int...)}
     */
    default void setVisibleById(boolean isVisible, int... viewIds) {
        setVisibility(isVisible, viewIds);
    }

    /**
     * 同 {@link #setVisibility(boolean, int...)}
     */
    default void visibleById(boolean isVisible, int... viewIds) {
        setVisibility(isVisible, viewIds);
    }

    /**
     * 同 {@link #setVisibility(boolean, View...)}
     */
    default void setViewVisible(boolean isVisible, View... views) {
        setVisibility(isVisible, views);
    }

    /**
     * 同 {@link #setVisibility(boolean, View...)}
     */
    default void visibleIf(boolean isVisible, View... views) {
        setVisibility(isVisible, views);
    }

    /**
     * 同 {@link #setEnable(int, boolean)}
     */
    default void setEnabledById(int viewId, boolean isEnable) {
        setEnable(viewId, isEnable);
    }

    /**
     * {@link #setEnable(int, boolean)} on each id
     */
    default void setViewsEnabled(boolean isEnable, int... viewIds) {
        if (viewIds != null) {
            Arrays.stream(viewIds).forEach(viewId -> setEnable(viewId, isEnable));
        }
    }

    /**
     * 同 {@link #setTextWatcher(View, TextWatcher)}
     */
    default void addTextWatcher(View editText, TextWatcher textWatcher) {
        setTextWatcher(editText, textWatcher);
    }

    /**
     * 同 {@link #setTextWatcher(View, TextWatcher)}
     */
    default void addTextChangedListener(View editText, TextWatcher textWatcher) {
        setTextWatcher(editText, textWatcher);
    }

    /**
     * 同 {@link #setTextWatcher(int, TextWatcher)}
     */
    default void addTextChangedListener(int editTextViewId, TextWatcher textWatcher) {
        setTextWatcher(editTextViewId, textWatcher);
    }

    /**
     * 同 {@link #setText(int, Object)}, the text given as a string resource
     */
    default void setTextRes(int textViewId, int textRes) {
        setText(textViewId, Integer.valueOf(textRes));
    }

    /**
     * 设置视图的可见性
     *
     * @param isVisibility isVisibility
     * @param viewIds      viewIds
     */
    default void setVisibility(final boolean isVisibility, int... viewIds) {
        // Each id is looked up and passed to the single-view overload, so ids that are not found
        // are skipped.
        if (viewIds != null) {
            Arrays.stream(viewIds).forEach(viewId -> {
                setVisibility(isVisibility, findView(viewId));
            });
        }
    }

    /**
     * The older pages' name for {@link #setOnClickListener(int...)}.
     */
    default void bindClickIds(int... ids) {
        setOnClickListener(ids);
    }

    /**
     * The older pages' name for {@link #setVisibility(boolean, View...)}.
     */
    default void setViewsVisible(boolean isVisible, View... views) {
        setVisibility(isVisible, views);
    }

    /**
     * 设置视图的可见性
     *
     * @param isVisibility isVisibility
     * @param views        views
     */
    default void setVisibility(final boolean isVisibility, View... views) {
        if (views != null) {
            Arrays.stream(views).forEach(view -> {
                setVisibility(isVisibility, view);
            });
        }
    }

    /**
     * 设置视图的可见性
     *
     * @param isVisibility isVisibility
     * @param view         view
     */
    default void setVisibility(final boolean isVisibility, View view) {
        if (view != null) {
            // false maps to GONE, not INVISIBLE, so a hidden view also gives up its space in the
            // layout.
            view.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 批量设置监听事件
     *
     * @param views views
     */
    void setOnClickListener(View... views);

    /**
     * 设置点击事件
     *
     * @param ids ids
     */
    default void setOnClickListener(int... ids) {
        // Ids are resolved one at a time and bound through the View varargs overload; an id that
        // is not found is skipped without error.
        if (ids == null) {
            return;
        }
        for (int id : ids) {
            View view = findView(id);
            if (view != null) {
                setOnClickListener(view);
            }
        }
    }

    /**
     * 设置TextView的文本，不限制文本类型
     *
     * @param textViewId TextView的id
     * @param value      文本内容，不限制内容类型
     */
    default void setText(int textViewId, Object value) {
        View view = findView(textViewId);
        // The instanceof check also rejects null, so a missing id or a view that is not a TextView
        // does nothing.
        if (view instanceof TextView) {
            setText((TextView) view, value);
        }
    }

    /**
     * 设置TextView的文本，不限制文本类型
     *
     * @param textView TextView
     * @param value    文本内容，不限制内容类型
     */
    default void setText(TextView textView, Object value) {
        if (textView != null) {
            // A CharSequence is shown as text, but an Integer goes to setText(int) as a string
            // resource id rather than being printed, so a number meant for display must be turned
            // into a String first. Any other type, such as a Long or Double, is ignored and the
            // text is left unchanged.
            if (value instanceof CharSequence) {
                textView.setText((CharSequence) value);
            } else if (value instanceof Integer) {
                textView.setText((int) value);
            }
        }
    }

    /**
     * 获取 TextView 的 Text
     *
     * @param textViewId viewId
     * @return CharSequence
     */
    @NonNull
    default CharSequence getText(int textViewId) {
        View view = findView(textViewId);
        if (view instanceof TextView) {
            return getText((TextView) view);
        }
        // An empty string is returned instead of null for a missing view or one that is not a
        // TextView, which keeps the @NonNull contract.
        return "";
    }

    /**
     * 获取 TextView 的 Text
     *
     * @param textView view
     * @return CharSequence
     */
    @NonNull
    default CharSequence getText(TextView textView) {
        return textView != null ? textView.getText() : "";
    }

    /**
     * 获取 TextView 的 内容
     *
     * @param textViewId viewId
     * @return String
     */
    @NonNull
    default String getString(int textViewId) {
        View view = findView(textViewId);
        if (view instanceof TextView) {
            return getString((TextView) view);
        }
        return "";
    }

    /**
     * 获取 TextView 的 内容
     *
     * @param textView view
     * @return String
     */
    @NonNull
    default String getString(TextView textView) {
        // Any exception from getText or toString is printed and turned into an empty string, so
        // callers never receive null.
        try {
            return textView != null ? textView.getText().toString() : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 为EditText 添加内容监听
     *
     * @param editTextViewId 文本框id
     * @param textWatcher    内容监听器
     */
    default void setTextWatcher(int editTextViewId, final TextWatcher textWatcher) {
        setTextWatcher(findView(editTextViewId), textWatcher);
    }

    /**
     * 为EditText 添加内容监听
     *
     * @param editText    文本框
     * @param textWatcher 内容监听器
     */
    default void setTextWatcher(View editText, final TextWatcher textWatcher) {
        // Watchers are added, not replaced: calling this twice on the same field registers both
        // watchers.
        if (editText instanceof EditText) {
            ((EditText) editText).addTextChangedListener(textWatcher);
        }
    }

    /**
     * 设置视图的可点击
     *
     * @param viewId   viewId
     * @param isEnable isEnable
     */
    default void setEnable(int viewId, final boolean isEnable) {
        setEnable(findView(viewId), isEnable);
    }

    /**
     * 设置视图的可点击
     *
     * @param view     view
     * @param isEnable isEnable
     */
    default void setEnable(View view, final boolean isEnable) {
        // Null views are skipped, so an id that resolves to nothing leaves the state unchanged
        // without error.
        if (view != null) {
            view.setEnabled(isEnable);
        }
    }

    /**
     * 设置视图的选中状态
     *
     * @param viewId     viewId
     * @param isSelected isSelected
     */
    default void setSelected(int viewId, boolean isSelected) {
        setSelected(findView(viewId), isSelected);
    }

    /**
     * 设置视图的选中状态
     *
     * @param view       view
     * @param isSelected isSelected
     */
    default void setSelected(View view, boolean isSelected) {
        if (view != null) {
            view.setSelected(isSelected);
        }
    }

    /**
     * 设置EditText内容选中文本框末尾
     *
     * @param editTextViewId 文本框id
     */
    default void setSelection(int editTextViewId) {
        setSelection(findView(editTextViewId));
    }

    /**
     * 设置EditText内容选中文本框末尾
     *
     * @param editTextView 文本框
     */
    default void setSelection(View editTextView) {
        if (editTextView instanceof EditText) {
            EditText editText = (EditText) editTextView;
            // Setting the selection at length() puts the cursor after the last character; an empty
            // field puts it at 0.
            editText.setSelection(editText.length());
        }
    }

    /**
     * TextView的默认字符大小改写
     *
     * @param resources resources
     * @return Resources
     */
    default Resources getResources(Resources resources) {
        // The default returns the argument untouched; ActivityView overrides it to force a font
        // scale of 1.0.
        return resources;
    }
}
