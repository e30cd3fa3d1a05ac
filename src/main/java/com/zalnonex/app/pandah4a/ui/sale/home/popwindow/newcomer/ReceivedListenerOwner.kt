/*
 * Lets a holder set, replace or clear (with null) its received listener.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer

interface ReceivedListenerOwner {
    fun setReceivedListener(receivedListener: NewcomerReceivedListener?)
}
