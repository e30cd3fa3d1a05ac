/*
 * Bottom-sheet variant of the analytics dialog. It swaps in the bottom-sheet theme and pins the
 * window to the bottom edge at full width with content height. The parent's onStart applies these
 * layout params through setDialogWindowAttributes. Because of @CallSuper, subclasses keep these
 * defaults and adjust after calling super.
 */
package com.zalnonex.app.pandah4a.base.base.dialog;

import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;

import app.resources3.AppStyleResources;

/**
 * Mvvm 底部弹出对话框基类
 *
 */
public abstract class BaseMvvmBottomSheetDialogFragment<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>>
        extends BaseAnalyticsDialogFragment<TParams, TViewModel> {

    @Override
    protected void setDialogStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, AppStyleResources.Theme_BottomSheet_Dialog);
    }

    @Override
    @CallSuper
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams attributes) {
        // Example: on a 1080-wide screen the sheet is 1080 wide, hugs the bottom, and is only as
        // tall as its content.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
