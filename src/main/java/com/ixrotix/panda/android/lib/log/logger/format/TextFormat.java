/*
 * Formats each log entry as plain text for a LogWriter. An entry is a header line describing time,
 * locale, device, OS, carrier, network, level and thread, then the message, then a blank line.
 * Instances come only from the Builder, which takes the Context and the writer up front and fills
 * in a default date format. With no writer, log does nothing; with no Context, the carrier and
 * network fields are left out of the header.
 */
package com.ixrotix.panda.android.lib.log.logger.format;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixrotix.panda.android.lib.log.logger.Utils;
import com.ixrotix.panda.android.lib.log.logger.ValueConst;
import com.ixrotix.panda.android.lib.log.logger.writer.LogWriter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TextFormat implements Format {

    /**
     * Read from the line.separator system property; it is used once after the header and twice
     * after the message.
     */
    private static final String NEW_LINE = System.getProperty("line.separator");
    private final LogWriter logWriter;
    private final Context context;

    /**
     * Not final, because getDateFormat may fill it lazily if the Builder left it null.
     */
    private SimpleDateFormat dateFormat;

    public static Builder newBuilder(Context ctx, LogWriter logWriter) {
        return new Builder(ctx, logWriter);
    }

    private TextFormat(Builder builder) {
        dateFormat = builder.dateFormat;
        logWriter = builder.logWriter;
        context = builder.context;
    }

    @Override
    public void log(int logLevel, String onceOnlyTag, String log) {
        // Without a writer the entry is never built, so a null writer costs only this check.
        if (logWriter != null) {
            StringBuilder sbLog = new StringBuilder();
            // The header must come first; the message then starts on its own line because
            // appendFirstLineMsg ends with NEW_LINE.
            appendFirstLineMsg(sbLog, logLevel);
            appendContentMsg(sbLog, log);
            logWriter.log(logLevel, onceOnlyTag, sbLog.toString());
        }
    }

    private void appendFirstLineMsg(StringBuilder sbLog, int logLevel) {
        sbLog.append("Time:");
        // A new Date is taken for each entry, so the stamp records when the entry was formatted,
        // not when the writer stores it.
        synchronized (this) {
            sbLog.append(getDateFormat().format(new Date()));
        }
        sbLog.append(", ");

        sbLog.append("Country:");
        sbLog.append(Locale.getDefault().getCountry());
        sbLog.append(", ");

        sbLog.append("Lan:");
        sbLog.append(Locale.getDefault().getLanguage());
        sbLog.append(", ");

        sbLog.append("Phone:");
        sbLog.append(Build.MANUFACTURER);
        sbLog.append("_").append(Build.MODEL);
        sbLog.append(", ");

        sbLog.append("OSVersion:");
        sbLog.append(Build.VERSION.RELEASE);
        sbLog.append(", ");

        // Without a Context, neither carrier nor network type can be read, so both fields are
        // omitted rather than printed empty.
        if (context != null) {
            Object serviceObj = context.getSystemService(Context.TELEPHONY_SERVICE);
            // The instanceof check rejects a null or unexpected service object; in that case only
            // the Isp field is dropped, and NetType is still written.
            if (serviceObj instanceof TelephonyManager) {
                sbLog.append("Isp:");
                TelephonyManager manager = (TelephonyManager) serviceObj;
                sbLog.append(manager.getSimOperatorName());
                sbLog.append(", ");
            }
            sbLog.append("NetType:");
            sbLog.append(Utils.getNetType(context));
            sbLog.append(", ");
        }

        sbLog.append("LogLevel:");
        sbLog.append(Utils.logLevel(logLevel));
        sbLog.append(", ");

        sbLog.append("Thread:");
        // The calling thread's numeric id, so entries can be traced back to the thread that logged
        // them.
        sbLog.append(Thread.currentThread().getId());
        sbLog.append(", ");

        // Every field, including the last, is followed by a comma and a space, so the header reads
        // like "...LogLevel:X, Thread:12, " before the line break.
        sbLog.append(NEW_LINE);
    }

    /**
     * The two separators leave one empty line between consecutive entries written to the same
     * output.
     */
    private void appendContentMsg(StringBuilder sbLog, String msg) {
        sbLog.append(msg);
        sbLog.append(NEW_LINE);
        sbLog.append(NEW_LINE);
    }

    /**
     * If the field is still null, this fills it once, so later calls reuse a single formatter.
     */
    private SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = Utils.getDefaultDateFormat();
        }
        return dateFormat;
    }

    /**
     * Collects the required Context and LogWriter and the optional settings; its fields are
     * package-visible and read directly by the TextFormat constructor.
     */
    public static final class Builder {
        String externalFilesDir;
        SimpleDateFormat dateFormat;
        Context context;
        LogWriter logWriter;

        private Builder(Context context, LogWriter logWriter) {
            this.context = context;
            this.logWriter = logWriter;
        }

        public Builder dateFormat(SimpleDateFormat val) {
            dateFormat = val;
            return this;
        }

        public Builder externalFilesDir(String val) {
            externalFilesDir = val;
            return this;
        }

        /**
         * Defaults are applied here rather than in the setters, so passing null to dateFormat or
         * an empty string to externalFilesDir still ends with the defaults.
         */
        public TextFormat build() {
            if (dateFormat == null) {
                dateFormat = Utils.getDefaultDateFormat();
            }
            if (TextUtils.isEmpty(externalFilesDir)) {
                externalFilesDir = ValueConst.DEFAULT_EXTERNAL_FILES_DIR;
            }
            return new TextFormat(this);
        }
    }

}
