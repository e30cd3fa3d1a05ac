/*
 * Builds an AlertDialog from a two-button layout that has a message but no title, and forwards
 * taps on the left and right buttons to a NoTitleButtonCallback. Every constructor calls initView,
 * which sets the inflated view as the dialog content and caches the three TextViews used by the
 * text, color and size setters. Each button click runs the callback, dismisses the dialog and then
 * reports the click to Sensors Data analytics, so callers need not close it themselves. A callback
 * must be set with setOnClickListener before the buttons are used.
 */
package com.zalnonex.app.pandah4a.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TowButtonNoTitleDailog extends AlertDialog {

    private TextView contentTv;
    private TextView rightButton;
    private TextView leftButton;
    private TowButtonNoTitleDailog dialog;

    private NoTitleButtonCallback onClickListener;

    protected TowButtonNoTitleDailog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_tow_button_no_title, null);
        setView(v);

        contentTv = v.findViewById(R.id.dialog_content_tv);
        rightButton = v.findViewById(R.id.dialog_right_button);
        leftButton = v.findViewById(R.id.dialog_left_button);

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The callback runs before dismiss, so it can still read the dialog's views while
                // the dialog is showing.
                onClickListener.onRightClick();
                // Dismissing here closes the dialog whichever button was pressed, unlike
                // TowButtonDailog, where the callback has to do it.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onClickListener.onLeftClick();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Each setter does nothing if the layout lacks the expected view; otherwise the change applies
     * immediately, even while the dialog is shown.
     */
    public void setContentTv(String content) {
        if (contentTv != null) {
            contentTv.setText(content);
        }
    }

    public void setLeftButtonTv(String leftButtonText) {
        if (leftButton != null) {
            leftButton.setText(leftButtonText);
        }
    }

    public void setOnClickListener(NoTitleButtonCallback onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setRightButtonTv(String rightButtonText) {
        if (rightButton != null) {
            rightButton.setText(rightButtonText);
        }
    }

    /**
     * Colors the message, which is the only non-button text in this layout.
     */
    public void setContentTvColor(int titleTvColor) {
        if (contentTv != null) {
            contentTv.setTextColor(titleTvColor);
        }
    }

    public void setLeftButtonTvColor(int leftButtonTextColor) {
        if (leftButton != null) {
            leftButton.setTextColor(leftButtonTextColor);
        }
    }

    public void setRightButtonTvColor(int rightButtonTextColor) {
        if (rightButton != null) {
            rightButton.setTextColor(rightButtonTextColor);
        }
    }

    /**
     * Sizes are in scaled pixels (sp), the unit that TextView.setTextSize(float) uses.
     */
    public void setContentTvSize(float contentSize) {
        if (contentTv != null) {
            contentTv.setTextSize(contentSize);
        }
    }

    public void setLeftButtonTvSize(float contentSize) {
        if (leftButton != null) {
            leftButton.setTextSize(contentSize);
        }
    }

    public void setRightButtonTvSize(float rightButtonSize) {
        if (rightButton != null) {
            rightButton.setTextSize(rightButtonSize);
        }
    }


    public interface NoTitleButtonCallback {
        /**
         * 右按钮
         */
        void onRightClick();

        /**
         * 左按钮
         */
        void onLeftClick();
    }

    /**
     * The other two constructors are protected, so outside this package and its subclasses this
     * themed constructor is the way to create the dialog.
     */
    public TowButtonNoTitleDailog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * cancelable and cancelListener govern back-press cancellation through AlertDialog; cancelling
     * does not call the button callback.
     */
    protected TowButtonNoTitleDailog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }
}
