/*
 * Forwards every message delivered on the given looper to the guide ad activity's handleMessage.
 */
package com.zalnonex.app.pandah4a.ui.other.start.advert

import android.os.Handler
import android.os.Looper
import android.os.Message

class CountdownHandler(private val activity: GuideAdActivity, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        activity.handleMessage(msg)
    }
}
