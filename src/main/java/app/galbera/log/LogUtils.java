/*
 * Writes debug, info, warning or error messages to the Android log, but only when the debug flag
 * read at class load is set. Each call picks the log level from an int code. The tag is the
 * caller's simple class name and every message gets a fixed prefix.
 */
package app.galbera.log;

import android.util.Log;

public final class LogUtils {

    /**
     * Read once at class load from the "galbera.debug.mode" system property. Any value other than
     * "true", in any case, leaves all logging off.
     */
    private static boolean debugMode = Boolean.valueOf(System.getProperty("galbera.debug.mode", Boolean.FALSE.toString()));

    /**
     * Callers must pass these codes as plain ints 0 to 3, since the constants are private. Any
     * other value, such as 4 or -1, matches no branch and is dropped silently.
     */
    private static final int DEBUG_LV = 0;
    private static final int INFO_LV = 1;
    private static final int WARNING_LV = 2;
    private static final int ERROR_LV = 3;

    /**
     * The tag comes from getSimpleName, so a nested class logs under its own short name only,
     * without the enclosing class.
     */
    public static void log(Class<?> clazz, int level, String msg) {
        if (debugMode) {
            if (level == DEBUG_LV) {
                Log.d(clazz.getSimpleName(), ("****GALBERA DEBUGGING MESSAGE**** : " + msg));
            } else if (level == INFO_LV) {
                Log.i(clazz.getSimpleName(), ("****GALBERA DEBUGGING MESSAGE**** : " + msg));
            } else if (level == WARNING_LV) {
                Log.w(clazz.getSimpleName(), ("****GALBERA DEBUGGING MESSAGE**** : " + msg));
            } else if (level == ERROR_LV && debugMode) {
                Log.e(clazz.getSimpleName(), ("****GALBERA DEBUGGING MESSAGE**** : " + msg));
            }
        }
    }

    /**
     * Dispatches the same way as log but also hands the throwable to Log, so its stack trace is
     * printed. If the throwable has no message, the text after the prefix is "null".
     */
    public static void logThrowable(Class<?> clazz, int level, Throwable throwable) {
        if (debugMode) {
            if (level == DEBUG_LV) {
                Log.d(clazz.getSimpleName(), ("****GALBERA DEBUGGING MESSAGE**** : " + throwable.getMessage()), throwable);
            } else if (level == INFO_LV) {
                Log.i(clazz.getSimpleName(), ("****GALBERA DEBUGGING MESSAGE**** : " + throwable.getMessage()), throwable);
            } else if (level == WARNING_LV) {
                Log.w(clazz.getSimpleName(), ("****GALBERA DEBUGGING MESSAGE**** : " + throwable.getMessage()), throwable);
            } else if (level == ERROR_LV && debugMode) {
                Log.e(clazz.getSimpleName(), ("****GALBERA DEBUGGING MESSAGE**** : " + throwable.getMessage()), throwable);
            }
        }
    }

}
