package com.zalnonex.app.pandah4a.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 描述：金额小数位与时间的显示格式。时间优先使用服务器下发的时间文案，没有时按时间戳格式化。
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * 保留两位小数（四舍五入），如 3.5 → "3.50"
     */
    public static String keepDecimal(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留至多两位小数并去掉末尾的 0，如 3.50 → "3.5"，4.00 → "4"
     */
    public static String keepDecimalZero(double value) {
        BigDecimal decimal = new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return decimal.toPlainString();
    }

    public static String getTimeStrYMDHMS(long time, String timeStr) {
        return orFormat(time, timeStr, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getTimeStrYMDHM(long time, String timeStr) {
        return orFormat(time, timeStr, "yyyy-MM-dd HH:mm");
    }

    public static String getTimeStrYMD(long time, String timeStr) {
        return orFormat(time, timeStr, "yyyy-MM-dd");
    }

    /**
     * 时间戳显示为 “HH:mm”
     */
    public static String getFormatDateTimeHM(long time) {
        return format(time, "HH:mm");
    }

    /**
     * 时间戳显示为 “MM-dd”
     */
    public static String getFormatDateTimeMD(long time) {
        return format(time, "MM-dd");
    }

    /**
     * 时长（毫秒）显示为 “mm:ss”，负数按 0
     */
    public static String getFormatDateTimeMS(long duration) {
        long seconds = Math.max(duration, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static String orFormat(long time, String timeStr, String pattern) {
        return !TextUtils.isEmpty(timeStr) ? timeStr : format(time, pattern);
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
