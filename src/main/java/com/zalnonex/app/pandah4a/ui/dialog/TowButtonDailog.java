/*
 * Builds an AlertDialog whose content is an inflated two-button layout with a title, a message and
 * left and right buttons, and forwards button taps to a DualButtonCallback. Every constructor
 * calls initView, which sets the custom view and caches the four TextViews. The setters then
 * change their text, color and size. A button tap runs the callback and then reports the click to
 * Sensors Data analytics. The dialog never dismisses itself, so the callback decides whether to
 * close it, and setOnClickListener must be called before any button is tapped.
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

public class TowButtonDailog extends AlertDialog {

    private TextView titleTv;
    private TextView contentTv;
    private TextView rightButton;
    private TextView leftButton;
    private TowButtonDailog dialog;

    private DualButtonCallback onClickListener;

    protected TowButtonDailog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with a null parent means the layout root's own layout params are not applied;
        // setView then makes this view the dialog's entire content.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_tow_button, null);
        setView(v);

        titleTv = v.findViewById(R.id.dialog_title_tv);
        contentTv = v.findViewById(R.id.dialog_content_tv);
        rightButton = v.findViewById(R.id.dialog_right_button);
        leftButton = v.findViewById(R.id.dialog_left_button);

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The callback field is used directly, so a listener has to be set before the
                // dialog is shown and tapped.
                onClickListener.onRightClick();
                // Analytics tracking runs after the callback returns, and the dialog stays shown
                // unless the callback dismisses it.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onClickListener.onLeftClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setContentTv(String content) {
        // Each setter checks its view for null, so a call only takes effect when the layout
        // supplied a view with the expected id; changes apply at once, even while the dialog is
        // showing.
        if (contentTv != null) {
            contentTv.setText(content);
        }
    }

    public void setLeftButtonTv(String leftButtonText) {
        if (leftButton != null) {
            leftButton.setText(leftButtonText);
        }
    }

    public void setOnClickListener(DualButtonCallback onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setRightButtonTv(String rightButtonText) {
        if (rightButton != null) {
            rightButton.setText(rightButtonText);
        }
    }

    public void setTitleTv(String title) {
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }
    public void setTitleTvColor(int color) {
        if (titleTv != null) {
            titleTv.setTextColor(color);
        }
    }
    public void setContentTvColor(int color) {
        if (contentTv != null) {
            contentTv.setTextColor(color);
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
     * setTextSize(float) reads the value in scaled pixels (sp), and so do the other size setters.
     */
    public void setContentTvSize(float size) {
        if (contentTv != null) {
            contentTv.setTextSize(size);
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

    public void setTitleTvSize(float titleSize) {
        if (titleTv != null) {
            titleTv.setTextSize(titleSize);
        }
    }

    /**
     * Both methods are called from the button click listeners, so they run on the UI thread.
     */
    public interface DualButtonCallback {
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
     * This is the only public constructor; it passes the theme to AlertDialog before initView
     * inflates the layout.
     */
    public TowButtonDailog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * cancelable and cancelListener go to AlertDialog, where they control back-press cancellation
     * and its callback, separately from the button callback.
     */
    protected TowButtonDailog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }
}
