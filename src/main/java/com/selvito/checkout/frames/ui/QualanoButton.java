/*
 * Wraps a button and a progress bar so that a loading or disabled state blocks clicks and turns
 * the button off. Clicks reach the single ClickListener only while neither flag is set. setLoading
 * and setDisabled each recompute the enabled state from both flags.
 */
package com.selvito.checkout.frames.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import qualano.res.ColorIds;
import qualano.res.ViewIds;
import qualano.res.LayoutIds;

public class QualanoButton extends RelativeLayout {
    public interface ClickListener {
        void onButtonClick();
    }

    public AppCompatButton button;
    public ContentLoadingProgressBar loadingBar;
    public ClickListener clickListener;
    public boolean loading = false;
    public boolean disabled = false;

    public void setButtonClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public QualanoButton(@NonNull Context context) {
        this(context, null);
    }

    public QualanoButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.qualano_button, this, true);
        this.button = this.findViewById(ViewIds.qualano_btn);
        this.button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TrackInstrument.trackViewOnClick(v);
                // The flags are tested here as well as through setEnabled. A null listener makes
                // the click do nothing apart from the two analytics tracking calls around it.
                if (!loading && !disabled) {
                    if (clickListener != null) {
                        clickListener.onButtonClick();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        this.loadingBar = this.findViewById(ViewIds.qualano_loading);
        // Tints the spinner with the active button colour using MULTIPLY mode. The spinner stays
        // hidden until setLoading(true) is called.
        this.loadingBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context,
                ColorIds.btn_active_color), PorterDuff.Mode.MULTIPLY);
        this.loadingBar.hide();
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        // The button is enabled only when both flags are false. For example, setDisabled(false)
        // while loading is true leaves it off until setLoading(false) is called.
        this.button.setEnabled(!this.disabled && !this.loading);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        this.button.setEnabled(!this.disabled && !this.loading);
        if (this.loading) {
            this.loadingBar.show();
        } else {
            this.loadingBar.hide();
        }
    }

    public void setText(String text) {
        this.button.setText(text);
    }

    public void setText(int resId) {
        this.button.setText(resId);
    }
}
