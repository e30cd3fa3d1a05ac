/*
 * Sends tracking calls to a delegate that is created on first use. The track, flush and isEnabled
 * calls each reach it through getDelegate, which builds a DefaultAnalyticsDelegate once and then
 * reuses it.
 */
package analytics

object Analytics {
    @Volatile
    private var delegate: AnalyticsDelegate? = null
    @JvmField
    val provider: Provider = NoopProvider()

    @JvmStatic
    fun track(name: String) {
        getDelegate().track(name)
    }

    @JvmStatic
    fun flush() {
        getDelegate().flush()
    }

    private fun getDelegate(): AnalyticsDelegate {
        val instance = delegate
        // Reads the volatile field once without locking, then checks it again under the lock, so
        // callers racing on first use create only one delegate.
        return instance ?: synchronized(Analytics::class.java) {
            delegate ?: DefaultAnalyticsDelegate().also { delegate = it }
        }
    }

    @JvmStatic
    val isEnabled: Boolean
        get() = getDelegate().isEnabled

    interface Provider {
    }

    private class NoopProvider : Provider

    interface AnalyticsDelegate {
        fun track(eventName: String)
        fun flush()
        val isEnabled: Boolean
    }
}
