package firebasetracker

import com.ixrotix.panda.android.lib.bug.tracker.BugTracker
import com.ixrotix.panda.android.lib.bug.tracker.firebase.FirebaseBugTracker

/**
 * The [BugTracker] that FirebaseTrackerInitializer adds to the hub: every call goes to Firebase
 * Crashlytics through [FirebaseBugTracker].
 */
class FirebaseTracker : BugTracker {
    private val tracker = FirebaseBugTracker()

    override fun logThrowable(throwable: Throwable) {
        tracker.track(throwable)
    }

    override fun logThrowableWithMessage(throwable: Throwable, message: String?) {
        tracker.track(throwable, message)
    }

    override fun setCountryCode(countryCode: String?): BugTracker {
        tracker.setCountryCode(countryCode)
        return this
    }

    override fun setDeviceId(deviceId: String?): BugTracker {
        tracker.setDeviceId(deviceId)
        return this
    }

    override fun setUserId(userId: Any?): BugTracker {
        tracker.setUserId(userId)
        return this
    }
}
