/*
 * Edits the contact part of an address (name, gender, country code and phone) and saves it. Field
 * values start from the route's request params, with fallbacks from stored preferences. The
 * country code comes back from the country selection page through onActivityResultInner, and the
 * gender comes back from a dialog. Save validates the name and then the phone, writes the fields
 * into the shared request params and calls the view model. The saved id arrives through LiveData,
 * and processSaveSuccess then returns to the address list page, the address selection page, or
 * both.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.english

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.add.english.entity.EnAddressContactViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.english.entity.EnAddressSexDialogViewParams
import com.zalnonex.app.pandah4a.ui.account.address.list.english.EnAddressListActivity
import com.zalnonex.app.pandah4a.ui.account.address.select.english.EnSelectAddressActivity
import com.ixrotix.panda.android.lib.tool.EmptyUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.ActivityStack
import app.config3.CountryConfigHelper
import app.qualalix.AppPreferences
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.StatusBarUtil
import phone.PhoneValidator
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst

/**
 * 新增地址联系人信息
 */
@Route(path = EnAddressContactActivity.PATH)
class EnAddressContactActivity : BaseAnalyticsActivity<EnAddressContactViewParams, EnAddressContactViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/address/add/english/EnAddressContactActivity"
    }

    override fun getScreenName(): String {
        return "新增地址联系页面"
    }

    override fun getViewCode(): Int {
        return 20251
    }

    // 设置国家码
    private var countryCode: String? = null

    // 设置性别
    private var gender = 1

    /**
     * Country code and phone each come from the request params when non-null, otherwise from
     * AppPreferences. An empty but non-null value is kept and not replaced.
     */
    override fun initView(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
        StatusBarUtil.setStatusBarPadding(getBinding().vStatusBar)

        // 设置区号
        setCountryCode(viewParams.requestParams.countryCode?.orEmpty() ?: AppPreferences.getInstance().countryCode)
        //设置性别
        setSex(viewParams.requestParams.gender)

        getBinding().etPhone.setText(
            viewParams.requestParams.telephone?.orEmpty()
                ?: AppPreferences.getInstance().userPhone
        )
        // The name has no fallback, so null becomes an empty field.
        getBinding().etName.setText(viewParams.requestParams.contacts.orEmpty())
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            getBinding().tvPhoneCode,
            getBinding().tvSex,
            getBinding().tvSave,
            getBinding().ivBack
        )

        // Both fields share one listener, which hides that field's error icon as soon as it gains
        // focus again.
        getBinding().etPhone.onFocusChangeListener = focusChangeListener
        getBinding().etName.onFocusChangeListener = focusChangeListener
    }

    override fun bindData(argsBundle: Bundle) {
        // Fires after saveAddress succeeds, passing the new address id on.
        viewModel.getAddressIdLiveData().observe(this) { processSaveSuccess(it) }
    }

    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            when (v) {
                getBinding().etName -> ViewUtils.setViewsGone(getBinding().ivNameErrorTip)
                getBinding().etPhone -> ViewUtils.setViewsGone(getBinding().ivPhoneErrorTip)
            }
        }
    }

    /**
     * The two stack checks are independent. If both pages are open, both pops run in turn.
     */
    private fun processSaveSuccess(addressId: Long) {
        val addressListMode = ActivityStack.getInstance().findActivity(::isAddressListActivity)

        if (addressListMode != null) {
            navi.popToWithCode("/app/ui/account/address/list/english/EnAddressListActivity", 2088)
        }

        val selectAddressMode = ActivityStack.getInstance().findActivity(::isSelectAddressActivity)

        if (selectAddressMode != null) {
            val resultObj = AddressBean().apply {
                // Type 1 takes the id returned by the save. Any other type keeps the existing
                // addressId from the params, converted to Long.
                this.addressId = if (viewParams.requestParams.type == 1) addressId else viewParams.requestParams.addressId.toLong()
                // countryCode was written into requestParams by submitAddress just before the
                // save.
                addCountry = CountryConfigHelper.transformConfig(viewParams.requestParams.countryCode, ::getCountryDisplayName)
                addLatitude = viewParams.requestParams.latitude
                addLongitude = viewParams.requestParams.longitude
                addLocation = viewParams.requestParams.address
                addPostCode = viewParams.requestParams.postcode
            }

            val intent = Intent().apply {
                // The select page reads the bean under the key object.
                putExtra("object", resultObj)
            }
            navi.popToWithResult(
                "/app/ui/account/address/select/english/EnSelectAddressActivity", 2124, intent
            )
        }
    }

    private fun isAddressListActivity(activity: Activity): Boolean {
        return activity is EnAddressListActivity
    }

    private fun isSelectAddressActivity(activity: Activity): Boolean {
        return activity is EnSelectAddressActivity
    }

    private fun getCountryDisplayName(configModel: CountryConfigModel): String {
        return CountryConfigHelper.resolveCountryCode(configModel)
    }

    /**
     * Only the country selection result is handled. A missing code extra yields null, which clears
     * countryCode and blanks the label, so phone validation fails until a code is chosen.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        val data = resultModel.resultIntent

        // 设置国家区号码
        if (ResultCodeConst.COUNTRY_CODE_SELECT_RETURN == resultModel.resultCode) {
            if (data != null) {
                setCountryCode(data.getStringExtra("code"))
            }
        }
    }


    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(EnAddressContactActivity::class.java, view)
        when (view.id) {
            ViewIds.iv_back -> processBack()
            ViewIds.tv_phone_code -> navi.openPage("/app/ui/other/select/CountrySelectionActivity")
            // Saving starts only when validateInputs returns true.
            ViewIds.tv_save -> if (validateInputs()) submitAddress()
            // The dialog opens with the current gender. A returned intent without a type extra
            // yields 0, which setSex turns into 1.
            ViewIds.tv_sex -> navi.openDialogForResult("/app/ui/account/address/add/english/dialog/EnAddressSexDialogFragment", EnAddressSexDialogViewParams(gender)) { resultCode, _, intent ->
                if (intent != null) {
                    setSex(intent.getIntExtra("type", 0))
                }
            }
            else -> Unit
        }
    }

    override fun getViewModelClass(): Class<EnAddressContactViewModel> = EnAddressContactViewModel::class.java

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    private fun setCountryCode(code: String?) {
        this.countryCode = code
        getBinding().tvPhoneCode.text = code
    }

    /**
     * 0 maps to 1 and any other value is kept. Example: 2 stays 2 and shows the madam label,
     * because every value other than 1 does.
     */
    private fun setSex(value: Int) {
        gender = when {
            value == 0 -> 1
            else -> value
        }
        getBinding().tvSex.text = when (gender) {
            1 -> getString(StringIds.address_add_men)
            else -> getString(StringIds.address_add_madam)
        }
    }

    // **************************** validate inputs ****************************

    private fun validateInputs(): Boolean {
        // Checks stop at the first failure, so each tap shows at most one toast and one error
        // icon. The name must keep at least one character after trimming, so a name of only spaces
        // fails.
        return when {
            !StringUtils.isMatch(getBinding().etName.text.toString().trim(), "^.+$") -> {
                msgBox.showToast(StringIds.address_valid_username)
                ViewUtils.setViewsVisible(getBinding().ivNameErrorTip)
                false
            }
            !isPhoneValid() -> {
                msgBox.showToast(StringIds.valid_phone_length)
                ViewUtils.setViewsVisible(getBinding().ivPhoneErrorTip)
                false
            }
            else -> true
        }
    }


    private fun isPhoneValid(): Boolean {
        val phone = getBinding().etPhone.text.toString().trim()
        return when {
            // A missing code or a blank phone fails before the length check, so the !! below only
            // runs on a non-empty code.
            EmptyUtils.isEmpty(countryCode) || !EmptyUtils.isNotEmpty(phone) -> false
            else -> PhoneValidator.isValidLength(
                countryCode!!.trim(),
                phone
            )
        }
    }

    // **************************** submit address ****************************

    private fun submitAddress() {
        // These writes go into the same requestParams object that processSaveSuccess reads after
        // the save finishes.
        viewParams.requestParams.countryCode = countryCode
        viewParams.requestParams.gender = gender
        viewParams.requestParams.apply {
            this.contacts = getBinding().etName.text.toString().trim()
            this.telephone = getBinding().etPhone.text.toString().trim()
        }
        viewModel.saveAddress(viewParams.requestParams)
    }

}
