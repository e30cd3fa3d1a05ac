/*
 * Final output step: stores or prints one entry that is already formatted, with a given level and
 * tag.
 */
package com.ixrotix.panda.android.lib.log.logger.writer;

public interface LogWriter {
    void log(int logLevel, String onceOnlyTag, String sbLog);
}
