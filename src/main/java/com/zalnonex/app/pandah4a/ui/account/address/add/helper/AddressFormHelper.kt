package com.zalnonex.app.pandah4a.ui.account.address.add.helper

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
import phone.AddressFormChecks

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

    private val checks = AddressFormChecks(
        activity,
        binding.etContact,
        binding.etPhone,
        binding.etRemark,
        binding.cbMadam,
        binding.tvBuildingType,
        binding.svAddress,
        binding.aretBuildingPlaceName,
        binding.grpBuildingPlace,
        binding.aretHouseNum,
        binding.grpHouseNum,
        binding.aretAccessCode,
        binding.grpAccessCode,
        binding.aretZipcode,
        binding.gZipcode,
    )

    /**
     * Typing into a field that was flagged on save takes its warning away.
     */
    fun initialize() {
        checks.init()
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
        if (!checks.check(countryCode, buildingType, bean.postcode)) {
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

    private fun createRequestParams(verify: Int, bean: AddressBean): AddressRequestParams {
        // A loaded address placed by hand (and not replaced by a new pick) keeps manuallyLocate.
        val manual = addressBean == null && addressDetail?.manuallyLocate == 1
        return checks.createRequestParams(viewParams, verify, bean, countryCode, selectedTag, buildingType).apply {
            longitude = bean.longitude
            latitude = bean.latitude
            manuallyLocate = if (manual) 1 else 0
        }
    }
}
