package com.zalnonex.app.pandah4a.base.util;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.DateUtils;

/**
 * Formats a time in milliseconds with a date pattern (Locale.US, as DateUtils does).
 */
public final class DateFormatter {

    /**
     * 默认格式: date and time to the second.
     */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateFormatter() {
    }

    @NonNull
    public static String format(long timeMillis, @NonNull String pattern) {
        return DateUtils.INSTANCE.format(timeMillis, pattern);
    }
}
