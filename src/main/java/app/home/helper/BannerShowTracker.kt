/*
 * Process-wide singleton holding banner display flags, a last-shown time and a lazily created list
 * of recorded times.
 */
package app.home.helper

object BannerShowTracker {

    private val list by lazy { mutableListOf<Long>() }
    var isEnabled = true
    var lastShownTime = 0L

    var isShown = false

    fun add(time: Long) {
        list.add(time)
    }

    fun contains(time: Long): Boolean {
        return list.contains(time)
    }
}
