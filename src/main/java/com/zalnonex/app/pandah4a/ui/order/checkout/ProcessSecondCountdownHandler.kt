/*
 * Passes a possibly null time value straight to the activity's processSecondCountdown.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

class ProcessSecondCountdownHandler(
    private val activity: CheckOutOrderRevisionActivity,
) : ((Long?) -> Unit) {

    override fun invoke(time: Long?) {
        activity.processSecondCountdown(time)
    }
}
