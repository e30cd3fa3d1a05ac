package analytics

/**
 * The delegate that [Analytics] creates on first use: it keeps the tracked event names until
 * [flush] hands them off (clears them).
 */
class DefaultAnalyticsDelegate : Analytics.AnalyticsDelegate {
    private val pending = ArrayList<String>()

    override fun track(eventName: String) {
        synchronized(pending) { pending.add(eventName) }
    }

    override fun flush() {
        synchronized(pending) { pending.clear() }
    }

    override val isEnabled: Boolean
        get() = true
}
