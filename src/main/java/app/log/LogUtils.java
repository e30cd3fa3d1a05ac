package app.log;

import android.util.Log;

/**
 * Logcat lines tagged with the calling class's simple name. The level is the caller's own scale:
 * 0 debug, 1 info, 2 warn, 3 error (FileUtils logs its messages at 0 and its failures at 3).
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void logMessage(Class<?> clazz, int level, String message) {
        Log.println(priorityOf(level), tagOf(clazz), String.valueOf(message));
    }

    public static void logException(Class<?> clazz, int level, Throwable throwable) {
        Log.println(priorityOf(level), tagOf(clazz), Log.getStackTraceString(throwable));
    }

    private static String tagOf(Class<?> clazz) {
        return clazz == null ? "LogUtils" : clazz.getSimpleName();
    }

    private static int priorityOf(int level) {
        switch (level) {
            case 0:
                return Log.DEBUG;
            case 1:
                return Log.INFO;
            case 2:
                return Log.WARN;
            default:
                return Log.ERROR;
        }
    }
}
