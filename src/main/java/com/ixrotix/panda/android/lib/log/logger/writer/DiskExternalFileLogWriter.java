/*
 * Hands formatted entries to a Handler instead of writing them itself, so the disk work runs on
 * that handler's looper thread.
 */
package com.ixrotix.panda.android.lib.log.logger.writer;

import android.os.Handler;

public class DiskExternalFileLogWriter implements LogWriter {

    private final Handler handler;

    public DiskExternalFileLogWriter(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void log(int logLevel, String onceOnlyTag, String sbLog) {
        // A null handler or null text drops the entry. Otherwise the log level becomes the
        // message's what and the text becomes its obj; the tag is not passed on.
        if (handler != null && sbLog != null) {
            handler.sendMessage(handler.obtainMessage(logLevel, sbLog));
        }
    }
}
