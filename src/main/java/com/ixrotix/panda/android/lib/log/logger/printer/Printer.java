/*
 * Logging front end: level methods for debug, error, warning, info, verbose and wtf messages with
 * format arguments, helpers for XML and JSON, and management of the LogAdapter list that receives
 * output. The t method returns a Printer, so a one-off tag can be chained into the next call.
 */
package com.ixrotix.panda.android.lib.log.logger.printer;

import com.ixrotix.panda.android.lib.log.logger.adapter.LogAdapter;

public interface Printer {
    /**
     * Edit the log tag at the method level
     */
    Printer t(String tag);

    void xml(String xml);

    void json(String tag, String json);

    void d(Object object);

    void d(String message, Object... args);

    void e(String msg, Object... args);

    void e(Throwable throwable, String msg, Object... args);

    void w(String msg, Object... args);

    void i(String msg, Object... args);

    void v(String msg, Object... args);

    void wtf(String msg, Object... args);

    void addAdapter(LogAdapter adapter);

    void clearLogAdapters();

    void log(
            int priority,
            String onceOnlyTag,
            String message,
            Throwable throwable
    );
}
