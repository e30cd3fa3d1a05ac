/*
 * Common base for the app's dialogs on top of AppCompatDialogFragment. It adds an optional
 * edge-to-edge layout that covers display cutouts when the dialog starts. Its dismiss falls back
 * to a state-loss dismissal when a normal commit cannot be made. show overloads tag the dialog
 * with its class simple name. It declares a result-style API (showForResult / dismissForResult)
 * that subclasses implement, with showWithCallback and dismissWithResult as plain aliases. Each
 * lifecycle and visibility override calls super first and then reports the event to the Sensors
 * Data fragment tracker.
 */
package com.zalnonex.app.pandah4a.base.base.dialog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixrotix.panda.android.lib.tool.AppUtilsKt;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.activityresult.ActivityResultHandler;

/**
 * 通用对话框基类
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * 仅能用于DialogFragment
     * <p>
     * 是否左右两侧全铺, 包括刘海区域
     *
     * @return true, 表示是
     */
    protected boolean isFullScreenDialog() {
        // Defaults to false; when overridden to true, onStart lays the dialog window out under the
        // status bar and into the cutout area.
        return false;
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();

        if (isFullScreenDialog()) {
            // Runs in onStart because the dialog window exists by then; getDialog is checked again
            // inside, since a fragment not shown as a dialog has none.
            adaptNotchScreen();
        }
    }

    /**
     * 刘海屏适配方案
     */
    private void adaptNotchScreen() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window dialogWindow = getDialog().getWindow();
            // These flags hide the status bar and let content lay out beneath it.
            dialogWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);

            // Android P获得官方支持
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

                // The window picks up changes made to its layout attributes only when they are set
                // back.
                dialogWindow.setAttributes(attributes);
            }
        }
    }

    @Override
    public void dismiss() {
        // A normal dismiss commits a fragment transaction, which throws once state is saved. Both
        // checks must pass (app in foreground and parent manager state not saved); otherwise
        // dismissAllowingStateLoss drops the transaction's state instead of crashing.
        if (AppUtilsKt.isAppInForeground(getActivity()) && (getParentFragmentManager() == null || !getParentFragmentManager().isStateSaved())) {
            super.dismiss();
        } else {
            super.dismissAllowingStateLoss();
        }
    }

    public void show(@NonNull FragmentManager manager) {
        // Uses the class simple name as the tag, so two instances of the same dialog class share a
        // tag.
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    /**
     * 调起对话框并提供回调
     */
    public abstract void showForResult(@NonNull FragmentManager fragmentManager, @Nullable ActivityResultHandler dismissCallback);

    /**
     * 同 {@link #showForResult(FragmentManager, ActivityResultHandler)}
     */
    public void showWithCallback(@NonNull FragmentManager fragmentManager, @Nullable ActivityResultHandler dismissCallback) {
        // Pure alias; any override of showForResult changes this too.
        showForResult(fragmentManager, dismissCallback);
    }

    /**
     * 同 {@link #dismissForResult(int, Intent)}
     */
    public void dismissWithResult(@IntRange(from = 1) int resultCode, @Nullable Intent data) {
        // Pure alias of dismissForResult with the same result code range.
        dismissForResult(resultCode, data);
    }

    /**
     * 调起对话框并提供回调
     */
    public abstract void showForResult(@NonNull FragmentManager fragmentManager, @IntRange(from = 0) int requestCode, @Nullable ActivityResultHandler dismissCallback);

    /**
     * 提供code/消息, 关闭对话框
     */
    public void dismissForResult(@IntRange(from = 1) int resultCode) {
        // Passes null data, so the receiver gets only the result code.
        dismissForResult(resultCode, null);
    }

    /**
     * 提供code/消息, 关闭对话框
     */
    public abstract void dismissForResult(@IntRange(from = 1) int resultCode, @Nullable Intent data);

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The tracker is told after the framework has handled the change; the same order holds in
        // each override below.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
}
