/*
 * Logging callback with separate entry points for error and debug messages.
 */
package com.ixrotix.panda.android.lib.bi.tracker.log;

@SuppressWarnings({"unused"})
public interface BiLogger {
    void e(String tag, String text);

    void d(String tag, String text);
}
