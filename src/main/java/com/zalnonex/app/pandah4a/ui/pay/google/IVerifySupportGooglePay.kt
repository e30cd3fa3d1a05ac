/*
 * Contract for a Google Pay support check that answers through a callback.
 */
package com.zalnonex.app.pandah4a.ui.pay.google

interface IVerifySupportGooglePay {
    fun verify(callback:(result: Boolean) -> Unit)
}
