package com.zalnonex.app.pandah4a.ui.order.checkout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * A broadcast receiver that hands each received intent's action to onAction.
 */
class ActionReceiver(private val onAction: (String?) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        onAction(intent?.action)
    }
}
