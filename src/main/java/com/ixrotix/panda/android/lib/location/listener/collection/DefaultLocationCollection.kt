/*
 * Receives location callbacks from one or more providers, keeps the best fix seen so far, and
 * forwards results to the one caller listener that is registered. Each setter first clears every
 * listener and pending message, so only one request is live at a time. Current and last requests
 * start a timeout of options.timeout and record a deadline WAITING_TIME after registration. When
 * accuracy waiting is on, a found fix is posted to the main-looper handler for that deadline
 * instead of being delivered at once. The handler then delivers it, or on the overall timeout
 * reports null and a timeout error.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

import com.ixrotix.panda.android.lib.location.config.LocationRequestOptions
import com.ixrotix.panda.android.lib.location.provider.google.isBetterLocation

/**
 * 处理位置信息
 */
class DefaultLocationCollection constructor(val options: LocationRequestOptions) : ILocationCollection, LocationCollection {

    /**
     * Only the change listener survives the overall timeout; the other three are dropped by
     * resetSingleListener.
     */
    private var locationChangeListener: ILocationChangeListener? = null
    private var currentLocationListener: ICurrentLocationListener? = null
    private var lastLocationListener: ILastLocationListener? = null
    private var locationEnableListener: ILocationEnableListener? = null

    /**
     * Best fix across all provider callbacks. clearAllListener does not clear it, so a later
     * request compares new fixes against fixes from earlier requests.
     */
    private var currentBestLocation: Location? = null
    /**
     * Latch and call counter for the enable report, reset only in setLocationEnableListener.
     */
    private var locationEnable = false
    private var locationEnableInvokeCount = 0

    /**
     * Number of providers expected to report enable state. It is not assigned inside this class,
     * and a false result waits until this many onLocationEnable calls have arrived.
     */
    var locationProviderCount = 0

    override fun onLocationError(e: Exception) {
        super.onLocationError(e)
    }

    /**
     * Forwards a fix only when isBetterLocation ranks it above the stored best. Worse fixes are
     * dropped silently, and the listener stays registered for more.
     */
    override fun onLocationChanged(location: Location) {
        var newLocation: Location? = null
        if (isBetterLocation(location, currentBestLocation)) {
            currentBestLocation = location
            newLocation = location
        }
        if (newLocation != null) {
            if (locationChangeListener != null) handler.removeMessages(GoogleLocationHandler.MSG_ALL_LOCATE_TIMEOUT)
            locationChangeListener?.onLocationChanged(newLocation)
        }
    }

    /**
     * The Android provider's callbacks (LocationCollection) land on the same handling: provider
     * state as availability, a one-shot result as the last location, errors as location errors.
     */
    override fun onProviderStateChanged(enabled: Boolean) {
        onLocationAvailabilityChange(enabled)
    }

    override fun onLocationResult(location: Location?) {
        onLastLocation(location)
    }

    override fun onError(e: Exception) {
        onLocationError(e)
    }

    /**
     * Passes availability straight through with no best-fix filtering.
     */
    override fun onLocationAvailabilityChange(enable: Boolean) {
        locationChangeListener?.onLocationAvailabilityChange(enable)
    }

    /**
     * Reports true as soon as any provider says enabled, then ignores all later calls. False is
     * reported only once the count reaches locationProviderCount: with 2 providers the first false
     * is held and the second is reported. The count is incremented before the latch check, so
     * every call counts.
     */
    override fun onLocationEnable(enable: Boolean) {
        locationEnableInvokeCount++
        if (locationEnable) {
            return
        }
        if (enable) {
            locationEnableListener?.onLocationEnable(true)
            locationEnable = true
        } else {
            if (locationEnableInvokeCount >= locationProviderCount) {
                locationEnableListener?.onLocationEnable(false)
            }
        }
    }

    /**
     * A null location is ignored and the timeout answers instead. A non-null one that loses to the
     * stored best is replaced by the stored best, so the caller gets the best fix known.
     */
    override fun onCurrentLocation(location: Location?) {
        var newLocation: Location? = null
        if (location != null) {
            if (isBetterLocation(location, currentBestLocation)) {
                currentBestLocation = location
                newLocation = location
            } else {
                newLocation = currentBestLocation
            }
        }
        if (newLocation != null) {
            // 需要等待定位的准确性达到精度要求
            if (options.isWaitForAccurateLocation && !handler.isWaitForAccurateTimeout) {
                // Until the accuracy wait expires, each fix replaces the one queued for the same
                // absolute time, sendMessageTime, so only the best fix waits. A held fix makes the
                // overall timeout unneeded, so it is removed.
                handler.removeMessages(GoogleLocationHandler.MSG_WAIT_FOR_ACCURATE_TIMEOUT)
                handler.removeMessages(GoogleLocationHandler.MSG_ALL_LOCATE_TIMEOUT)
                val msg = handler.obtainMessage(GoogleLocationHandler.MSG_WAIT_FOR_ACCURATE_TIMEOUT)
                msg.data.putParcelable(GoogleLocationHandler.KEY_BUNDLE_LOCATION, newLocation)
                handler.sendMessageAtTime(msg, sendMessageTime)
            } else {
                // Delivered immediately when no accuracy wait is requested or the wait has already
                // expired. Clearing afterwards makes this a one-shot request and cancels the
                // timeout.
                currentLocationListener?.onCurrentLocation(newLocation)
                clearAllListener()
            }
        }
    }

    /**
     * Unlike onCurrentLocation, this starts from the stored best, so a location that
     * isBetterLocation rejects still yields the previous best fix if one exists.
     */
    override fun onLastLocation(location: Location?) {
        var newLocation: Location? = currentBestLocation
        if (isBetterLocation(location, currentBestLocation)) {
            currentBestLocation = location
            newLocation = location
        }
        if (newLocation != null) {
            // 需要等待定位的准确性达到精度要求
            if (options.isWaitForAccurateLocation && !handler.isWaitForAccurateTimeout) {
                handler.removeMessages(GoogleLocationHandler.MSG_WAIT_FOR_ACCURATE_TIMEOUT)
                handler.removeMessages(GoogleLocationHandler.MSG_ALL_LOCATE_TIMEOUT)
                val msg = handler.obtainMessage(GoogleLocationHandler.MSG_WAIT_FOR_ACCURATE_TIMEOUT)
                msg.data.putParcelable(GoogleLocationHandler.KEY_BUNDLE_LOCATION, newLocation)
                handler.sendMessageAtTime(msg, sendMessageTime)
            } else {
                lastLocationListener?.onLastLocation(newLocation)
                clearAllListener()
            }
        }
    }

    /**
     * Cancels every pending handler message, both accuracy waits and timeouts, then drops all
     * listeners. The stored best fix and enable counters are kept.
     */
    fun clearAllListener() {
        handler.removeCallbacksAndMessages(null)
        resetSingleListener()
        locationChangeListener = null
    }

    /**
     * Used by the overall timeout so a continuous change listener stays registered after its error
     * is reported.
     */
    private fun resetSingleListener() {
        currentLocationListener = null
        lastLocationListener = null
        locationEnableListener = null
    }

    /**
     * On timeout this listener only receives an error and is not removed. sendMessageTime is not
     * updated here because changes are never held for accuracy.
     */
    fun setLocationChangeListener(locationChangeListener: ILocationChangeListener) {
        clearAllListener()

        this.locationChangeListener = locationChangeListener

        // 发起一个超时消息
        val msg = handler.obtainMessage(GoogleLocationHandler.MSG_ALL_LOCATE_TIMEOUT)
        handler.sendMessageDelayed(msg, options.timeout)
    }

    /**
     * The deadline is an absolute uptime 3 s after registration. With a 10 s timeout, a fix at 1 s
     * is held until 3 s, while a fix at 5 s is still posted but runs at once because its time has
     * passed.
     */
    fun setCurrentLocationListener(currentLocationListener: ICurrentLocationListener) {
        clearAllListener()

        this.currentLocationListener = currentLocationListener
        // 记录发送消息的时间
        sendMessageTime = SystemClock.uptimeMillis() + WAITING_TIME
        // 发起一个超时消息
        val msg = handler.obtainMessage(GoogleLocationHandler.MSG_ALL_LOCATE_TIMEOUT)
        handler.sendMessageDelayed(msg, options.timeout)
    }

    /**
     * Same flow as the current request, but for the last-known location.
     */
    fun setLastLocationListener(lastLocationListener: ILastLocationListener) {
        clearAllListener()
        
        this.lastLocationListener = lastLocationListener
        // 记录发送消息的时间
        sendMessageTime = SystemClock.uptimeMillis() + WAITING_TIME
        // 发起一个超时消息
        val msg = handler.obtainMessage(GoogleLocationHandler.MSG_ALL_LOCATE_TIMEOUT)
        handler.sendMessageDelayed(msg, options.timeout)
    }

    /**
     * Starts no timeout. Resetting the latch and counter lets a fresh round of provider reports
     * decide the result.
     */
    fun setLocationEnableListener(locationEnableListener: ILocationEnableListener) {
        clearAllListener()

        // 重置
        locationEnableInvokeCount = 0
        locationEnable = false
        this.locationEnableListener = locationEnableListener
    }

    /**
     * Created on first use and bound to the main looper, so every delivery from handleMessage runs
     * on the main thread.
     */
    private val handler: GoogleLocationHandler by lazy { GoogleLocationHandler(this) }

    /**
     * Absolute SystemClock.uptimeMillis deadline for accuracy waits, the time base that
     * sendMessageAtTime expects.
     */
    private var sendMessageTime: Long = 0

    /**
     * Handler，用于等待获取最优的结果和超时监听
     */
    private class GoogleLocationHandler constructor(val collection: DefaultLocationCollection) : Handler(Looper.getMainLooper()) {
        /**
         * 是否达到等待精度的超时
         */
        var isWaitForAccurateTimeout: Boolean = false
            /**
             * Once set, onCurrentLocation and onLastLocation deliver without queueing.
             */
            private set

        override fun handleMessage(msg: Message) {
            val what = msg.what
            // 等待精度超时
            if (what == MSG_WAIT_FOR_ACCURATE_TIMEOUT) {
                isWaitForAccurateTimeout = true
                val newLocation = msg.data.getParcelable<Location>(KEY_BUNDLE_LOCATION)
                if (newLocation != null) {
                    // Both single listeners are called, but each setter clears the others, so only
                    // the registered one receives the fix.
                    collection.currentLocationListener?.onCurrentLocation(newLocation)
                    collection.lastLocationListener?.onLastLocation(newLocation)
                    collection.clearAllListener()
                }
                isWaitForAccurateTimeout = false
            } else if (what == MSG_ALL_LOCATE_TIMEOUT) {
                // On the overall timeout, single listeners get null and then the timeout error.
                // The change listener gets only the error and stays registered.
                collection.currentLocationListener?.onCurrentLocation(null)
                collection.lastLocationListener?.onLastLocation(null)
                val timeoutException = Exception("timeout")
                collection.currentLocationListener?.onLocationError(timeoutException)
                collection.lastLocationListener?.onLocationError(timeoutException)
                collection.locationChangeListener?.onLocationError(timeoutException)
                collection.resetSingleListener()
            }
        }

        companion object {
            /**
             * Message codes; KEY_BUNDLE_LOCATION carries the held fix in the message bundle.
             */
            val MSG_WAIT_FOR_ACCURATE_TIMEOUT = 1
            val MSG_ALL_LOCATE_TIMEOUT = 2
            val KEY_BUNDLE_LOCATION = "key_bundle_location"
        }
    }

    companion object {
        /**
         * 等待时长，一旦有了定位结果，在该时间范围内可以获取到最优的结果
         */
        private const val WAITING_TIME: Long = 3 * 1000
    }
}
