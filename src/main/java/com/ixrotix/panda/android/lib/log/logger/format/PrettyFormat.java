/*
 * Logcat format: each message is written between a top and a bottom border line, with the
 * calling thread's name above it, through a LogWriter (Logcat by default).
 */
package com.ixrotix.panda.android.lib.log.logger.format;

import com.ixrotix.panda.android.lib.log.logger.writer.LogWriter;
import com.ixrotix.panda.android.lib.log.logger.writer.LogcatLogWriter;

public class PrettyFormat implements Format {

    private static final String TOP_BORDER = "┌────────────────────────────────────────────────────────";
    private static final String MIDDLE_BORDER = "├┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄";
    private static final String BOTTOM_BORDER = "└────────────────────────────────────────────────────────";
    private static final String HORIZONTAL_LINE = "│ ";

    private final LogWriter logWriter;
    private final boolean showThreadInfo;

    public static Builder newBuilder() {
        return new Builder();
    }

    private PrettyFormat(Builder builder) {
        logWriter = builder.logWriter;
        showThreadInfo = builder.showThreadInfo;
    }

    @Override
    public void log(int priority, String tag, String message) {
        logWriter.log(priority, tag, TOP_BORDER);
        if (showThreadInfo) {
            logWriter.log(priority, tag, HORIZONTAL_LINE + "Thread: " + Thread.currentThread().getName());
            logWriter.log(priority, tag, MIDDLE_BORDER);
        }
        String content = message == null ? "null" : message;
        for (String line : content.split(System.getProperty("line.separator", "\n"))) {
            logWriter.log(priority, tag, HORIZONTAL_LINE + line);
        }
        logWriter.log(priority, tag, BOTTOM_BORDER);
    }

    public static final class Builder {
        LogWriter logWriter;
        boolean showThreadInfo = true;

        private Builder() {
        }

        public Builder logWriter(LogWriter val) {
            logWriter = val;
            return this;
        }

        public Builder showThreadInfo(boolean val) {
            showThreadInfo = val;
            return this;
        }

        public PrettyFormat build() {
            if (logWriter == null) {
                logWriter = new LogcatLogWriter();
            }
            return new PrettyFormat(this);
        }
    }
}
