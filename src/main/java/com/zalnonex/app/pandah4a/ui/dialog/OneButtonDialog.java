/*
 * Shows an AppCompat dialog from a layout with a title, a content text and one confirm button
 * whose click is forwarded to an OnSureClickListener. The two public constructors inflate the
 * views and call show() at the end of initView. The dialog is therefore already on screen when the
 * constructor returns, and the setters change a visible dialog. Each setter checks its view for
 * null. This matters for the protected constructor, which skips initView and leaves every view
 * null.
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

public class OneButtonDialog extends AlertDialog {
    private TextView title;
    private TextView textContent;
    private TextView sureButton;
    /**
     * The button handler calls this directly, so it must be set before the user can tap the
     * button.
     */
    private OnSureClickListener onClickListener;

    public OneButtonDialog(@NonNull Context context) {
        // Falls back to the dialog_theme style when no theme is given.
        super(context, R.style.dialog_theme);
        initView(context);
    }
    public OneButtonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * Skips initView: no layout is set, the views stay null, and the dialog is not shown here.
     */
    protected OneButtonDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_one_button, null);
        setView(contentView);

        title = contentView.findViewById(R.id.text_title);

        textContent = contentView.findViewById(R.id.text_content);
        sureButton = contentView.findViewById(R.id.button_know);

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The button does not dismiss the dialog; closing it is left to the listener.
                onClickListener.onSureClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        show();
    }

    public void setOnClickListener(OnSureClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 设置按钮文字
     *
     * @param sureButtonTv 按钮文字
     */
    public void setSureButtonTv(String sureButtonTv) {
        if (sureButton != null) {
            sureButton.setText(sureButtonTv);
        }
    }

    /**
     * 设置dialog内容文字
     * @param dialogContent 文字内容
     */
    public void setTextContent(String dialogContent) {
        if (textContent != null) {
            textContent.setText(dialogContent);
        }
    }
    public void setTextTitle(String dialogTitle) {
        if (title != null) {
            title.setText(dialogTitle);
        }
    }


    /**
     * 设置title是否显示
     */
    public void setTitleVisibility(boolean show) {
        // GONE rather than INVISIBLE, so a hidden title takes no space in the layout.
        if (title != null) {
            title.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnSureClickListener {
        void onSureClick();
    }
}
