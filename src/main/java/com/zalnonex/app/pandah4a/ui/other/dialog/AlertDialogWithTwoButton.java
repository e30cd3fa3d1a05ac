/*
 * Builds a dialog with a title, a message and two text buttons from an inflated layout, and lets
 * callers configure it through chained setters that each return the same dialog. Every constructor
 * runs initViews, which attaches the layout and gives both buttons a default listener that only
 * dismisses the dialog and reports the click for tracking. registerLeftClick and
 * registerRightClick replace those defaults with listeners that run the caller's callback first
 * and then dismiss.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * 自定义两个按钮函数弹框
 *
 */
public class AlertDialogWithTwoButton extends AlertDialog {

    /**
     * Filled once by initViews from the inflated layout; every setter below writes straight into
     * these views.
     */
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvLeftButton;
    private TextView tvRightButton;

    protected AlertDialogWithTwoButton(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public AlertDialogWithTwoButton(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews(context);
    }

    public AlertDialogWithTwoButton(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews(context);
    }

    /**
     * 初始化视图。
     *
     * @param context 上下文
     */
    private void initViews(Context context) {
        // Inflated with no parent and handed to setView, which has to happen before the dialog is
        // shown for the custom layout to be used.
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_alter_dialog_two_button, null);
        setView(view);

        tvTitle = view.findViewById(ViewIds.tv_alter_dialog_two_button_title);
        tvContent = view.findViewById(ViewIds.tv_alter_dialog_two_button_content);
        tvLeftButton = view.findViewById(ViewIds.tv_alter_dialog_two_button_left);
        tvRightButton = view.findViewById(ViewIds.tv_alter_dialog_two_button_right);

        // Default handlers, so a button still closes the dialog when neither register method is
        // called.
        tvLeftButton.setOnClickListener(v -> {
            AlertDialogWithTwoButton.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvRightButton.setOnClickListener(v -> {
            AlertDialogWithTwoButton.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 左侧按钮点击事件。
     *
     * @param listener 点击监听器
     */
    public AlertDialogWithTwoButton registerLeftClick(@Nullable View.OnClickListener listener) {
        // Replaces the default handler set in initViews. The caller's listener runs before
        // dismiss, a null listener leaves a button that only dismisses, and calling this again
        // replaces the earlier listener.
        tvLeftButton.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClick(v);
            }
            AlertDialogWithTwoButton.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return this;
    }

    /**
     * 右侧按钮点击事件。
     *
     * @param listener 点击监听器
     */
    public AlertDialogWithTwoButton registerRightClick(@Nullable View.OnClickListener listener) {
        // Same order as the left button: the callback, then dismiss, then the tracking call.
        tvRightButton.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClick(v);
            }
            AlertDialogWithTwoButton.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return this;
    }

    /**
     * 设置内容
     *
     * @param content 内容
     * @return 对象
     */
    public AlertDialogWithTwoButton setContent(String content) {
        ViewUtils.setTextFromAny(tvContent, content);
        return this;
    }

    /**
     * 设置内容颜色
     *
     * @param textColorId 内容颜色
     * @return 对象
     */
    public AlertDialogWithTwoButton setContentTextColor(@ColorRes int textColorId) {
        // The argument is resolved to a color int through the dialog's context, so it must be a
        // color resource id, not an already resolved color value.
        tvContent.setTextColor(ContextCompat.getColor(getContext(), textColorId));
        return this;
    }

    /**
     * 设置左侧按钮文字
     *
     * @param content 内容
     * @return 对象
     */
    public AlertDialogWithTwoButton setLeftButtonText(String content) {
        ViewUtils.setTextFromAny(tvLeftButton, content);
        return this;
    }

    /**
     * 设置右侧按钮文字
     *
     * @param content 内容
     * @return 对象
     */
    public AlertDialogWithTwoButton setRightButtonText(String content) {
        ViewUtils.setTextFromAny(tvRightButton, content);
        return this;
    }

    /**
     * 设置右侧按钮文字颜色
     *
     * @param textColorId 文字颜色
     * @return 对象
     */
    public AlertDialogWithTwoButton setRightButtonTextColor(@ColorRes int textColorId) {
        tvRightButton.setTextColor(ContextCompat.getColor(getContext(), textColorId));
        return this;
    }

    /**
     * 设置标题
     *
     * @param content 内容
     * @return 对象
     */
    public AlertDialogWithTwoButton setTitle(String content) {
        // The argument is a String, so Java picks this overload over the inherited CharSequence
        // setTitle, and the text goes into the layout's own title view. When isNotEmpty is false
        // the view is hidden; otherwise it is shown, so a later non-empty title makes it visible
        // again.
        ViewUtils.setViewsVisibleIf(StringUtils.isNotEmpty(content), tvTitle);
        ViewUtils.setTextFromAny(tvTitle, content);
        return this;
    }

}
