/*
 * Sits between location providers and callers and keeps the fix that isBetterLocation prefers over
 * the best seen so far. Continuous fixes are forwarded at once. One-shot fixes are held on a
 * main-looper Handler until a set delivery time, and the same Handler runs a timeout that reports
 * null and a "timeout" error. Each request first calls reset. A delivery or a reset ends a
 * one-shot request, while a timeout clears only the one-shot listeners. lastLocation survives
 * reset, so later requests still compare against earlier fixes.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.ixrotix.panda.android.lib.location.provider.google.isBetterLocation
import location.LocationRequest2

internal class LocationCollector constructor(private val options: LocationRequest2) : LocationCollection {

    private var currentLocationListener: CurrentLocationListener? = null
    private var locationResultListener: LocationResultListener? = null
    private var locationTarget: LocationTarget? = null
    private var locationChangeListener: LocationChangeListener? = null
    /**
     * Never cleared by reset, so it carries over to later requests and can itself be returned when
     * a new fix is not preferred.
     */
    private var lastLocation: Location? = null

    private val handler by lazy { LocationHandler(this) }

    /**
     * Absolute uptime at which a held one-shot fix is delivered; only requestCurrentLocation sets
     * it.
     */
    private var deliveryTime: Long = 0

    override fun onLocationChanged(location: Location) {
        // A fix not preferred over lastLocation is dropped here, not replaced by lastLocation as
        // on the one-shot paths.
        val tmp = if (isBetterLocation(location, lastLocation)) {
            lastLocation = location
            location
        } else {
            null
        }
        tmp?.let {
            // The first forwarded fix cancels the timeout from requestLocationChanges, so the
            // timeout fires only if no accepted fix arrives within intervalMillis.
            if (locationChangeListener != null) handler.removeMessages(LocationHandler.timeoutWhat)
            locationChangeListener?.onLocationChanged(it)
        }
    }

    override fun onCurrentLocation(location: Location?) {
        // A null location yields null and nothing is delivered; otherwise the better of the new
        // fix and lastLocation is used.
        var target = location?.let {
            if (isBetterLocation(it, lastLocation)) {
                lastLocation = it
                it
            } else {
                lastLocation
            }
        }

        target?.let {
            // fast response
            if (!options.isEnabled || handler.isDelivered) {
                currentLocationListener?.onCurrentLocation(it)
                reset()
                return
            }

            // Every fix replaces the queued message for the same time, so only the best fix waits.
            // A held fix makes the timeout unneeded, so it is removed.
            handler.removeMessages(LocationHandler.locationWhat)
            handler.removeMessages(LocationHandler.timeoutWhat)
            val msg = handler.obtainMessage(LocationHandler.locationWhat)
            msg.data.putParcelable(LocationHandler.bundleKey, it)
            // deliveryTime is on the uptimeMillis clock that sendMessageAtTime expects. Example: a
            // request at uptime 10000 sets 13000, so a fix arriving at 10400 waits until 13000.
            handler.sendMessageAtTime(msg, deliveryTime)
        }
    }

    override fun onLocationResult(location: Location?) {
        // When isBetterLocation rejects the new value, null included, lastLocation is returned
        // instead.
        val tmp = if (isBetterLocation(location, lastLocation)) {
            location.apply { lastLocation = this }
        } else {
            lastLocation
        }

        tmp?.let {
            // fast response
            if (!options.isEnabled || handler.isDelivered) {
                locationResultListener?.onLocationResult(it)
                reset()
                return
            }

            handler.removeMessages(LocationHandler.locationWhat)
            handler.removeMessages(LocationHandler.timeoutWhat)
            val msg = handler.obtainMessage(LocationHandler.locationWhat)
            msg.data.putParcelable(LocationHandler.bundleKey, it)
            // Uses the same hold-and-replace scheduling as onCurrentLocation; if deliveryTime is
            // still 0, the message is already due and goes out on the next loop turn.
            handler.sendMessageAtTime(msg, deliveryTime)
        }
    }

    override fun onProviderStateChanged(enabled: Boolean) {
        locationChangeListener?.onProviderStateChanged(enabled)
    }

    fun reset() {
        // A null token removes every pending message, held fixes and timeouts alike; isDelivered
        // is left unchanged.
        handler.removeCallbacksAndMessages(null)

        clearListeners()
        locationChangeListener = null
    }

    private fun clearListeners() {
        currentLocationListener = null
        locationResultListener = null
        locationTarget = null
    }

    fun requestCurrentLocation(currentLocationListener: CurrentLocationListener) {
        reset()

        this.currentLocationListener = currentLocationListener
        // The 3000 ms hold lets later, better fixes replace the queued one before it is delivered.
        deliveryTime = SystemClock.uptimeMillis() + 1000 * 3
        // If intervalMillis is under 3000, for example 2000, the timeout is removed once a fix
        // is held back.
        handler.sendMessageDelayed(handler.obtainMessage(LocationHandler.timeoutWhat), options.intervalMillis)
    }

    fun requestLocationChanges(locationChangeListener: LocationChangeListener) {
        reset()

        this.locationChangeListener = locationChangeListener
        handler.sendMessageDelayed(handler.obtainMessage(LocationHandler.timeoutWhat), options.intervalMillis)
    }

    /**
     * Runs on the main looper, so every held delivery and timeout reaches listeners on the main
     * thread. As a nested class, it reads the collector's private listeners directly.
     */
    private class LocationHandler(private val collection: LocationCollector) : Handler(Looper.getMainLooper()) {

        companion object HandlerKeys {
            val bundleKey: String = "key_bundle_location"

            val locationWhat: Int = 1
            val timeoutWhat: Int = 2
        }

        var isDelivered: Boolean = false

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                HandlerKeys.locationWhat -> {
                    this.isDelivered = true
                    msg.data.getParcelable<Location?>(HandlerKeys.bundleKey)?.let {
                        collection.currentLocationListener?.onCurrentLocation(it)
                        collection.locationResultListener?.onLocationResult(it)
                        collection.reset()
                    }
                }

                HandlerKeys.timeoutWhat -> {
                    // Both one-shot listeners get null, and then all three get the same error.
                    // clearListeners leaves locationChangeListener set, so that listener still
                    // receives later fixes.
                    collection.currentLocationListener?.onCurrentLocation(null)
                    collection.locationResultListener?.onLocationResult(null)

                    val exception = Exception("timeout")
                    collection.currentLocationListener?.onError(exception)
                    collection.locationResultListener?.onError(exception)
                    collection.locationChangeListener?.onError(exception)
                    collection.clearListeners()
                }

                else -> {
                    // do nothing
                }
            }
        }
    }
}
