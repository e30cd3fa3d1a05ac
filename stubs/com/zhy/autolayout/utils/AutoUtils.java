// Stand-in for AutoLayout (com.zhy:autolayout, not served): AutoUtils, scales sizes given in design pixels to the
// screen, by the ratio of screen width (or height) to design width (or height).
package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.config.AutoLayoutConifg;

public class AutoUtils {

    private static final int TAG_KEY = 0x7f7a0001;

    private AutoUtils() {
    }

    public static int getPercentWidthSize(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return (int) ((long) val * config.getScreenWidth() / config.getDesignWidth());
    }

    public static int getPercentHeightSize(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return (int) ((long) val * config.getScreenHeight() / config.getDesignHeight());
    }

    /** Scales the view's size, margins and padding once (a view already scaled is left alone). */
    public static void autoSize(View view) {
        if (view == null || Boolean.TRUE.equals(view.getTag(TAG_KEY))) {
            return;
        }
        view.setTag(TAG_KEY, Boolean.TRUE);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = getPercentWidthSize(params.width);
            }
            if (params.height > 0) {
                params.height = getPercentHeightSize(params.height);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.leftMargin = getPercentWidthSize(margins.leftMargin);
                margins.rightMargin = getPercentWidthSize(margins.rightMargin);
                margins.topMargin = getPercentHeightSize(margins.topMargin);
                margins.bottomMargin = getPercentHeightSize(margins.bottomMargin);
            }
            view.setLayoutParams(params);
        }
        view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentHeightSize(view.getPaddingTop()),
                getPercentWidthSize(view.getPaddingRight()), getPercentHeightSize(view.getPaddingBottom()));
        if (view instanceof TextView) {
            autoTextSize((TextView) view);
        }
    }

    public static void autoTextSize(TextView textView) {
        if (textView == null) {
            return;
        }
        int size = getPercentWidthSize((int) textView.getTextSize());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
