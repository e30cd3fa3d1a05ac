package com.zalnonex.app.pandah4a.base.util;

import com.ixrotix.panda.android.lib.tool.DateUtils;

import java.util.Locale;

/**
 * desc   : 时间文本
 */
public final class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    /**
     * 倒计时文本 mm:ss，如 90000 毫秒得到 "01:30"
     *
     * @param millis 剩余毫秒数
     */
    public static String formatCountDown(long millis) {
        long totalSeconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
