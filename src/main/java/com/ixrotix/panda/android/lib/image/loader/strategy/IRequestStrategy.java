/*
 * Declares pausing and resuming of all image requests tied to a given Context, so a caller can
 * halt loading and restart it later.
 */
package com.ixrotix.panda.android.lib.image.loader.strategy;

import android.content.Context;

public interface IRequestStrategy {

    /**
     * pause All requests
     */
    void pauseRequests(Context context);

    /**
     * resume all requests
     */
    void resumeRequests(Context context);
}
