/*
 * Callback for a one-shot last-known fix, given null when the request times out.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

import android.location.Location

/**
 * 获取设备上最后一次的位置( Last )
 */
interface ILastLocationListener : ILocationException {
    fun onLastLocation(location: Location?)
}
