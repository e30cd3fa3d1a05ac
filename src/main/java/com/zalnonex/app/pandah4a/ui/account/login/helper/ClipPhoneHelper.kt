package com.zalnonex.app.pandah4a.ui.account.login.helper

import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.MainThread
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import countdown.CountDownManager
import scheduler.TaskScheduler

/**
 * from clip to get phone
 *
 */
class ClipPhoneHelper(private val activity: BaseAnalyticsActivity<*, *>) {

    companion object {
        private const val KEY_GET_PHONE_FROM_CLIP_TIME_COUNT = "key_get_phone_from_clip_time_count"
    }

    private var phoneCallback: ((String) -> Unit)? = null
    private var lastClipPhone: String? = null

    /**
     * The CountDownManager singleton is fetched only on first use.
     */
    private val cache = lazy { createCache() }
    private var canSchedule = true

    private fun getCache(): CountDownManager = cache.value

    //region clip --> observer

    private fun checkClipboard(helper: ClipPhoneHelper) {
        // The delayed task may run after the activity is gone, so the clipboard is not read then.
        if (helper.activity.isDestroyed) return
        val code = helper.readClipboardCode()
        helper.lastClipPhone = code
    }

    /**
     * Reads a 6-digit code from the system clipboard, if present.
     */
    private fun readClipboardCode(): String? {
        val clipboardText = readClipboardText() ?: return null
        // matches() needs the whole text to be exactly six digits, so "123456 " or "code 123456"
        // yields null.
        val montageRegex = Regex("[0-9]{6}")
        if (clipboardText.matches(montageRegex)) {
            return clipboardText
        }
        return null
    }

    /**
     * Returns the raw text of the first item on the system clipboard, or `null`
     * if clipboard is empty, non-text, or the activity cannot provide a
     * [ClipboardManager].
     */
    private fun readClipboardText(): String? {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            ?: return null
        val clipData = clipboard.primaryClip ?: return null
        if (clipData.itemCount <= 0) return null
        val text = clipData.getItemAt(0)?.text ?: return null
        return if (text.isEmpty()) null else text.toString()
    }

    fun setPhoneCallback(callback: (String) -> Unit) {
        phoneCallback = callback
    }

    private fun createCache(): CountDownManager = CountDownManager.getInstance()

    /**
     * Only the first call posts a check. canSchedule is never reset, so later calls on this helper
     * do nothing.
     */
    fun scheduleClipboardCheck() {
        if (!canSchedule) return
        canSchedule = false

        // Remember the code already on the clipboard so that only a newly copied one is reported.
        TaskScheduler
            .BackgroundExecutor.getInstance()
            .postDelayed(
                { checkClipboard(this) },
                251L
            )
    }

    //endregion

    @MainThread
    fun startCountdown() {
        // Snapshot the code already on the clipboard, so only a newly copied code triggers the
        // callback.
        lastClipPhone = readClipboardCode()
        // Cancel before start so a repeated call restarts the full 60000 ms countdown instead of
        // joining a running one.
        getCache().cancel(KEY_GET_PHONE_FROM_CLIP_TIME_COUNT)
        val timeCount = getCache().get(KEY_GET_PHONE_FROM_CLIP_TIME_COUNT)
        getCache().start(KEY_GET_PHONE_FROM_CLIP_TIME_COUNT, 60000L, 1000)
        // The observer is tied to the activity lifecycle. Ticks at or above 57000 are skipped, so
        // polling starts a few ticks in.
        timeCount.observe(activity) { countdown ->
            if (countdown < 57000L) {
                val code = readClipboardCode()
                // Stopping before the callback keeps later ticks from delivering the same code
                // again.
                if (code != null && code != lastClipPhone) {
                    stopCountdown()
                    phoneCallback?.invoke(code)
                }
            }
        }
    }

    @MainThread
    fun stopCountdown() {
        getCache().cancel(KEY_GET_PHONE_FROM_CLIP_TIME_COUNT)
    }
}
