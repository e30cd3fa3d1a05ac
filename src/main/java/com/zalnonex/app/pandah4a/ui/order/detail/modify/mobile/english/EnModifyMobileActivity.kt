/*
 * Shows a Compose screen for editing a contact phone number and its area code, then finishes with
 * the result for the caller. The nested content class reads the area code LiveData from the view
 * model and sends every screen event back to private activity methods. Picking a country opens a
 * selector dialog whose result is written into that same LiveData, which redraws the screen.
 * Submitting checks the length through the view model. The number is then returned at once, or
 * only after the saved address has been updated on the server.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.english

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.WindowCompat
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.english.entity.EnModifyMobileViewParams
import com.zalnonex.app.pandah4a.ui.other.select.english.entity.EnCountrySelectViewParams
import com.ixrotix.panda.android.lib.tool.StringUtil.isNotEmpty
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst
import com.zalnonex.app.pandah4a.ui.other.select.english.EnCountrySelectDialogFragment

@Route(path = EnModifyMobileActivity.PATH)
class EnModifyMobileActivity : BaseAnalyticsActivity<EnModifyMobileViewParams, EnModifyMobileViewModel>() {

    /**
     * Holds no state of its own. Each callback passed to the screen forwards to a private method
     * of the wrapped activity, so the screen itself never reaches the view model or navigation.
     */
    private class MobileInputContent(private val activity: EnModifyMobileActivity) {
        @Composable
        fun Content() {
            AppComposeTheme{
                // observeAsState subscribes to the shared area code LiveData, so a code written
                // back by the country selector recomposes the screen. The phone number is read
                // once from the view params and is not observed.
                val areaCode = readState(activity.viewModel.areaCodeLive.observeAsState())
                val currentPhone = activity.viewParams.phoneNum
                EnModifyMobileScreen(
                    areaCode = areaCode,
                    phone = currentPhone,
                    onBackClick = { onBackClicked(activity) },
                    onAreaCodeClick = { onCountryClicked(activity) },
                    onUpdateClick = { value -> onPhoneSubmitted(activity, value) },
                    onCheckPhone = { phone -> isPhoneValid(activity, phone) }
                )
            }
        }

        private fun readState(value: State<String?>): String? {
            return value.value
        }

        private fun onBackClicked(activity: EnModifyMobileActivity) {
            activity.processBack()
        }

        private fun onCountryClicked(activity: EnModifyMobileActivity) {
            activity.openCountrySelector()
        }

        private fun onPhoneSubmitted(activity: EnModifyMobileActivity, phone: String) {
            activity.submitPhone(phone)
        }

        private fun isPhoneValid(activity: EnModifyMobileActivity, phone: String): Boolean {
            return activity.viewModel.isPhoneLengthValid(phone)
        }
    }

    companion object {
        const val PATH = "/app/ui/order/detail/modify/mobile/english/EnModifyMobileActivity"
    }

    override fun getScreenName(): String = "英文版修改手机号页"

    override fun getViewModelClass() = EnModifyMobileViewModel::class.java

    override fun getViewCode() = 20104

    override fun createComposeView(): Boolean {
        setContent {
            MobileInputContent(this@EnModifyMobileActivity).Content()
        }
        return true
    }

    /**
     * Draws content behind the system bars, and switches the status bar to dark icons so they stay
     * readable on a light background.
     */
    override fun fitSystemBarToWindow() {
        enableEdgeToEdge()
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true
    }
    private fun openCountrySelector() {
        // The dialog receives the current code to preselect. The result is written to this same
        // LiveData, which both the screen and the length check read.
        val areaLive = viewModel.areaCodeLive
        navi.openDialogForResult(
            "/app/ui/other/select/english/EnCountrySelectDialogFragment",
            EnCountrySelectViewParams(areaLive.value)
        ) { _, code, data ->
            // 2006: the selector returned a country; its area code is in the "code" extra
            if (code == EnCountrySelectDialogFragment.RESULT_CODE) {
                val countryCode = data?.getStringExtra("code")
                // A missing or empty extra leaves the current area code unchanged.
                if (isNotEmpty(countryCode)) {
                    areaLive.value = countryCode
                }
            }
        }
    }

    private fun submitPhone(strPhone: String) {
        // The length rule comes from whatever area code the view model holds now, so choosing
        // another country changes which rule applies.
        if (!viewModel.isPhoneLengthValid(strPhone)) {
            msgBox.showToast(StringIds.valid_phone_length)
            return
        }

        // Without a saved address the number is only handed back to the caller
        if (viewParams.addressId <= 0) {
            returnPhoneResult(strPhone.trim())
            return
        }

        // The view model sets the returned LiveData only when the server reports success, and only
        // sets it to true. This observer therefore finishes the screen only after a successful
        // update.
        val request = viewModel.requestPhoneCheck(strPhone.trim())
        request.observe(this) { _ ->
            returnPhoneResult(strPhone.trim())
        }
    }


    /**
     * The area code falls back to an empty string when the LiveData holds null. The extra keys and
     * the result code are what the calling screen reads back.
     */
    private fun returnPhoneResult(phone: String) {
        val intent = Intent()
        intent.putExtra("areaCode", viewModel.areaCodeLive.value ?: "")
        intent.putExtra("phoneNum", phone)
        navi.finishWithIntent(ResultCodeConst.MODIFY_MOBILE_RETURN, intent)
    }


}
