package com.ixrotix.panda.android.lib.location.provider

import android.content.Context
import com.ixrotix.panda.android.lib.location.listener.collection.LocationCollection
import location.LocationRequest2

/**
 * A location source run by a LocationRequest2 that reports to a LocationCollection (the request
 * and collection that LocationClient and LocationCollector use): it starts and stops continuous
 * updates and asks for one current fix. Results reach the collection, never a return value.
 */
abstract class LocationRequestProvider(
    context: Context,
    requestOptions: LocationRequest2,
    locationCollection: LocationCollection
) {
    /** One current fix, reported to the collection's onCurrentLocation. */
    abstract fun requestCurrentLocation()

    /** Continuous updates to the collection until stop. */
    abstract fun start()

    abstract fun stop()
}
