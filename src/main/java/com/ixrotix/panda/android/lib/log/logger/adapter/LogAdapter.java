/*
 * Contract for one log output: a priority threshold, a check against that threshold, and the call
 * that emits a message.
 */
package com.ixrotix.panda.android.lib.log.logger.adapter;

/**
 *Logs a message with some additional information.
 */
public interface LogAdapter {

    void setLowestPriority(int priority);

    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
