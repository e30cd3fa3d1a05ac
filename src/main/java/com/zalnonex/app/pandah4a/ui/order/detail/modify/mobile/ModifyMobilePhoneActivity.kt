/*
 * Lets the user edit a mobile number and its area code and returns both to the calling screen.
 * Every edit calls updateColors, which colors the area code label and phone field according to
 * isPhoneValid, and isPhoneValid checks the trimmed length against the lengthRules entry for the
 * current areaCode. Tapping the area code opens country selection. Its result replaces areaCode
 * and re-checks the number. The toolbar's right view submits: a valid pair goes back in the launch
 * intent with MODIFY_MOBILE_RETURN, and an invalid one shows a message and keeps the page open.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.getModifyMobileBinding
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.entity.ModifyMobileViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.ResourceIds as ColorIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst
import watcher.SimpleTextWatcher

@Route(path = ModifyMobilePhoneActivity.PATH)
class ModifyMobilePhoneActivity :
    BaseAnalyticsActivity<ModifyMobileViewParams, ModifyMobilePhoneViewModel>() {
    /**
     * Current area code. It starts from viewParams and is replaced by the country selection
     * result, which makes it null if that result has no "code" extra.
     */
    private var areaCode: String? = null
    /**
     * Maps an area code, without surrounding spaces, to a test on the trimmed phone length; filled
     * in initVariable.
     */
    private val lengthRules: MutableMap<String, (Int) -> Boolean> by lazy {
        mutableMapOf()
    }

    private val phoneTextWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            updateColors(s.toString())
        }
    }

    override fun getViewModelClass() = ModifyMobilePhoneViewModel::class.java

    override fun createContentView(): View = getModifyMobileBinding().root

    override fun initListener(argsBundle: Bundle) {
        views.setOnClick(ViewIds.tv_modify_mobile_area_code)
        getModifyMobileBinding().etModifyMobilePhoneNum.addTextChangedListener(phoneTextWatcher)
    }

    override fun initVariable(argsBundle: Bundle) {
        areaCode = viewParams.areaCode

        // For example, area code 44 with "7123456789" passes (length 10) and a 9-digit number
        // fails; 64 accepts any length from 6 to 10 inclusive.
        lengthRules["44"] = { it == 10 } // UK
        lengthRules["1"] = { it == 10 } // US
        lengthRules["39"] = { it == 10 } // IT
        lengthRules["61"] = { it == 9 } // AU
        lengthRules["33"] = { it == 9 } // FR
        lengthRules["64"] = { it in 6..10 } // NZ
        lengthRules["86"] = { it == 11 } // CN
    }

    override fun initView(argsBundle: Bundle) {
        getModifyMobileBinding().tvModifyMobileAreaCode.text =
            getString(StringIds.split_mobile_area_code, areaCode)
        getModifyMobileBinding().etModifyMobilePhoneNum.setText(viewParams.phoneNum)
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // 2006 carries the area code picked on the country selection page
        if (resultModel.resultCode == ResultCodeConst.COUNTRY_CODE_SELECT_RETURN) {
            areaCode = resultModel.resultIntent.getStringExtra("code")
            getModifyMobileBinding().tvModifyMobileAreaCode.text =
                getString(StringIds.split_mobile_area_code, areaCode)

            // Re-checks the current text because the same digits can pass under one area code and
            // fail under another: 9 digits pass for 61 but fail for 44.
            updateColors(getModifyMobileBinding().etModifyMobilePhoneNum.text.toString())
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onViewClick(v: View) {
        when (v.id) {
            ViewIds.tv_modify_mobile_area_code -> navi.navigate(
                "/app/ui/other/select/CountrySelectionActivity"
            )
        }
    }

    private fun isPhoneValid(phone: String): Boolean {
        // A null or empty area code, or an empty phone, is invalid whatever the rules say.
        if (!StringUtils.isNotEmpty(areaCode) || !StringUtils.isNotEmpty(phone)) {
            return false
        }

        // The lookup key is trimmed, so " 86 " finds the 86 rule, and the phone length is counted
        // after trimming, so " 12345678901 " counts as 11.
        val trimmedAreaCode = areaCode?.trim() ?: return false
        // Area codes without a rule accept any length
        return lengthRules[trimmedAreaCode]?.invoke(phone.trim().length) ?: true
    }

    private fun getPhoneTextColor(phone: String): Int {
        return if (isPhoneValid(phone)) {
            ContextCompat.getColor(this, ColorIds.c_262626)
        } else {
            ContextCompat.getColor(this, ColorIds.c_ff4747)
        }
    }

    /**
     * The label and the field always share one color, so an invalid pair marks both.
     */
    private fun updateColors(phone: String) {
        val color = getPhoneTextColor(phone)
        getModifyMobileBinding().tvModifyMobileAreaCode.setTextColor(color)
        getModifyMobileBinding().etModifyMobilePhoneNum.setTextColor(color)
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // If toolbarExt or its right view is null, no submit listener is attached; the cast
        // requires the right view to be a TextView.
        toolbarExt?.rightView?.let {
            (it as TextView).setOnClickListener {
                submitPhone()
            }
        }
    }

    private fun submitPhone() {
        val phone = getModifyMobileBinding().etModifyMobilePhoneNum.text.toString()
        if (!isPhoneValid(phone)) {
            msgBox.showMessage(StringIds.valid_phone_length)
            return
        }

        // apply adds the extras to this activity's own launch intent, and that intent is what goes
        // back as the result.
        val result = intent.apply {
            putExtra("areaCode", areaCode)
            // The returned number is the trimmed text that validation above checked.
            putExtra("phoneNum", phone.trim())
        }

        navi.finishWithIntent(
            ResultCodeConst.MODIFY_MOBILE_RETURN,
            result
        )
    }

    override fun getScreenName(): String = "\u4fee\u6539\u8ba2\u5355\u624b\u673a\u4fe1\u606f"

    override fun getViewCode(): Int = 20103


    companion object {
        const val PATH = "/app/ui/order/detail/modify/mobile/ModifyMobilePhoneActivity"
    }
}
