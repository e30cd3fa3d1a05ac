/*
 * Callback for a one-shot current fix, given null when the request times out.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

import android.location.Location

/**
 * 获取当前最新的位置 ( Current )
 */
interface ICurrentLocationListener : ILocationException {
    fun onCurrentLocation(location: Location?)
}
