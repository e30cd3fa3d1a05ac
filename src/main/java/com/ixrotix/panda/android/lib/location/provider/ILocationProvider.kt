/*
 * Location source contract; every method returns Unit, so results travel through callbacks.
 */
package com.ixrotix.panda.android.lib.location.provider

interface ILocationProvider {
    fun start()
    fun stop()
    fun getCurrentLocation()
    fun getLastLocation()
    fun isLocationEnable()
}
