/*
 * View model for a phone verification screen: it masks the stored phone number for display and
 * requests an SMS code. requestVerifyCode sends the request through a CaptchaVerifier bound to
 * this view model, and handleVerifyCode publishes only successful replies to verifyCodeData, which
 * the screen observes. phoneCode and countryCode are read from AppPreferences once, on first
 * access.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.phone

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.pay.password.CaptchaVerifier
import com.zalnonex.app.pandah4a.ui.other.verify.common.SmsCodeHelper
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams
import com.zalnonex.app.pandah4a.ui.other.verify.phone.entity.VerifyPhoneViewParams
import com.zalnonex.app.pandah4a.widget.CustomTypefaceSpan
import app.qualalix.AppPreferences
import app.resources3.FontRes

class VerifyPhoneViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<VerifyPhoneViewParams>(handle) {

    val verifyCodeData: MutableLiveData<VerifyCodeBean> by lazy {
        createLiveData()
    }

    val phoneCode: String by lazy {
        defaultPhoneCode()
    }

    val countryCode: String by lazy {
        defaultCountryCode()
    }

    private val requester = CaptchaVerifier(-1, this)

    // Masks every character except the last four; the masked part is set in monospace
    fun maskPhoneNumber(context: Context, phone: String): CharSequence {
        val totalDigits = phone.length

        // Example: "13812345678" has 11 characters, so indices 0 to 6 (11 - index > 4) become
        // stars, giving "*******5678".
        val masked = phone.mapIndexed { index, ch ->
            if (totalDigits - index > 4) '*' else ch
        }.joinToString("")

        val spannable = SpannableString(masked)

        // Position just past the last star, 7 in the example. With four or fewer characters there
        // is no star, indexOfLast gives -1 and this becomes 0, so the monospace span is skipped
        // and the whole string gets the bold face.
        val starIndex = masked.indexOfLast { it == '*' } + 1

        if (starIndex > 0) {
            val customMonoTypeface = CustomTypefaceSpan("monospace", Typeface.MONOSPACE)
            spannable.setSpan(
                customMonoTypeface,
                0,
                starIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The unmasked tail gets the bold font. If the font can't be loaded, the tail is left
        // unstyled. An empty phone gets no spans at all.
        if (starIndex < masked.length) {
            val customStyleTypeface = ResourcesCompat.getFont(context, FontRes.inter_bold)
            if (customStyleTypeface != null) {
                spannable.setSpan(
                    CustomTypefaceSpan("", customStyleTypeface),
                    starIndex,
                    masked.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannable
    }


    private fun handleVerifyCode(
        model: VerifyPhoneViewModel,
        bean: VerifyCodeBean
    ) {
        // Replies that are not logically OK are dropped, so observers only ever see successful
        // codes.
        if (bean.isLogicOk) {
            model.verifyCodeData.value = bean
        }
    }

    @SuppressLint("CheckResult")
    fun requestVerifyCode(countryCode: String) {
        // If no SMS scene matches the verify type, no request is sent. The phone number is read
        // fresh from AppPreferences, not from phoneCode.
        SmsCodeHelper.getSmsVerifyScene(
            viewParams.verifyType
        )?.let {
            requester.verifyCode(
                VerifyCodeRequestParams(
                    countryCode,
                    AppPreferences.getInstance().getUserPhone(),
                    it
                ),
                { bean ->
                    handleVerifyCode(this, bean)
                }
            )
        }
    }

    private fun defaultPhoneCode(): String {
        return AppPreferences.getInstance().getUserPhone()
    }

    private fun defaultCountryCode(): String {
        return AppPreferences.getInstance().getCountryCode()
    }

    private fun createLiveData(): MutableLiveData<VerifyCodeBean> {
        return MutableLiveData()
    }
}
