/*
 * Builds an AppCompat alert dialog from a layout with a title, a content text and two text
 * buttons, and offers chained setters that fill those views. Every constructor inflates the layout
 * through initViews right after super, so the setters can be called as soon as the dialog is
 * constructed. By default either button just dismisses the dialog. Registering a listener replaces
 * that default with a handler that runs the listener first and then dismisses. Each click is
 * reported to the analytics click tracker.
 */
package com.zalnonex.app.pandah4a.ui.dialog;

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
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AlertDialogWithTwoButton extends AlertDialog {

    private TextView tvTitle;

    private TextView tvContent;

    private TextView tvLeftButton;

    private TextView tvRightButton;

    /**
     * Protected, so outside callers use the theme or cancel-listener constructors below.
     */
    protected AlertDialogWithTwoButton(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflated with a null parent because setView hands the view to the dialog, which attaches
        // it itself.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_alter_dialog_two_button, null);
        setView(contentView);

        tvTitle = contentView.findViewById(R.id.tv_alter_dialog_two_button_title);
        tvContent = contentView.findViewById(R.id.tv_alter_dialog_two_button_content);
        tvLeftButton = contentView.findViewById(R.id.tv_alter_dialog_two_button_left);
        tvRightButton = contentView.findViewById(R.id.tv_alter_dialog_two_button_right);

        // Default handlers, so a dialog shown without registerLeftClick or registerRightClick
        // still closes on either button.
        tvLeftButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvRightButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Replaces the default handler, since a view holds only one click listener. A null listener
     * leaves only the dismiss. The listener runs before dismiss.
     */
    public AlertDialogWithTwoButton registerLeftClick(@Nullable View.OnClickListener listener) {
        tvLeftButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return this;
    }

    /**
     * Same as registerLeftClick for the right button. Calling either method again replaces the
     * earlier listener.
     */
    public AlertDialogWithTwoButton registerRightClick(@Nullable View.OnClickListener listener) {
        tvRightButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return this;
    }

    public AlertDialogWithTwoButton setContent(String content) {
        ViewUtils.setText(tvContent, content);
        return this;
    }

    /**
     * Takes a color resource id, which ContextCompat resolves to an ARGB value for this dialog's
     * context. A raw color int passed here would be read as a resource id.
     */
    public AlertDialogWithTwoButton setContentTextColor(@ColorRes int color) {
        tvContent.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    public AlertDialogWithTwoButton setLeftButtonText(String text) {
        ViewUtils.setText(tvLeftButton, text);
        return this;
    }

    public AlertDialogWithTwoButton setRightButtonText(String text) {
        ViewUtils.setText(tvRightButton, text);
        return this;
    }

    public AlertDialogWithTwoButton setRightButtonTextColor(@ColorRes int color) {
        tvRightButton.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    /**
     * The title view is shown only when StringUtils.isNotEmpty accepts the title. Calling this
     * with an empty title hides the row instead of leaving a blank line.
     */
    public AlertDialogWithTwoButton setTitle(String title) {
        ViewUtils.setVisible(StringUtils.isNotEmpty(title), tvTitle);
        ViewUtils.setText(tvTitle, title);
        return this;
    }

    /**
     * The public constructors also call initViews after super, so the views exist before any
     * setter runs.
     */
    public AlertDialogWithTwoButton(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews(context);
    }

    public AlertDialogWithTwoButton(@NonNull Context context, boolean cancelable,
            @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews(context);
    }

}
