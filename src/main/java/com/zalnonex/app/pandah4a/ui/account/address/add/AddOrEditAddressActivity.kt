/*
 * Drives a screen for creating or changing a delivery address: contact name, phone with country
 * code, sex, label, a location picked on a map, postcode, house number, remark and a default flag.
 * The launch params' inputType picks the flow. 1 prefills the phone and country code from
 * UserConfig, and 2 asks the view model to load an existing address, which arrives through
 * addressDetailLiveData and fills the form. A shared text watcher recolors the phone and enables
 * the commit button on each edit. Commit runs the view model's checks, builds an
 * AddressRequestParam, and either prompts to relocate when coordinates are missing or saves; three
 * LiveData observers handle the outcomes.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.dialog.callback.DialogResultCallback
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import watcher.SimpleTextWatcher
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.common.utils.StringUtils
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.CheckParamModel
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParam
import com.zalnonex.app.pandah4a.ui.account.address.entity.AddOrEditAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation
import com.zalnonex.app.pandah4a.ui.account.address.helper.PhoneHelper
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import app.country.binding.CountryCodeHelper
import com.hungrypanda.waimai.R
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode

/**
 * ARouter registers the screen under this path, so navigation elsewhere reaches it by this string
 * rather than by the class.
 */
@Route(path = "/app/ui/account/address/add/AddOrEditAddressActivity")
class AddOrEditAddressActivity : BaseActivity<AddOrEditAddressViewParams, AddOrEditAddressViewModel>() {
    /**
     * Created in initVariable and used only by isPhoneMatchingCountry to check the number against
     * the current country code.
     */
    private lateinit var phoneHelper: PhoneHelper
    /**
     * Filled once in addPhoneLengthCheck with the view model's own rules plus one phone rule whose
     * check is verifyPhone.
     */
    private lateinit var checkParamList: MutableList<CheckParamModel>

    /**
     * Stays null until setCountryCode runs. While null or empty, isPhoneMatchingCountry returns
     * false and the text watcher skips recoloring.
     */
    private var countryCode: String? = null
    /**
     * Assigned on each submit and read back by buildDeliveryAddress to describe the saved address
     * to the caller.
     */
    private lateinit var requestParam: AddressRequestParam
    /**
     * True by default. It is set to false only after the user confirms the save-error dialog,
     * after which finishWithAddress closes the screen without returning result 2013.
     */
    private var returnResultMode = true

    /**
     * One watcher instance is attached to five fields, so every edit re-runs the phone coloring
     * and the commit-button check.
     */
    private val addressTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            // Recoloring is skipped without a country code, so a missing code leaves the phone
            // color as it was instead of turning it red.
            if (!countryCode.isNullOrEmpty()) updatePhoneColor(isPhoneMatchingCountry())
            // Only the name and phone decide whether the button is enabled; edits to the zipcode,
            // house number or address merely trigger the recheck.
            val inputValid = StringUtils.isValidName(views.getString(R.id.et_address_name))
                    && StringUtils.isValidPhone(views.getString(R.id.et_address_phone))
            views.findView<Button>(R.id.btn_address_commit).isEnabled = inputValid
        }
    }

    /**
     * Leaving the phone field shows a toast whenever the number fails the country check, which
     * also covers an empty number or a missing code.
     */
    private val phoneFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus && !isPhoneMatchingCountry()) msgBox.showToast(R.string.valid_phone_length)
    }

    override fun getViewCode(): Int = 20013

    override fun getViewModelClass(): Class<AddOrEditAddressViewModel> = AddOrEditAddressViewModel::class.java

    override fun getContentViewResId(): Int = R.layout.activity_new_address

    override fun initVariable(argsBundle: Bundle) {
        phoneHelper = PhoneHelper()
    }

    override fun initView(argsBundle: Bundle) {
        // Needs the view model to exist already, since the check list starts from
        // viewModel.initCheckParams.
        addPhoneLengthCheck()
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            R.id.tv_new_address_label_home, R.id.tv_new_address_label_company,
            R.id.tv_new_address_label_school, R.id.tv_new_address_label_other,
            R.id.rl_address_sex_nv, R.id.rl_address_sex_nan, R.id.titlebar_iv_return,
            R.id.btn_address_commit, R.id.tv_address_address,
            R.id.titlebar_iv_delete, R.id.ll_phone_code,
            R.id.tv_address_default, R.id.tb_set_default_address
        )
        bindEditListeners()
        // The focus listener is set on the raw view rather than through views, and it only reacts
        // when focus is lost.
        findViewById<View>(R.id.et_address_phone).onFocusChangeListener = phoneFocusListener
    }

    override fun bindData(argsBundle: Bundle) {
        // LiveData hands its latest value to an observer when it is registered, so an address that
        // finishes loading before observeViewModel runs still reaches fillDetail.
        loadByInputType()
        setupCommitButton()
        observeViewModel()
    }

    private fun bindEditListeners() {
        val v = views
        v.addTextChangedListener(R.id.et_address_name, addressTextWatcher)
        v.addTextChangedListener(R.id.et_address_zipcode, addressTextWatcher)
        v.addTextChangedListener(R.id.et_address_house_num, addressTextWatcher)
        v.addTextChangedListener(R.id.et_address_phone, addressTextWatcher)
        v.addTextChangedListener(R.id.tv_address_address, addressTextWatcher)
    }

    /**
     * An inputType other than 1 or 2 leaves the form blank and the title untouched. For 2 the
     * delete icon is shown and the address is loaded by viewParams.addressId.
     */
    private fun loadByInputType() {
        val params = viewParams
        when (params.inputType) {
            1 -> initNewAddress()
            2 -> {
                views.setTextRes(R.id.titlebar_tv_title, R.string.change_address)
                views.setVisible(true, R.id.titlebar_iv_delete)
                viewModel.loadAddress(params.addressId)
            }
        }
    }

    private fun setupCommitButton() {
        // Only sourceType 3 gets the save-and-use wording; every other source gets the plain
        // confirm text.
        val isSaveAndUse = viewParams.sourceType == 3
        views.setText(
            R.id.btn_address_commit,
            getString(if (isSaveAndUse) R.string.保存并使用 else R.string.btn_msg_ok)
        )
        // This runs after loadByInputType, so the default country code is used only when no code
        // was taken from UserConfig.
        if (countryCode.isNullOrEmpty()) setCountryCode(CountryCodeHelper.getPhoneCode(applicationContext))
    }

    /**
     * Runs only for inputType 1. It prefills the phone and country code from the stored user, so
     * setupCommitButton keeps that code when it is non-empty.
     */
    private fun initNewAddress() {
        val code = UserConfig.getInstance().getUserCountryCode()
        val phone = UserConfig.getInstance().getUserPhone()
        setCountryCode(code)
        views.apply {
            setTextRes(R.id.titlebar_tv_title, R.string.titlebar_新增地址)
            setText(R.id.et_address_phone, phone)
            setVisible(false, R.id.titlebar_iv_delete)
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            addressDetailLiveData.observe(this@AddOrEditAddressActivity, Observer { fillDetail(it) })
            submitResult.observe(this@AddOrEditAddressActivity, Observer { finishWithAddress(it) })
            saveResult.observe(this@AddOrEditAddressActivity, Observer { handleSaveResult(it) })
        }
    }

    /**
     * The detail is stored even when null, which later makes confirmDelete return early if no
     * address was loaded.
     */
    private fun fillDetail(detail: AddressDetailBean?) {
        viewModel.addressDetail = detail
        detail?.let {
            selectLabel(it.addTag)
            selectSexByCode(it.addConnSex)
            fillFields(it)
        }
    }

    private fun fillFields(bean: AddressDetailBean) {
        views.apply {
            setText(R.id.et_address_name, bean.addConnName)
            // The phone field shows the stored number without its leading "0"
            setText(
                R.id.et_address_phone,
                if (bean.addConnTel?.startsWith("0") == true) bean.addConnTel?.substring(1) else bean.addConnTel
            )
            setText(R.id.tv_address_address, bean.addLocation)
            setText(R.id.et_address_house_num, bean.addHouseNum)
            setText(R.id.et_address_zipcode, bean.addPostCode)
            // The remark is written only when non-empty, so the field's hint stays visible
            // otherwise.
            bean.addressRemark?.takeIf { it.isNotEmpty() }?.let { setText(R.id.et_address_msg_address_mark, bean.addressRemark) }
            (findView<View>(R.id.tb_set_default_address) as? ToggleButton)?.isChecked = bean.isDefult == 1
        }
        addressTextWatcher.onTextChanged("", 0, 0, 0)
    }

    /**
     * The chosen id is stored as viewModel.sourceType, which buildDeliveryAddress later copies
     * into addTag. An id that matches no label view, such as 0, leaves every label styled as
     * unselected.
     */
    private fun selectLabel(labelId: Int) {
        viewModel.sourceType = labelId
        viewModel.obtainLabelViews(views).forEach { (id, tv) ->
            if (id == labelId) {
                tv.setBackgroundResource(R.drawable.bg_new_address_label_sel)
                tv.setTextColor(ContextCompat.getColor(this, R.color.c_09afff))
            } else {
                tv.setBackgroundResource(R.drawable.bg_new_address_label_un_sel)
                tv.setTextColor(ContextCompat.getColor(this, R.color.c_c2c3c7))
            }
        }
    }

    /**
     * The country code and the number always share one color, either the valid or the wrong color.
     */
    private fun updatePhoneColor(isValid: Boolean) {
        val phoneEt = views.findView<EditText>(R.id.et_address_phone)
        val phoneCodeTv = views.findView<TextView>(R.id.tv_phone_code)
        phoneCodeTv.setTextColor(
            ContextCompat.getColor(this, if (isValid) R.color.phone_right_black else R.color.phone_wrong_red)
        )
        phoneEt.setTextColor(
            ContextCompat.getColor(this, if (isValid) R.color.phone_right_black else R.color.phone_wrong_red)
        )
    }

    /**
     * Both sex views are cleared first, so at most one stays selected. A null view clears both and
     * stores nothing.
     */
    private fun selectSex(view: View?) {
        val male = views.findView<RelativeLayout>(R.id.rl_address_sex_nan)
        val female = views.findView<RelativeLayout>(R.id.rl_address_sex_nv)
        male.isSelected = false
        female.isSelected = false
        view?.isSelected = true
        saveSexFromView(view)
    }

    /**
     * The male view stores 0 and the female view stores 1 through viewModel.setLabelId; any other
     * view stores nothing.
     */
    private fun saveSexFromView(view: View?) {
        when (view?.id) {
            R.id.rl_address_sex_nan -> viewModel.setLabelId(0)
            R.id.rl_address_sex_nv -> viewModel.setLabelId(1)
        }
    }

    /**
     * Codes other than 0 or 1 leave the current selection as it is.
     */
    private fun selectSexByCode(sexCode: Int) {
        val male = views.findView<RelativeLayout>(R.id.rl_address_sex_nan)
        val female = views.findView<RelativeLayout>(R.id.rl_address_sex_nv)
        when (sexCode) {
            0 -> selectSex(male)
            1 -> selectSex(female)
        }
    }

    private fun setCountryCode(code: String?) {
        countryCode = code
        // For example, a code of "44" is shown as "+ 44".
        views.setText(R.id.tv_phone_code, "+ $code")
    }

    override fun handleActivityResult(resultModel: ActivityResultModel) {
        when (resultModel.resultCode) {
            // A location result reads a GoogleLocation stored under "object" and fills the
            // address. A country-select result replaces the code and recolors the phone right
            // away, without waiting for the next edit.
            2041 -> resultModel.bundleOp.ifPresent {
                val location = it.getSerializable("object") as GoogleLocation?
                location?.let {
                    applyLocation(location)
                }
            }
            ResultCodeConst.COUNTRY_CODE_SELECT_RETURN ->
                resultModel.resultIntent?.let {
                    setCountryCode(it.getStringExtra("code"))
                    updatePhoneColor(isPhoneMatchingCountry())
                }
        }
    }

    /**
     * Commit passes requestType 1 and the save-error retry passes 0. inputType only decides
     * whether the request is built as an edit.
     */
    private fun saveAddress(requestType: Int) {
        when (viewParams.inputType) {
            1 -> submitAddressRequest(requestType, false)
            2 -> submitAddressRequest(requestType, true)
        }
    }

    /**
     * fillLocation copies the coordinates into the param and returns text for the prompt. Missing
     * longitude or latitude stops the save and shows that prompt instead.
     */
    private fun submitAddressRequest(requestType: Int, isEdit: Boolean) {
        requestParam = viewModel.buildRequestParam(views, requestType, isEdit)
        val info = viewModel.fillLocation(requestParam)
        if (requestParam.longitude.isNullOrEmpty() || requestParam.latitude.isNullOrEmpty()) {
            showRelocatePrompt(info)
        } else {
            viewModel.saveAddress(requestParam)
        }
    }

    /**
     * The formatted address is always shown. Without a postal_code component the zipcode is
     * cleared, so a code from an earlier location does not linger.
     */
    private fun applyLocation(loc: GoogleLocation) {
        viewModel.webLocation = loc
        loc.forechComponent("postal_code")?.let {
            views.apply {
                setText(R.id.tv_address_address, loc.formatted_address)
                setText(R.id.et_address_zipcode, it.long_name)
            }
        } ?: views.apply {
            setText(R.id.tv_address_address, loc.formatted_address)
            setText(R.id.et_address_zipcode, "")
        }
    }

    /**
     * Recolors the phone and returns true when the number does not match the country code; this
     * boolean is what the phone entry in checkParamList evaluates.
     */
    private fun verifyPhone(): Boolean {
        val isValid = isPhoneMatchingCountry()
        updatePhoneColor(isValid)
        return !isValid
    }

    private fun isPhoneMatchingCountry(): Boolean {
        val phone = views.getString(R.id.et_address_phone)
        val code = countryCode
        if (code.isNullOrEmpty() || phone.isEmpty()) return false
        // Characters up to and including the space are trimmed from the code only, so " 44 "
        // becomes "44", while the phone is passed as typed.
        return phoneHelper.checkPhone(code.trim { it <= ' ' }, phone)
    }

    private fun addPhoneLengthCheck() {
        checkParamList = viewModel.initCheckParams(views, this)
        checkParamList.add(CheckParamModel(getString(R.string.valid_phone_length)) { verifyPhone() })
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            // The four label views map to ids 1 to 4, the same ids fillDetail passes from the
            // loaded addTag.
            R.id.tv_new_address_label_home -> selectLabel(1)
            R.id.tv_new_address_label_company -> selectLabel(2)
            R.id.tv_new_address_label_school -> selectLabel(3)
            R.id.tv_new_address_label_other -> selectLabel(4)
            R.id.rl_address_sex_nv, R.id.rl_address_sex_nan -> selectSex(view)
            R.id.tv_address_address -> {
                EventTracker.getInstance().track("map_click") { paramsJson -> paramsJson.put("pagename", screenName) }
                navi.navigateTo("/app/ui/account/address/add/map/AddressMapActivity")
            }
            R.id.ll_phone_code -> navi.navigateTo("/app/ui/other/select/CountrySelectActivity")
            R.id.titlebar_iv_return -> navigateBack()
            // The save is only attempted when the view model's validateAll passes.
            R.id.btn_address_commit -> if (viewModel.validateAll()) saveAddress(1)
            R.id.titlebar_iv_delete -> confirmDelete()
        }
    }

    /**
     * Deleting needs a loaded address. Result code 102 from the prompt sends a request of type 3
     * that carries only the addressId.
     */
    private fun confirmDelete() {
        if (viewModel.addressDetail == null) return
        navi.showDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(R.string.确认删除收货地址吗)
                .setNegativeBtnTextRes(R.string.btn_msg_cancel)
        ) { dialog ->
            dialog.showWithCallback(supportFragmentManager, object : DialogResultCallback {
                override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    if (resultCode == 102) {
                        val param = AddressRequestParam()
                        param.type = 3
                        param.addressId = viewParams.addressId
                        viewModel.saveAddress(param)
                    }
                }
            })
        }
    }

    /**
     * The prompt text is shown with the info from fillLocation appended after a line break.
     */
    private fun showRelocatePrompt(info: String?) {
        navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams().setContent((getString(R.string.请您重新定位地址) + "\n                    " + info).trimIndent())
        )
    }

    /**
     * Only the shop-verify failure gets custom button texts; other codes pass null texts and leave
     * the dialog's defaults. Confirming with 102 turns off result returning and resubmits with
     * requestType 0.
     */
    private fun showSaveErrorDialog(code: Int?, message: String?) {
        var positive: String? = null
        var negative: String? = null
        if (code == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL) {
            negative = getString(R.string.order_create_adjust_address)
            positive = getString(R.string.order_create_save_continue)
        }
        navi.showDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContent(message)
                .setPositiveBtnText(positive)
                .setNegativeBtnText(negative)
        ) { dialog ->
            dialog.showWithCallback(supportFragmentManager, object : DialogResultCallback {
                override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    if (resultCode == 102) {
                        returnResultMode = false
                        saveAddress(0)
                    }
                }
            })
        }
    }

    /**
     * The built address is placed under the "address" key. With returnResultMode still true the
     * screen finishes with result 2013; otherwise it simply finishes.
     */
    private fun finishWithAddress(resp: StringRemoteBean?) {
        val result = Intent()
        val bundle = Bundle()
        bundle.putSerializable("address", buildDeliveryAddress(resp?.result))
        result.putExtras(bundle)
        if (returnResultMode) {
            navi.finishWithResult(2013, result)
        } else {
            navi.finish()
        }
    }

    /**
     * A non-empty id from the response is parsed as a Long, so "123" gives 123. An empty or null
     * id falls back to the request's addressId, or to 0 when that is null.
     */
    private fun buildDeliveryAddress(addressId: String?): DeliveryAddress {
        val address = DeliveryAddress()
        if (addressId.isNullOrEmpty()) {
            address.addressId = requestParam.addressId ?: 0
        } else {
            address.addressId = addressId.toLong()
        }
        address.addLocation = requestParam.address
        address.addConnSex = requestParam.gender
        address.addConnTel = requestParam.telephone
        address.addPostCode = requestParam.postcode
        address.addHouseNum = requestParam.houseNum
        address.addressRemark = requestParam.addressRemark
        address.addConnect = requestParam.contacts
        // The tag comes from the label last chosen through selectLabel, not from the request
        // param.
        address.addTag = viewModel.sourceType
        return address
    }

    private fun handleSaveResult(resp: StringRemoteBean) {
        // 30160 and 30159 are answered with a prompt dialog instead of a plain message
        when (resp.resultCode) {
            // The dialog shows resp.error, while every other code shows resp.errorMsg as a plain
            // message.
            ServiceResultCode.ADDRESS_VERIFY_INDEX_FAIL, ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL -> showSaveErrorDialog(resp.resultCode, resp.error)
            else -> msgBox.showMessage(resp.errorMsg)
        }
    }
}
