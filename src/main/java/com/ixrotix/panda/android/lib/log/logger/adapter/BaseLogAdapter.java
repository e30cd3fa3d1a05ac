/*
 * Shared adapter logic: filters messages by a lowest-priority threshold and forwards them to a
 * single Format.
 */
package com.ixrotix.panda.android.lib.log.logger.adapter;

import com.ixrotix.panda.android.lib.log.logger.format.Format;

abstract class BaseLogAdapter implements LogAdapter {

    private final Format formatStrategy;

    /**
     * Defaults to 0, so until setLowestPriority is called, every priority of 0 or above passes
     * isLoggable.
     */
    private int logLowestPriority;

    BaseLogAdapter(Format formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    @Override
    public void setLowestPriority(int priority) {
        logLowestPriority = priority;
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        // A priority equal to the threshold still passes, and the tag plays no part in the check.
        return logLowestPriority <= priority;
    }

    @Override
    public void log(int priority, String tag, String message) {
        // When there is no format, the message is dropped silently.
        if (formatStrategy != null) {
            formatStrategy.log(priority, tag, message);
        }
    }

}
