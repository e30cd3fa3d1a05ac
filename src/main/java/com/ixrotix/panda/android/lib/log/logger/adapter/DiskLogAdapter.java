/*
 * Adapter with no behaviour of its own: it filters and formats exactly as BaseLogAdapter does,
 * using the Format it is given.
 */
package com.ixrotix.panda.android.lib.log.logger.adapter;

import com.ixrotix.panda.android.lib.log.logger.format.Format;

public class DiskLogAdapter extends BaseLogAdapter {

    public DiskLogAdapter(Format formatStrategy) {
        super(formatStrategy);
    }

}
