/*
 * Abstract base for location sources, taking a context, request options and the collection that
 * receives every result.
 */
package com.ixrotix.panda.android.lib.location.provider

import android.content.Context

import com.ixrotix.panda.android.lib.location.config.LocationRequestOptions
import com.ixrotix.panda.android.lib.location.listener.collection.ILocationCollection

abstract class BaseLocationProvider(
    context: Context,
    requestOptions: LocationRequestOptions,
    listener: ILocationCollection
) : ILocationProvider
