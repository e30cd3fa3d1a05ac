/*
 * Logcat adapter whose no-argument constructor uses a PrettyFormat built with that builder's
 * defaults; otherwise it behaves exactly as BaseLogAdapter.
 */
package com.ixrotix.panda.android.lib.log.logger.adapter;

import com.ixrotix.panda.android.lib.log.logger.format.Format;
import com.ixrotix.panda.android.lib.log.logger.format.PrettyFormat;

public class LogcatLogAdapter extends BaseLogAdapter {

    public LogcatLogAdapter() {
        super(PrettyFormat.newBuilder().build());
    }

    public LogcatLogAdapter(Format formatStrategy) {
        super(formatStrategy);
    }

}
