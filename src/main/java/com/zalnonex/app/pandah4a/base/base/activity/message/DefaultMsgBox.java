package com.zalnonex.app.pandah4a.base.base.activity.message;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.zalnonex.app.pandah4a.base.R;

import app.base.LoadingView;
import app.resources3.LayoutIds;

/**
 * 描述：Activity 的消息盒子，加载框为一个 AlertDialog（isStrong 为强加载样式）；提示消息走 LoadingView 的默认 Toast。
 * 子类可重写 {@link #getDialog(boolean)} 换成自己的加载框，并缓存在 {@link #loadingDialog} 中。
 */
public class DefaultMsgBox implements LoadingView {

    @NonNull
    protected final FragmentActivity activity;

    /**
     * 当前的加载框（子类可在 getDialog 中缓存复用）
     */
    protected AlertDialog loadingDialog;

    /**
     * 默认加载框是否可取消（每次显示前设置）
     */
    protected boolean cancelable;

    public DefaultMsgBox(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 默认加载框：加载布局（isStrong 为强加载布局），可否取消取 {@link #cancelable}。
     */
    @NonNull
    public AlertDialog getDialog(boolean isStrong) {
        return new AlertDialog.Builder(activity, R.style.Theme_Base_Dialog)
                .setCancelable(cancelable)
                .setView(LayoutInflater.from(activity).inflate(isStrong
                        ? LayoutIds.m_base_layout_dialog_loading_strong
                        : LayoutIds.m_base_layout_dialog_loading, null))
                .create();
    }

    private void showDialog(boolean isStrong, boolean cancelable) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        this.cancelable = cancelable;
        loadingDialog = getDialog(isStrong);
        loadingDialog.show();
    }

    @Override
    public void showLoading() {
        showDialog(false, false);
    }

    @Override
    public void showLoadingCancelable(boolean cancelable) {
        showDialog(false, cancelable);
    }

    @Override
    public void showTransparentLoading(boolean cancelable) {
        showDialog(true, cancelable);
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing() && !activity.isDestroyed()) {
            loadingDialog.dismiss();
        }
    }
}
