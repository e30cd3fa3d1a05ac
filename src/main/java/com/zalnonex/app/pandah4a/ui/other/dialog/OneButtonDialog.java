/*
 * Shows a message dialog with a title, body text and a single confirm button whose click is
 * forwarded to an OnSureClickListener. The public constructors inflate the layout and call show()
 * themselves, so the dialog is already on screen when the setters run, and the setters update the
 * visible views. The protected constructor skips initView and leaves the view fields null, which
 * is why each setter checks for null first.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.resources3.AppStyleResources;

/**
 * 单个确定按钮弹窗
 **/
public class OneButtonDialog extends AlertDialog {

    /**
     * Read only when the confirm button is clicked, so it has to be set through setOnClickListener
     * before that click.
     */
    private OnSureClickListener onClickListener;
    private TextView title;
    private TextView textContent;
    private TextView sureButton;


    public void setOnClickListener(OnSureClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnSureClickListener {
        /**
         * 　确定事件
         */
        void onSureClick();
    }


    protected OneButtonDialog(@NonNull Context context, boolean cancelable,
            @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public OneButtonDialog(@NonNull Context context) {
        // Without an explicit theme, this constructor uses the app's base dialog style.
        super(context, AppStyleResources.Theme_Base_Dialog);
        initView(context);
    }

    public OneButtonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.dialog_one_button, null);
        setView(view);
        title = view.findViewById(ViewIds.text_title);
        textContent = view.findViewById(ViewIds.text_content);
        sureButton = view.findViewById(ViewIds.button_know);
        // The handler reports the click to two tracking helpers around the callback and does not
        // dismiss the dialog; closing it is left to the listener.
        sureButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                TrackInstrument.trackViewOnClick(v);
                onClickListener.onSureClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs at the end of construction, after setView, so creating the dialog also displays it.
        show();
    }

    public void setTitleVisibility(boolean isVisible) {
        if (title != null) {
            // GONE rather than INVISIBLE, so a hidden title takes no space in the layout.
            title.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTextTitle(String title) {
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    public void setTextContent(String textContent) {
        if (this.textContent != null) {
            this.textContent.setText(textContent);
        }
    }

    public void setSureButtonTv(String sureTv) {
        if (this.sureButton != null) {
            sureButton.setText(sureTv);
        }
    }

}
