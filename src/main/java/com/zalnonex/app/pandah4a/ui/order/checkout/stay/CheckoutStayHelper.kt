/*
 * Keeps the counters that decide when the checkout stay dialogs may show. Checkout page visits and
 * expiration-time dialog showings are stored in preferences and so outlast the helper. Two
 * in-memory flags block a second showing of each dialog kind for as long as this helper instance
 * lives. Callers increase the page count, ask a match method, and after showing a dialog call
 * recordCheckoutDialogShown so that both the flags and the counts stay in step.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.stay

import android.content.Context

import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

class CheckoutStayHelper(context: Context) : SharedPreferenceHelper(context, "checkout_stay_dialog", 0) {

    private val KEY_CHECKOUT_PAGE_APPEAR_COUNT = "checkout_page_appear_count"
    private val KEY_EXPIRATION_TIME_DIALOG_APPEAR_COUNT = "expiration_time_dialog_appear_count"
    private var expirationTimeDialogShown = false
    private var limitTimeDialogShown = false
    var receiveCouponDataTime = 0L

    /**
     * 增加结算页面出现次数
     */
    fun increaseCheckoutPageAppearCount() {
        var count = getInt(KEY_CHECKOUT_PAGE_APPEAR_COUNT, 0)
        // The prefix increment stores the old value plus one, so a first visit goes from 0 to 1,
        // and apply() writes the preference in the background.
        setInt(KEY_CHECKOUT_PAGE_APPEAR_COUNT, ++count).apply()
    }

    /**
     * 结算页面出现次数达到限制，返回true
     */
    fun matchCheckoutPageAppearCountLimit(countLimitList: MutableList<Int>?): Boolean {
        // After a dialog of any type other than 2 is recorded, this instance always returns false,
        // even when the stored count is in the list.
        if (limitTimeDialogShown) return false
        countLimitList ?: return false
        val count = getInt(KEY_CHECKOUT_PAGE_APPEAR_COUNT, 0)
        // The check is exact membership, not a threshold: with the list [1, 3], a count of 3
        // matches but 4 does not.
        return countLimitList.contains(count)
    }

    fun recordCheckoutDialogShown(dialogType: Int) {
        // 2: 过期时间弹窗
        if (dialogType == 2) {
            val count = getInt(KEY_EXPIRATION_TIME_DIALOG_APPEAR_COUNT, 0)
            setInt(KEY_EXPIRATION_TIME_DIALOG_APPEAR_COUNT, count + 1).apply()
            // Together with the check in matchExpirationTimeDialogAppearCountLimit, this flag
            // stops a second type-2 dialog within this instance whatever the stored count is.
            expirationTimeDialogShown = true
        } else {
            limitTimeDialogShown = true
        }
    }

    /**
     * 过期时间弹窗出现次数未达到限制，返回true
     */
    fun matchExpirationTimeDialogAppearCountLimit(countLimit: Int): Boolean {
        if (expirationTimeDialogShown) return false
        val count = getInt(KEY_EXPIRATION_TIME_DIALOG_APPEAR_COUNT, 0)
        // With a limit of 2, stored counts 0 and 1 pass and 2 fails; a limit of 0 or less never
        // passes.
        return count < countLimit
    }
}
