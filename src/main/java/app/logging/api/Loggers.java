package app.logging.api;

import android.util.Log;

/**
 * Hands out {@link Logger}s that write to logcat under the given name (cut to the 23 characters a
 * logcat tag may have on older Android versions).
 */
public final class Loggers {

    private Loggers() {
    }

    public static Logger getLogger(String loggerName) {
        return new LogcatLogger(loggerName);
    }

    private static final class LogcatLogger implements Logger {
        private final String name;
        private final String tag;

        LogcatLogger(String name) {
            this.name = name;
            String simple = name == null ? "Logger" : name.substring(name.lastIndexOf('.') + 1);
            this.tag = simple.length() > 23 ? simple.substring(0, 23) : simple;
        }

        @Override
        public boolean isDebugEnabled() {
            return Log.isLoggable(tag, Log.DEBUG);
        }

        @Override
        public void debug(String debugString) {
            Log.d(tag, String.valueOf(debugString));
        }

        @Override
        public void error(String errorString) {
            Log.e(tag, String.valueOf(errorString));
        }

        @Override
        public void error(String errorString, Throwable throwable) {
            Log.e(tag, String.valueOf(errorString), throwable);
        }

        @Override
        public String getName() {
            return name;
        }
    }
}
