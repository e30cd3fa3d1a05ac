/*
 * Turns a priority, a tag and a message into output and hands it on.
 */
package com.ixrotix.panda.android.lib.log.logger.format;

public interface Format {

    void log(int priority, String tag, String message);
}
