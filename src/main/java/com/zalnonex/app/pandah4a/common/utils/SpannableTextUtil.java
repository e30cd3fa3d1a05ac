package com.zalnonex.app.pandah4a.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Text with a part drawn in another colour.
 */
public final class SpannableTextUtil {

    private SpannableTextUtil() {
    }

    /**
     * The text with the first occurrence of the key in the given colour; the plain text when the
     * key is empty or not found.
     */
    @NonNull
    public static SpannableStringBuilder getHighlightText(@Nullable String text, @Nullable String key, @ColorInt int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
            return builder;
        }
        int start = text.indexOf(key);
        if (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Same as {@link #getHighlightText(String, String, int)}.
     */
    @NonNull
    public static SpannableStringBuilder highlight(@Nullable String text, @Nullable String key, @ColorInt int color) {
        return getHighlightText(text, key, color);
    }
}
