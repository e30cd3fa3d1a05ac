/*
 * Wraps another LogSink and puts a one-line header in front of each message before passing it on.
 * The header holds the time, the locale's country and language, the device maker and model, and
 * the OS release. When a Context is present it also holds the SIM operator name and the network
 * type, and it always ends with the log level and the calling thread's id. write builds the header
 * and the message into one StringBuilder and hands the whole text to the wrapped sink with the
 * original level and tag. Instances are made only through newBuilder followed by Builder.build.
 */
package app.log;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.ixrotix.panda.android.lib.log.logger.Utils;
import app.log.LogSink;

/**
 * 用于打印日志头信息以及日志内容
 */
public class LogPrinter implements LogSink {

    /**
     * Platform line separator; it ends the header line and is appended twice after each message,
     * so consecutive entries are split by a blank line.
     */
    private static final String lineSeparator = System.getProperty("line.separator");
    private final LogSink writer;
    private SimpleDateFormat dateFormat;
    private final Context context;

    private LogPrinter(Builder builder) {
        this.dateFormat = builder.dateFormat;
        this.writer = builder.writer;
        this.context = builder.context;
    }

    public static Builder newBuilder(Context context, LogSink writer){
        return new Builder(context, writer);
    }

    /**
     * Returns the stored format, and fills it from the Utils default on first use if none was set.
     */
    private SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = Utils.getDefaultDateFormat();
        }
        return dateFormat;
    }

    @Override
    public void write(int level, String tag, String msg) {
        // With no wrapped sink the call is dropped before any formatting work is done.
        if (writer != null) {
            StringBuilder builder = new StringBuilder();
            appendHeader(builder, level);
            appendMessage(builder, msg);
            writer.write(level, tag, builder.toString());
        }
    }

    private void appendHeader(StringBuilder builder, int level) {
        // 日期
        builder.append("Time:").append(getDateFormat().format(new Date())).append(", ");
        // 国家
        builder.append("Country:").append(Locale.getDefault().getCountry()).append(", ");
        // 语言
        builder.append("Lan:").append(Locale.getDefault().getLanguage()).append(", ");
        // 手机信息
        builder.append("Phone:").append(Build.MANUFACTURER).append("_").append(Build.MODEL).append(", ");
        // 系统信息
        builder.append("OSVersion:").append(Build.VERSION.RELEASE).append(", ");
        // Without a Context the Isp and NetType fields are left out of the header entirely.
        if (context != null) {
            // 供应商
            Object telephoneService = context.getSystemService(Context.TELEPHONY_SERVICE);
            // instanceof is also false for a null service, so the Isp field is skipped rather than
            // failing.
            if (telephoneService instanceof TelephonyManager) {
                TelephonyManager telephonyManager = (TelephonyManager) telephoneService;
                builder.append("Isp:").append(telephonyManager.getSimOperatorName()).append(", ");
            }
            builder.append("NetType:").append(Utils.getNetType(context)).append(", ");
        }
        // 日志级别
        builder.append("LogLevel:").append(Utils.logLevel(level)).append(", ");
        // The id is read on the thread that calls write, since the header is built synchronously
        // there.
        builder.append("Thread:").append(Thread.currentThread().getId()).append(", ");
        // Every field appends ", " after itself, so the header line ends with a trailing comma
        // before the separator.
        builder.append(lineSeparator);
    }

    private void appendMessage(StringBuilder builder, String msg) {
        // For msg "hi" the entry becomes the header line, then "hi", then two separators.
        builder.append(msg).append(lineSeparator).append(lineSeparator);
    }

    public static final class Builder {

        Context context;
        LogSink writer;
        SimpleDateFormat dateFormat;
        String tag;

        private Builder(Context context, LogSink writer){
            this.context = context;
            this.writer = writer;
        }

        /**
         * Fills a default date format from Utils when none was set, so the printer always starts
         * with a format.
         */
        public LogPrinter build() {
            if (dateFormat == null) {
                dateFormat = Utils.getDefaultDateFormat();
            }
            if (TextUtils.isEmpty(tag)) {
                tag = "log";
            }
            return new LogPrinter(this);
        }

    }

}
