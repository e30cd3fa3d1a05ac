package com.zalnonex.app.pandah4a.common.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.ixrotix.panda.android.lib.tool.ViewUtilsKt;

/**
 * Spans over a part of a text: a coloured part, or the search keyword set in bold; and text views set
 * bold or normal.
 */
public class TextViewUtils {

    /**
     * The text with the first occurrence of part in the given colour (ARGB).
     */
    public static SpannableStringBuilder getSpannable(String text, String part, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (text == null || TextUtils.isEmpty(part)) {
            return builder;
        }
        int start = text.indexOf(part);
        if (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + part.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * The content with every occurrence of the keyword in bold.
     */
    public static SpannableStringBuilder changeSearchContentStyle(String content, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        if (content == null || TextUtils.isEmpty(keyword)) {
            return builder;
        }
        int start = content.indexOf(keyword);
        while (start >= 0) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, start + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = content.indexOf(keyword, start + keyword.length());
        }
        return builder;
    }

    /**
     * The text views' text in bold or normal (see ViewUtils.kt); null views are skipped.
     */
    public static void setBoldText(boolean bold, TextView... textViews) {
        ViewUtilsKt.setBoldText(bold, textViews);
    }
}
