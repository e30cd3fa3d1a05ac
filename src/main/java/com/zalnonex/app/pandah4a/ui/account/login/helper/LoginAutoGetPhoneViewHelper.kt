/*
 * Connects the phone input and the area-code label to the Google auto-get helper. The first touch
 * release on either view opens the hint picker when the field is empty. A successful result fills
 * in the number and the "+code" label, and then the caller's callback runs with the touched view.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.AutoGetPhoneResultModel
import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel

class LoginAutoGetPhoneViewHelper(private val autoGetPhoneHelper: LoginAutoGetPhoneForGoogleHelper,
                                  private val tvPhoneCode: TextView,
                                  private val etPhone: EditText,
                                  private val autoGetPhoneCallback: (View, AutoGetPhoneResultModel) -> Unit) {

    private var isFirstClick = true

    init {
        if (autoGetPhoneHelper.isOpenAutoGetPhone()) {
            initAutoGetPhoneListener()
        }
    }

    private fun initAutoGetPhoneListener() {
        if (autoGetPhoneHelper.isOpenAutoGetPhone()) {
            val getPhoneListener = createAutoGetPhoneTouchListener()
            etPhone.setOnTouchListener(getPhoneListener)
            tvPhoneCode.setOnTouchListener(getPhoneListener)
        }
    }

    private fun createAutoGetPhoneTouchListener(): View.OnTouchListener {
        return View.OnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                performAutoGetPhone(view)
            } else false
        }
    }

    private fun performAutoGetPhone(clickView: View): Boolean {
        // Only the very first touch release counts. The flag flips before the empty-text check, so
        // touching a field that already has text uses up the single attempt.
        if (!isFirstClick) {
            return false
        }
        isFirstClick = false

        if (etPhone.text.isNotEmpty()) {
            return false
        }

        if (autoGetPhoneHelper.isFirstGetPhone) {
            autoGetPhoneHelper.startAutoGetPhone {
                if (it.isSuccess) {
                    etPhone.setText(it.phone)
                    setAreaCode(it.countryModel)
                }
                autoGetPhoneCallback(clickView, it)
            }
            // Returning true consumes this ACTION_UP, so the view's own click handling does not
            // run for it; returning false leaves the touch to normal handling.
            return true
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    fun setAreaCode(countryModel: CountryModel) {
        // A phoneCode of "44" is shown as "+44".
        tvPhoneCode.text = "+${countryModel.phoneCode}"
    }


}
