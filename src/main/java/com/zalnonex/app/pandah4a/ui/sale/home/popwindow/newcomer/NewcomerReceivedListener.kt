package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean

/**
 * Told by a newcomer red packet dialog whether collecting its packets succeeded.
 */
fun interface NewcomerReceivedListener {
    fun onReceived(redContainerBean: NewcomerRedContainerDataBean)

    fun onReceiveFailed() {}
}
