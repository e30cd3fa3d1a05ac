/*
 * Decides whether the checkout stay dialog may appear. Counts are stored in the
 * "checkout_stay_dialog" preferences, and the disable flags live only in memory for this instance.
 * incrementPageAppearCount raises the stored page counter. shouldShowCheckoutPage is true only
 * when the list contains the current count, so for [1, 3] it is true at count 3 and false at count
 * 2. onDialogDismissed counts an expiration dialog and disables that type; for other types it
 * disables the page check, until a new instance is created.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.stay

import android.content.Context
import app.prefs.PreferencesEditor

class CheckoutStayPrefs(context: Context) : PreferencesEditor(context, "checkout_stay_dialog", 0) {

    /**
     * A plain field, not written to preferences, so it resets to 0 for each new instance.
     */
    var couponRemainingTime: Long = 0
    private val pageAppearCountKey = "checkout_page_appear_count"
    private val expirationAppearCountKey = "expiration_time_dialog_appear_count"
    private var checkoutPageDisabled = false
    private var expirationDialogDisabled = false

    fun incrementPageAppearCount() {
        val nextCount = getInt(pageAppearCountKey, 0) + 1
        putInt(pageAppearCountKey, nextCount).apply()
    }

    fun shouldShowCheckoutPage(page: List<Int>?): Boolean {
        if (checkoutPageDisabled || page == null) {
            return false
        }

        return page.contains(getInt(pageAppearCountKey, 0))
    }

    fun shouldShowExpirationDialog(maxCount: Int): Boolean {
        if (expirationDialogDisabled) {
            return false
        }

        // The comparison is strict: with maxCount 2 the dialog is allowed at counts 0 and 1 and
        // refused from 2 on.
        return getInt(expirationAppearCountKey, 0) < maxCount
    }

    fun onDialogDismissed(dialogType: Int) {
        if (dialogType == 2) {
            val nextCount = getInt(expirationAppearCountKey, 0) + 1
            putInt(expirationAppearCountKey, nextCount).apply()
            expirationDialogDisabled = true
        } else {
            checkoutPageDisabled = true
        }
    }
}
