package com.ixrotix.panda.android.lib.location

/**
 * A location request source that a LocationUpdateLiveData stops once the data has no active
 * observer left.
 */
interface LocationRequester {

    /**
     * Stops locating and drops the pending listeners.
     */
    fun reset()
}
