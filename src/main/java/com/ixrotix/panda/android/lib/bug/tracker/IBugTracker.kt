/*
 * Error reporter contract: track a throwable alone, with a message, or with a callback that fills
 * a HashMap, plus chainable context setters.
 */
package com.ixrotix.panda.android.lib.bug.tracker

import java.util.HashMap

interface IBugTracker {

    fun track(throwable: Throwable)

    fun track(throwable: Throwable, message: String?)

    fun track(throwable: Throwable, messageReceiver: (HashMap<String, Any?>) -> Unit)

    fun setUserId(userId: Any?): IBugTracker

    fun setDeviceId(deviceId: String?): IBugTracker

    fun setCountryCode(countryCode: String?): IBugTracker
}
