/*
 * Checks the name and phone typed into the group address header and, if they pass, hands a
 * SelectGroupAddressResultParams to the caller. initCheckData must run before commit, because it
 * registers the name and phone rules. commit first rejects empty fields and then walks the rules
 * in order, building the result only when all of them pass. areaCode is set from outside and is
 * read by both the phone rule and the result.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address

import android.widget.EditText
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.databinding.LayoutGroupAddressHeaderBinding
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.CheckParamModel
import com.zalnonex.app.pandah4a.ui.account.address.add.helper.BusinessPhone
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.SelectGroupAddressResultParams
import com.ixrotix.panda.android.lib.tool.ToolRegex
import com.ixrotix.panda.android.lib.tool.ToolText

class GroupAddressHelper(
    val baseView: IBaseView<*>,
    private val headerBinding: LayoutGroupAddressHeaderBinding,
) {

    /**
     * Rules are kept in registration order. Each check returns true when its field fails, and
     * prompt is the message shown for that failure. Calling initCheckData twice registers every
     * rule twice.
     */
    private val checkRegexList: MutableList<CheckParamModel> by lazy {
        mutableListOf()
    }

    var areaCode: String? = null

    fun initCheckData() {
        checkRegexList.add(
            CheckParamModel(
                baseView.activityCtx.getString(R.string.address_valid_username),
                { !ToolRegex.isMatches(getEditValue(headerBinding.etName), "^.+$") })
        )
        checkRegexList.add(
            CheckParamModel(
                baseView.activityCtx.getString(R.string.valid_phone_length),
                { !checkPhoneIsValid() })
        )
    }

    fun commit(selectAddressId: Long, consumer: (SelectGroupAddressResultParams) -> Unit) {
        if (checkParamValid()) {
            consumer(createGroupAddressResult(selectAddressId))
        }
    }

    private fun checkParamValid(): Boolean {
        if (checkHasEmpty()) {
            return false
        }
        // Stops at the first failing rule, so at most one message is shown per commit. Empty
        // fields were already rejected above by turning their hint red, with no message.
        for (checkParamModel in checkRegexList) {
            if (checkParamModel.check()) {
                baseView.msgBox.showMsg(checkParamModel.prompt)
                return false
            }
        }
        return true
    }

    private fun checkHasEmpty(): Boolean {
        if (getEditValue(headerBinding.etName).trim().isEmpty()) {
            headerBinding.etName.setHintTextColor(
                ContextCompat.getColor(
                    baseView.activityCtx,
                    R.color.c_f25353
                )
            )
            return true
        }

        if (getEditValue(headerBinding.etPhone).trim().isEmpty()) {
            headerBinding.etPhone.setHintTextColor(
                ContextCompat.getColor(
                    baseView.activityCtx,
                    R.color.c_f25353
                )
            )
            return true
        }

        return false
    }

    private fun checkPhoneIsValid(): Boolean {
        val strPhone = getEditValue(headerBinding.etPhone).trim()
        // If areaCode is null or empty, or the phone is empty, this returns false. The phone rule
        // then counts as failed, and commit shows the length prompt.
        return if (!ToolText.isNullOrEmpty2(areaCode) && ToolText.isNotEmpty(strPhone)) {
            BusinessPhone.checkPhoneLength(areaCode!!.trim(), strPhone)
        } else {
            false
        }
    }

    private fun getEditValue(editText: EditText): String {
        return editText.text.toString()
    }

    private fun createGroupAddressResult(selectAddressId: Long): SelectGroupAddressResultParams {
        return SelectGroupAddressResultParams().apply {
            addressId = selectAddressId
            // Name and phone are taken as typed, and the trimming done in the checks is not
            // applied here.
            name = getEditValue(headerBinding.etName)
            countryCode = areaCode
            phone = getEditValue(headerBinding.etPhone)
        }
    }

}
