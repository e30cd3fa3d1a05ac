/*
 * File logger constants: a handler thread name and the default log folder name.
 */
package com.ixrotix.panda.android.lib.log.logger;

public interface ValueConst {

    //file logger config
    String HANDLER_THREAD_DISK = "HPFileLogger";
    String DEFAULT_EXTERNAL_FILES_DIR = "log";
}
