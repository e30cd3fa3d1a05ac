/*
 * Forwards each report and context call to every registered tracker, in the order they were added.
 * One lazily created instance holds the list. addTracker and every forwarding pass lock on that
 * instance, so registration and forwarding never interleave. Calls made before any tracker is
 * added reach no one and are not kept.
 */
package com.ixrotix.panda.android.lib.bug.tracker

/**
 * 将调用分发给通过 addTracker() 注册的所有 [BugTracker]
 */
class BugTrackerHub private constructor() : BugTracker {

    companion object {
        val instance by lazy { BugTrackerHub() }
    }

    /**
     * Duplicates are allowed, so a tracker added twice receives each call twice.
     */
    private val trackers by lazy { arrayListOf<BugTracker>() }

    private fun dispatch(action: (tracker: BugTracker) -> Unit) {
        // The lock is held while the trackers' own methods run, so a slow tracker delays other
        // threads that log or register.
        synchronized(this@BugTrackerHub) {
            trackers.forEach(action)
        }
    }

    override fun logThrowable(throwable: Throwable) {
        dispatch { tracker ->
            tracker.logThrowable(throwable)
        }
    }

    override fun logThrowableWithMessage(
        throwable: Throwable,
        message: String?,
    ) {
        dispatch { tracker ->
            tracker.logThrowableWithMessage(throwable = throwable, message = message)
        }
    }

    override fun setUserId(userId: Any?): BugTracker {
        dispatch { tracker ->
            tracker.setUserId(userId = userId)
        }

        // Returns the hub rather than a tracker, so chained setters keep fanning out.
        return this
    }

    override fun setDeviceId(deviceId: String?): BugTracker {
        dispatch { tracker ->
            tracker.setDeviceId(deviceId = deviceId)
        }

        return this
    }

    override fun setCountryCode(countryCode: String?): BugTracker {
        dispatch { tracker ->
            tracker.setCountryCode(countryCode = countryCode)
        }

        return this
    }

    fun addTracker(bugTracker: BugTracker) {
        synchronized(this@BugTrackerHub) {
            trackers.add(bugTracker)
        }
    }

}
