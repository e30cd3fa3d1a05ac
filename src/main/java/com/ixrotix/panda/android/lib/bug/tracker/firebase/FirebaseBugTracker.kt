/*
 * Reports caught throwables, breadcrumb messages, custom keys and user context to the shared
 * Firebase Crashlytics instance through the IBugTracker contract. Every call fetches that
 * singleton afresh, and the setters return this so calls can be chained.
 */
package com.ixrotix.panda.android.lib.bug.tracker.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixrotix.panda.android.lib.bug.tracker.IBugTracker

class FirebaseBugTracker : IBugTracker {

    override fun track(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun track(throwable: Throwable, message: String?) {
        // A null message is skipped, and the log line is written before the exception so it is
        // already recorded when the exception is reported.
        message?.let { FirebaseCrashlytics.getInstance().log(it) }
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun track(throwable: Throwable, messageReceiver: (HashMap<String, Any?>) -> Unit) {
        val messages = HashMap<String, Any?>()
        messageReceiver(messages)

        // Entries whose value is null are dropped, and the rest are stored as strings, so 42
        // becomes "42".
        for (key in messages.keys) {
            messages[key]?.let { value ->
                FirebaseCrashlytics.getInstance().setCustomKey(key, value.toString())
            }
        }

        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun setUserId(userId: Any?): IBugTracker {
        // Any non-null id is turned into a string, and a null id leaves the previously set user id
        // unchanged.
        userId?.let { FirebaseCrashlytics.getInstance().setUserId(userId.toString()) }
        return this
    }

    override fun setDeviceId(deviceId: String?): IBugTracker {
        deviceId?.let { FirebaseCrashlytics.getInstance().setCustomKey("app_device_id", it) }
        return this
    }

    override fun setCountryCode(countryCode: String?): IBugTracker {
        countryCode?.let { FirebaseCrashlytics.getInstance().setCustomKey("app_country_code", it) }
        return this
    }
}
