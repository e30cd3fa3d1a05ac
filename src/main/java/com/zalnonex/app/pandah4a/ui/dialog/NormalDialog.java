/*
 * Holds small helpers that tolerate null views when finding children, setting text and wiring
 * clicks. The outside-touch flag is kept in a field and reapplied in onStart, because it can be
 * set before the fragment's Dialog exists. showForResult stores a request code and callback.
 * dismissForResult later closes the dialog and passes that request code, together with the result
 * code and data, back to the callback.
 */
package com.zalnonex.app.pandah4a.ui.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseDialogFragment;

import app.activityresult.ActivityResultHandler;

/**
 * 旧版弹窗的基类：按 id 取子视图、设置文字与点击、是否可取消，以及带回调的 show/dismiss。
 */
public abstract class NormalDialog extends BaseDialogFragment {
    /**
     * Defaults to true. Kept in a field so a value set before the Dialog exists is still applied
     * in onStart.
     */
    private boolean canceledOnTouchOutside = true;
    /**
     * Stays 0 when the dialog is shown through the two-argument showForResult.
     */
    private int requestCode;
    private ActivityResultHandler dismissCallback;

    /**
     * 资源文字；弹窗未显示前也可调用，所以取自 Application
     */
    protected String getResString(@StringRes int resId) {
        return App.getInstance().getString(resId);
    }

    /**
     * A null root yields null, as does an id the root does not contain. Callers then see null
     * rather than an exception here.
     */
    protected View getView(View rootView, @IdRes int viewId) {
        return rootView != null ? rootView.findViewById(viewId) : null;
    }

    protected void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    protected void setClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * 是否能被返回键或点击外部关闭
     */
    protected void setDismissibleFlag(boolean dismissible) {
        setCancelable(dismissible);
    }

    /**
     * Applies the flag at once when the Dialog exists and always records it for onStart. Returns
     * this for chaining, and subclasses narrow that return type by overriding.
     */
    public NormalDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    @Override
    public void showForResult(@NonNull FragmentManager fragmentManager, @Nullable ActivityResultHandler dismissCallback) {
        showForResult(fragmentManager, 0, dismissCallback);
    }

    @Override
    public void showForResult(@NonNull FragmentManager fragmentManager, @IntRange(from = 0) int requestCode, @Nullable ActivityResultHandler dismissCallback) {
        // A later call replaces the stored request code and callback.
        show(fragmentManager);
        this.requestCode = requestCode;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void dismissForResult(@IntRange(from = 1) int resultCode, @Nullable Intent data) {
        // Dismisses first, then reports the stored request code. With no callback, the result is
        // dropped.
        dismiss();
        if (dismissCallback != null) {
            dismissCallback.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Clicks of the views a dialog wires to itself; nothing by default, dialogs without such views
     * need not handle any.
     */
    @Override
    public void onClick(View v) {
    }
}
