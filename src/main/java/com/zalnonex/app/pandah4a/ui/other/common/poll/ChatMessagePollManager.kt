package com.zalnonex.app.pandah4a.ui.other.common.poll

import android.os.Handler
import android.os.Looper

/**
 * The chat message poller: hasNewNotify is the "new message" flag the message badge reads
 * (BusinessCommon.showMessageNumTip) and clears when the station messages are read. stopPoll
 * drops any pending poll tick; logout calls it together with CommonMessagePollManager.stopPoll.
 */
class ChatMessagePollManager private constructor() {

    companion object {
        private val INSTANCE by lazy { ChatMessagePollManager() }

        fun getInstance(): ChatMessagePollManager = INSTANCE
    }

    private val pollingHandler = Handler(Looper.getMainLooper())

    var hasNewNotify = false

    fun stopPoll() {
        pollingHandler.removeCallbacksAndMessages(null)
    }
}
