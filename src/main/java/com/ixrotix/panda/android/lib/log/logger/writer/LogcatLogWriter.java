/*
 * Writes each entry straight to Logcat through Log.println, using the level as the Logcat priority
 * and passing the tag unchanged.
 */
package com.ixrotix.panda.android.lib.log.logger.writer;

import android.util.Log;

public class LogcatLogWriter implements LogWriter {
    
    @Override
    public void log(int logLevel, String onceOnlyTag, String sbLog) {
        Log.println(logLevel, onceOnlyTag, sbLog);
    }

}
