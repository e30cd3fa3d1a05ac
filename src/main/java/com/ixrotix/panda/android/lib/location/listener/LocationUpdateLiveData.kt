/*
 * A MutableLiveData of Location fixes that calls reset on its requester, if one was given, each
 * time it loses its last active observer.
 */
package com.ixrotix.panda.android.lib.location.listener

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.ixrotix.panda.android.lib.location.LocationRequester

/**
 * Location Update LiveData
 *
 * 位置更新LiveData
 *
 * @property requester LocationRequester
 */
public class LocationUpdateLiveData(
    private var requester: LocationRequester? = null,
) : MutableLiveData<Location>() {
    override fun onInactive() {
        super.onInactive()
        requester?.reset()
    }
}
