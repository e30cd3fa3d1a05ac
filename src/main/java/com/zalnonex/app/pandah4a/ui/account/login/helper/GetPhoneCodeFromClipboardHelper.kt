/*
 * Watches the clipboard for a newly copied six-digit code and hands it to the registered callback.
 * A baseline code is captured on the first resume and again when the loop starts. Each timer tick
 * then re-reads the clipboard and fires only when a valid code differs from that baseline. The
 * timer is kept under a fixed key in the shared TimerManager instance and is observed against the
 * activity's lifecycle; stopGetPhoneCodeLoop removes it.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import android.content.ClipboardManager
import android.content.Context
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.ixrotix.panda.android.lib.timer.TimerManager
import com.ixrotix.panda.android.lib.tool.other.MainHandler

class GetPhoneCodeFromClipboardHelper(val activity: BaseActivity<*, *>) {

    private val timerManager by lazy {
        TimerManager.getInstance()
    }

    /**
     * Holds the code that was already on the clipboard when watching began; a clipboard value
     * equal to it is ignored, so a stale code is never delivered.
     */
    private var beforeCode: String? = null

    private var callback: ((String) -> Unit)? = null

    private var firstOnResume = true

    fun registerClipChangedListener(callback: (String) -> Unit) {
        this.callback = callback
    }

    fun onResume() {
        // Only the first resume takes the baseline snapshot, and the delayed read is skipped if
        // the activity was destroyed in the meantime.
        if (firstOnResume) {
            firstOnResume = false
            MainHandler.get().postDelayed({
                if (activity.isDestroyed) {
                    return@postDelayed
                }
                beforeCode = getCode()
            }, 251L)
        }
    }

    fun startGetPhoneCodeLoop() {
        // The snapshot is taken before the timer starts, so a code copied earlier does not trigger
        // the callback on the first tick.
        beforeCode = getCode()

        timerManager.remove(KEY_GET_PHONE_FROM_CLIP_TIME_COUNT)

        val timerLive = timerManager.get(KEY_GET_PHONE_FROM_CLIP_TIME_COUNT)
        timerManager.start(KEY_GET_PHONE_FROM_CLIP_TIME_COUNT, RED_LOOP_MAX_TIME,
            RED_LOOP_INTERVAL_TIME)

        timerLive.observe(activity) {
            // The clipboard is read only for emitted values below 57000 (60000 minus 3000).
            if (it < RED_LOOP_MAX_TIME - 3000) {
                val code = getCode()
                if (code != null && code != beforeCode) {
                    // beforeCode is not updated here, so the timer is removed before the callback
                    // runs; otherwise later ticks would deliver the same code again.
                    stopGetPhoneCodeLoop()
                    callback?.invoke(code)
                }
            }
        }
    }

    fun stopGetPhoneCodeLoop() {
        timerManager.remove(KEY_GET_PHONE_FROM_CLIP_TIME_COUNT)
    }

    private fun getCode(): String? {
        val text = getClipDataText() ?: return null
        // The whole text must be exactly six digits: "123456" passes, while "123456 " or "code
        // 123456" give null.
        return if ("[0-9]{6}".toRegex().matches(text)) text else null
    }

    private fun getClipDataText(): String? {
        val manger = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            ?: return null
        val clipData = manger.primaryClip ?: return null
        if (clipData.itemCount <= 0) {
            return null
        }
        // Only the first clip item is considered.
        val itemData = clipData.getItemAt(0) ?: return null
        val text = itemData.text ?: return null
        if (text.isEmpty()) {
            return null
        }
        return text.toString()
    }

    companion object {
        private const val KEY_GET_PHONE_FROM_CLIP_TIME_COUNT = "key_get_phone_from_clip_time_count"

        private const val START_GET_CODE_TIME = 3000
        const val RED_LOOP_MAX_TIME = 60 * 1000L
        const val RED_LOOP_INTERVAL_TIME = 1000
    }

}
