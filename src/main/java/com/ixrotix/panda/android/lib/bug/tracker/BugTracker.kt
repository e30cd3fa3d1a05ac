/*
 * Contract for error reporters: log throwables, optionally with a message, and set context values
 * through setters that return a tracker for chaining.
 */
package com.ixrotix.panda.android.lib.bug.tracker

interface BugTracker {

    fun logThrowable(throwable: Throwable)

    fun logThrowableWithMessage(throwable: Throwable, message: String?)

    fun setCountryCode(countryCode: String?): BugTracker

    fun setDeviceId(deviceId: String?): BugTracker

    fun setUserId(userId: Any?): BugTracker

}
