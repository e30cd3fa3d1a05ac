/*
 * Connects the phone input to the hint picker. When AutoGetPhoneHelper reports it is available,
 * the phone field and the country-code label share one touch listener. On the first finger-up on
 * either view, a hint is requested if the field is empty and the hint is still pending. A
 * successful result fills the number and shows "+code", and the outer callback always receives the
 * touched view and the result.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.AutoGetPhoneResultModel
import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel

class PhoneFieldBinder(
    private val autoGetPhoneHelper: AutoGetPhoneHelper,
    private val tvPhoneCode: TextView,
    private val etPhone: EditText,
    private val autoGetPhoneCallback: (View, AutoGetPhoneResultModel) -> Unit
) {

    /**
     * Shared by both views, so only the first finger-up on either of them is handled.
     */
    private var firstTouch = true

    init {
        if (autoGetPhoneHelper.isAvailable()) {
            attachListeners()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachListeners() {
        if (autoGetPhoneHelper.isAvailable()) {
            val touchListener = createTouchListener()
            etPhone.setOnTouchListener(touchListener)
            tvPhoneCode.setOnTouchListener(touchListener)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createTouchListener(): View.OnTouchListener =
        View.OnTouchListener { v, event -> onTouch(v, event) }

    private fun onTouch(v: View, event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_UP -> onFirstTouch(v)
        else -> false
    }

    private fun onFirstTouch(view: View): Boolean {
        // The first tap is used up even when no hint is requested, e.g. when the field already has
        // text.
        if (!firstTouch) return false
        firstTouch = false
        if (etPhone.text.isNotEmpty()) return false
        if (autoGetPhoneHelper.isHintPending()) {
            autoGetPhoneHelper.requestHint { onPhoneFetched(view, it) }
            // Returning true consumes the finger-up, so the view's own click handling does not run
            // for this tap.
            return true
        }
        return false
    }

    private fun onPhoneFetched(view: View, phoneResult: AutoGetPhoneResultModel) {
        if (phoneResult.isSuccess) {
            etPhone.setText(phoneResult.phone)
            showCountryCode(phoneResult.countryModel)
        }
        autoGetPhoneCallback(view, phoneResult)
    }

    fun showCountryCode(countryModel: CountryModel) {
        // For example, phoneCode "44" shows as "+44".
        tvPhoneCode.text = "+${countryModel.phoneCode}"
    }
}
