/*
 * Checks the name and phone fields of the group address header and, if they pass, hands a
 * SelectGroupAddressResultParams to the caller. submit first requires both fields to be non-blank,
 * then runs the check list in order and shows the prompt of the first check that fails; only if
 * none fail is the result built and passed to the callback. initChecks must be called before
 * submit, or only the blank test runs. setCountryCode feeds both the phone length check and the
 * result.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address

import android.widget.EditText
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.databinding.LayoutGroupAddressHeaderBinding
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.CheckParamModel
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.SelectGroupAddressResultParams
import com.ixrotix.panda.android.lib.tool.RegexUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import phone.PhoneValidator
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * Name and phone form of the group address header: validates the input and builds the selected address result.
 *
 * @param baseView base view
 * @param headerBinding [LayoutGroupAddressHeaderBinding]
 */
class CheckOutAddressForm(

    private val baseView: BaseView<*>,

    private val headerBinding: LayoutGroupAddressHeaderBinding,

) {
    /**
     * Starts empty; initChecks fills it, and each call appends both checks again.
     */
    @get:JvmName("lazyCheckList")
    private val checkList by lazy {
        createCheckList()
    }


    /**
     * Stays null until setCountryCode is called; while it is null or empty, the phone check fails
     * and blocks submission.
     */
    private var countryCode: String? = null

    /**
     * The callback is not called when validation fails, so the caller gets no signal beyond the
     * message or tinted hint.
     */
    fun submit(
        addressId: Long,
        consume: (SelectGroupAddressResultParams) -> Unit
    ) {
        if (!validateInput()) {
            return
        }
        consume(buildResultParams(addressId))

    }

    private fun validateInput(): Boolean {
        if (isNameOrPhoneEmpty()) return false

        // A check whose check() returns true counts as failed, so the lambdas in initChecks return
        // the negated condition.
        for (check: CheckParamModel in getCheckList()) {
            if (check.check()) {
                baseView.msgBox.showMessage(check.prompt)
                return false
            }
        }

        return true
    }

    private fun isNameOrPhoneEmpty(): Boolean {

        // Stops at the first blank field, so when both are blank only the name hint gets the color
        // resource and no message is shown.
        if (getTextValue(headerBinding.etName).trim().isEmpty()) {
            headerBinding.etName.setHintTextColor(
                ContextCompat.getColor(
                    baseView.activityCtx, ResourceIds.c_f25353
                )
            )
            return true
        }
        if (getTextValue(headerBinding.etPhone).trim().isEmpty()) {
            headerBinding.etPhone.setHintTextColor(
                ContextCompat.getColor(
                    baseView.activityCtx, ResourceIds.c_f25353
                )
            )
            return true
        }

        return false
    }


    fun initChecks() {
        getCheckList().add(
            CheckParamModel(
                baseView.activityCtx.getString(StringIds.address_valid_username)
            ) { !RegexUtils.matches(getTextValue(headerBinding.etName), "^.+$") }
        )
        getCheckList().add(
            CheckParamModel(
                baseView.activityCtx.getString(StringIds.valid_phone_length)
            ) { !isPhoneMatchingCountry() }
        )
    }

    /**
     * Returns false for an empty country code or empty phone. For example, with no code set, the
     * check lambda becomes !false, which is true, so the valid_phone_length prompt is shown.
     */
    private fun isPhoneMatchingCountry(): Boolean {

        val phoneFormat = getTextValue(headerBinding.etPhone).trim()
        if (StringUtils.isEmpty(countryCode) || !StringUtils.isNotEmpty(phoneFormat)) {
            return false
        }
        return PhoneValidator.isValidLength(
            countryCode!!.trim(),
            phoneFormat
        )
    }

    private fun createCheckList(): MutableList<CheckParamModel> = mutableListOf()

    /**
     * The name and phone are taken untrimmed, even though validation judged them after trimming.
     */
    private fun buildResultParams(addressId: Long): SelectGroupAddressResultParams {
        val resultParams =
            SelectGroupAddressResultParams().apply {
                this.addressId = addressId
                this.name = getTextValue(headerBinding.etName)
                this.countryCode = this@CheckOutAddressForm.countryCode
                this.phone = getTextValue(headerBinding.etPhone)
            }
        return resultParams
    }


    private fun getCheckList(): MutableList<CheckParamModel> {
        return checkList
    }

    fun setCountryCode(countryCode: String?) {
        this.countryCode = countryCode
    }


    private fun getTextValue(text: EditText): String {
        return text.text.toString()
    }

}
