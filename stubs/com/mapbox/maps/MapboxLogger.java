// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn and no tile or style server is reached; the SDK's log, written to the Android log.
package com.mapbox.maps;

import android.util.Log;

public final class MapboxLogger {

    private MapboxLogger() {
    }

    public static void logE(String tag, String message) {
        Log.e(tag, message == null ? "" : message);
    }

    public static void logW(String tag, String message) {
        Log.w(tag, message == null ? "" : message);
    }

    public static void logI(String tag, String message) {
        Log.i(tag, message == null ? "" : message);
    }
}
