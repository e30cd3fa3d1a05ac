package trackerbase;

import android.util.Log;

import trackerenv.TrackerSettings;

/**
 * The exposure tracker's log: info lines only when the tracker runs in debug, errors always.
 */
public final class Logger {

    private static final String TAG = "ExposureTracker";

    private Logger() {
    }

    public static void info(String message) {
        if (TrackerSettings.debug) {
            Log.i(TAG, message);
        }
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
