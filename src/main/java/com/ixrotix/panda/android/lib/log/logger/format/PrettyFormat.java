/*
 * Logcat format: each message is written between a top and a bottom border line, with the
 * calling thread's name above it, through a LogcatLogWriter.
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

    public static Builder newBuilder() {
        return new Builder();
    }

    private PrettyFormat(LogWriter logWriter) {
        this.logWriter = logWriter;
    }

    @Override
    public void log(int priority, String tag, String message) {
        logWriter.log(priority, tag, TOP_BORDER);
        logWriter.log(priority, tag, HORIZONTAL_LINE + "Thread: " + Thread.currentThread().getName());
        logWriter.log(priority, tag, MIDDLE_BORDER);
        String content = message == null ? "null" : message;
        for (String line : content.split(System.getProperty("line.separator", "\n"))) {
            logWriter.log(priority, tag, HORIZONTAL_LINE + line);
        }
        logWriter.log(priority, tag, BOTTOM_BORDER);
    }

    public static final class Builder {

        private Builder() {
        }

        public PrettyFormat build() {
            return new PrettyFormat(new LogcatLogWriter());
        }
    }
}
