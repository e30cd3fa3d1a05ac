/*
 * Holds the editable area code and checks phone number lengths against a per-country table. It
 * also sends the new number to the server for a saved address. The activity and its Compose screen
 * share areaCodeLive: the country selector writes to it, and both the length check and the server
 * request read it.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.english

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.AddressApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.english.entity.EditAddressPhoneRequestParams
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.english.entity.EditAddressPhoneResultBean
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.english.entity.EnModifyMobileViewParams
import com.ixrotix.panda.android.lib.tool.StringUtil.isNotEmpty

class EnModifyMobileViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<EnModifyMobileViewParams>(savedStateHandle) {

    /**
     * Lazy, so it starts from viewParams.areaCode on first access. From then on it is the single
     * source of the area code for the screen, validation and the request.
     */
    val areaCodeLive: MutableLiveData<String> by lazy { MutableLiveData(viewParams.areaCode) }

    // Allowed phone number lengths by area code; codes not listed accept any length
    private val countryRules: Map<String, (Int) -> Boolean> by lazy {
        mapOf(
            "44" to ::isUkLength,
            "1" to ::isUsLength,
            "39" to ::isItalyLength,
            "61" to ::isAustraliaLength,
            "33" to ::isFranceLength,
            "64" to ::isNewZealandLength,
            "86" to ::isChinaLength,
        )
    }
    fun isPhoneLengthValid(strPhone: String): Boolean {
        val areaCode = areaCodeLive.value
        // A null or empty area code, or an empty phone, always fails before any table lookup.
        if (!isNotEmpty(areaCode) || !isNotEmpty(strPhone)) {
            return false
        }
        val key = areaCode!!.trim()
        // For example, "86" with an 11-character number passes, and "64" with 8 characters passes
        // because 8 is in 6..10. "7" has no entry, so any length passes.
        val rule = countryRules[key] ?: return true
        return rule(strPhone.length)
    }

    private fun isUkLength(len: Int): Boolean = len == 10

    private fun isUsLength(len: Int): Boolean = len == 10

    private fun isItalyLength(len: Int): Boolean = len == 10

    private fun isAustraliaLength(len: Int): Boolean = len == 9

    private fun isFranceLength(len: Int): Boolean = len == 9

    private fun isNewZealandLength(len: Int): Boolean = len in 6..10

    private fun isChinaLength(len: Int): Boolean = len == 11

    /**
     * Each call returns a new LiveData holding the address id, the current area code and the
     * number. It is set to true only when the result bean reports success and is never set to
     * false, so observers hear nothing after a rejection.
     */
    fun requestPhoneCheck(telephone: String): MutableLiveData<Boolean> {
        val isCheckSuccess = MutableLiveData<Boolean>()
        val request = AddressApi.editAddressPhone(
            EditAddressPhoneRequestParams(
                viewParams.addressId,
                areaCodeLive.value,
                telephone
            )
        )
        sendRequest(request)
            .subscribe(object : LoadingObserver<EditAddressPhoneResultBean>(this) {
                override fun onSuccess(resultBean: EditAddressPhoneResultBean) {
                    if (resultBean.isSuccess) {
                        isCheckSuccess.value = true
                    }
                }
            })
        return isCheckSuccess
    }
}
