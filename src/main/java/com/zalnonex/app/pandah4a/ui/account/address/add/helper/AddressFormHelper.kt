package com.zalnonex.app.pandah4a.ui.account.address.add.helper

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.databinding.ActivityAddOrEditAddressBinding
import com.zalnonex.app.pandah4a.ui.account.address.add.AddEditAddressActivity
import com.zalnonex.app.pandah4a.ui.account.address.add.aretAccessCode
import com.zalnonex.app.pandah4a.ui.account.address.add.aretBuildingPlaceName
import com.zalnonex.app.pandah4a.ui.account.address.add.aretHouseNum
import com.zalnonex.app.pandah4a.ui.account.address.add.aretZipcode
import com.zalnonex.app.pandah4a.ui.account.address.add.cbMadam
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddEditAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParams
import com.zalnonex.app.pandah4a.ui.account.address.add.etContact
import com.zalnonex.app.pandah4a.ui.account.address.add.etPhone
import com.zalnonex.app.pandah4a.ui.account.address.add.etRemark
import com.zalnonex.app.pandah4a.ui.account.address.add.gZipcode
import com.zalnonex.app.pandah4a.ui.account.address.add.grpAccessCode
import com.zalnonex.app.pandah4a.ui.account.address.add.grpBuildingPlace
import com.zalnonex.app.pandah4a.ui.account.address.add.grpHouseNum
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.add.svAddress
import com.zalnonex.app.pandah4a.ui.account.address.add.tvBuildingType
import com.zalnonex.app.pandah4a.widget.address.AddressRequiredEditText
import phone.PhoneValidator

/**
 * The form of AddEditAddressActivity: holds what the page picked (label, building type, country
 * code, the loaded or the newly picked address), checks the fields on save and builds the
 * add/edit request. The page draws the views; this class reads them only when saving.
 */
class AddressFormHelper(
    private val activity: AddEditAddressActivity,
    private val viewParams: AddEditAddressViewParams,
    private val binding: ActivityAddOrEditAddressBinding,
) {

    /** The address label: 1 home, 2 company, 3 school, 4 other, 0 none. */
    var selectedTag: Int = 0

    /** The building type picked in the dialog or loaded with the address; -1 until there is one. */
    var buildingType: Int = -1

    /** The phone's country code, without the plus sign. */
    var countryCode: String? = null

    /** The address loaded for editing. */
    var addressDetail: AddressDetailBean? = null

    /** The address picked on the address-info overlay or the map; wins over [addressDetail]. */
    var addressBean: AddressBean? = null

    /**
     * Typing into a field that was flagged on save takes its warning away.
     */
    fun initialize() {
        val fields = arrayOf(
            binding.aretBuildingPlaceName,
            binding.aretHouseNum,
            binding.aretAccessCode,
            binding.aretZipcode,
        )
        for (field in fields) {
            field.getEditText().doAfterTextChanged { field.restoreDefaultStyle() }
        }
    }

    /**
     * Checks the form and, when every check passes, hands the request to [onSubmit]. The checks
     * stop at the first failure, so only one field is flagged per tap. [verify] is sent as it is
     * (1 asks the server to check the delivery range).
     */
    fun validateAndSubmit(verify: Int, onSubmit: (AddressRequestParams) -> Unit) {
        val bean = addressBean ?: addressDetail?.let { toAddressBean(it) }
        if (bean == null) {
            activity.msgBox.showToast(StringIds.address_select_address)
            return
        }
        if (!checkContact() || !checkPhone() || !checkBuildingType() || !checkRequiredFields() || !checkZipcode(bean)) {
            return
        }
        onSubmit(createRequestParams(verify, bean))
    }

    /**
     * The loaded address as the picked one would carry it; a pin placed by hand keeps its own
     * coordinates and sends no postcode of its own.
     */
    private fun toAddressBean(detail: AddressDetailBean): AddressBean = AddressBean().apply {
        longitude = detail.addLongitude
        latitude = detail.addLatitude
        if (detail.manuallyLocate != 1) {
            postcode = detail.addPostCode
        }
        address = detail.addLocation
        buildingName = detail.buildingName
        buildingNumber = detail.buildingNumber
        city = detail.addCity
        country = detail.addCountry
        street = detail.addStreet
        province = detail.addProvince
        addressJson = detail.addressJson
    }

    /** The contact name may not be empty or only spaces. */
    private fun checkContact(): Boolean {
        if (binding.etContact.text?.toString()?.trim().isNullOrEmpty()) {
            activity.msgBox.showToast(StringIds.address_valid_username)
            return false
        }
        return true
    }

    private fun checkPhone(): Boolean {
        val phone = binding.etPhone.text?.toString()?.trim().orEmpty()
        if (phone.isEmpty()) {
            activity.msgBox.showToast(StringIds.please_input_phone_num)
            return false
        }
        val code = countryCode?.trim().orEmpty()
        if (code.isNotEmpty() && !PhoneValidator.isValidLength(code, phone)) {
            activity.msgBox.showToast(StringIds.valid_phone_length)
            return false
        }
        return true
    }

    private fun checkBuildingType(): Boolean {
        if (buildingType != -1) {
            return true
        }
        binding.tvBuildingType.background =
            ContextCompat.getDrawable(activity, DrawableIds.bg_address_required_warning)
        activity.msgBox.showToast(StringIds.address_select_building_type)
        return false
    }

    /**
     * A field counts only while its group is shown and it is marked required.
     */
    private fun checkRequiredFields(): Boolean {
        val fields = listOf(
            binding.aretBuildingPlaceName to binding.grpBuildingPlace.visibility,
            binding.aretHouseNum to binding.grpHouseNum.visibility,
            binding.aretAccessCode to binding.grpAccessCode.visibility,
            binding.aretZipcode to binding.gZipcode.visibility,
        )
        for ((field, visibility) in fields) {
            if (visibility == View.VISIBLE && field.isRequired() && field.getText().isEmpty()) {
                showWarning(field)
                return false
            }
        }
        return true
    }

    /**
     * A postcode typed by hand must match the one of the picked address; nothing is compared when
     * that address has none.
     */
    private fun checkZipcode(bean: AddressBean): Boolean {
        val postcode = bean.postcode
        if (postcode.isNullOrEmpty() || binding.gZipcode.visibility != View.VISIBLE) {
            return true
        }
        if (binding.aretZipcode.getText() != postcode) {
            showWarning(binding.aretZipcode)
            return false
        }
        return true
    }

    private fun showWarning(field: AddressRequiredEditText) {
        field.showWarningStyle()
        binding.svAddress.smoothScrollTo(0, field.top)
    }

    private fun createRequestParams(verify: Int, bean: AddressBean): AddressRequestParams {
        val isEdit = viewParams.inputType == 2
        // A loaded address placed by hand (and not replaced by a new pick) keeps manuallyLocate.
        val manual = addressBean == null && addressDetail?.manuallyLocate == 1
        return AddressRequestParams().apply {
            // 2 edits the address with addressId, 1 adds a new one.
            type = if (isEdit) 2 else 1
            addressId = if (isEdit) viewParams.addressId else null
            this.verify = verify
            contacts = binding.etContact.text?.toString()
            gender = if (binding.cbMadam.isChecked) 2 else 1
            telephone = binding.etPhone.text?.toString()?.trim()
            countryCode = this@AddressFormHelper.countryCode
            address = bean.address
            houseNum = binding.aretHouseNum.getText()
            addressRemark = binding.etRemark.text?.toString()
            postcode = binding.aretZipcode.getText()
            addTag = selectedTag
            buildingType = this@AddressFormHelper.buildingType
            buildingNameExt = binding.aretBuildingPlaceName.getText()
            accessCode = binding.aretAccessCode.getText()
            buildingName = bean.buildingName
            buildingNumber = bean.buildingNumber
            city = bean.city
            country = bean.country
            street = bean.street
            province = bean.province
            addressJson = bean.addressJson
            longitude = bean.longitude
            latitude = bean.latitude
            manuallyLocate = if (manual) 1 else 0
            if (viewParams.shopId > 0) {
                shopId = viewParams.shopId
            }
            productIdList = viewParams.checkoutProductIdList
        }
    }
}
