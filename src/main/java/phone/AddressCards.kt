/*
 * The address form of AddEditAddressFragment: holds what the form picked (map address, building
 * type, label, country code), checks the fields on save and builds the add/edit request. The
 * fragment draws the views; this class reads them only when saving.
 */
package phone

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.databinding.FragmentAddOrEditAddressBinding
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddEditAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParams
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.main.detail.AddEditAddressFragment
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.SelectedAddressModel
import com.zalnonex.app.pandah4a.widget.address.AddressRequiredEditText

class AddressCards(
    private val fragment: AddEditAddressFragment,
    private val viewParams: AddEditAddressViewParams,
    private val binding: FragmentAddOrEditAddressBinding,
) {

    /** The building type picked in the dialog; -1 until one is picked. */
    var selectBuildingType: Int = -1

    /** The address label: 1 home, 2 company, 3 school, 4 other, 0 none. */
    var tabType: Int = 0

    /** The phone's country code, without the plus sign. */
    var countryCode: String? = null

    /** The address picked on the map, or the loaded one while editing. */
    private var selectedAddress: SelectedAddressModel? = null

    /**
     * Typing into a field that was flagged on save takes its warning away.
     */
    fun init() {
        val fields = arrayOf(
            binding.aretBuildingPlaceName,
            binding.aretHouseNum,
            binding.aretAccessCode,
            binding.aretZipcode,
        )
        for (field in fields) {
            field.getEditText().doAfterTextChanged { field.restoreDefaultStyle() }
        }
        binding.aretZipcode.getEditText().doAfterTextChanged {
            ViewUtils.setViewsGone(binding.tvZipcodeErrorTip)
        }
    }

    /**
     * Keeps the loaded address as the selected one. A pin placed by hand carries its coordinates
     * on the model and no postcode, like a pin placed on the map.
     */
    fun setAddressDetail(bean: AddressDetailBean) {
        val manual = bean.manuallyLocate == 1
        val addressBean = AddressBean().apply {
            if (!manual) {
                longitude = bean.addLongitude
                latitude = bean.addLatitude
                postcode = bean.addPostCode
            }
            address = bean.addLocation
            buildingName = bean.buildingName
            buildingNumber = bean.buildingNumber
            city = bean.addCity
            country = bean.addCountry
            street = bean.addStreet
            province = bean.addProvince
            addressJson = bean.addressJson
        }
        val model = SelectedAddressModel(addressBean)
        if (manual) {
            model.longitude = NumberUtils.toDouble(bean.addLongitude)
            model.latitude = NumberUtils.toDouble(bean.addLatitude)
        }
        selectedAddress = model
    }

    fun getSelectedAddress(): SelectedAddressModel? = selectedAddress

    fun applySelectedAddress(model: SelectedAddressModel) {
        selectedAddress = model
    }

    /**
     * Checks the form and, when every check passes, hands the request to [onSubmit]. The checks
     * stop at the first failure, so only one field is flagged per tap. [verify] is sent as it is
     * (1 asks the server to check the delivery range).
     */
    fun submit(verify: Int, onSubmit: (AddressRequestParams) -> Unit) {
        val selected = selectedAddress
        if (selected?.addressBean == null) {
            fragment.msgBox.showToast(StringIds.address_select_address)
            return
        }
        if (!checkContact() || !checkPhone() || !checkBuildingType() || !checkRequiredFields() || !checkZipcode(selected)) {
            return
        }
        onSubmit(createRequestParams(verify, selected))
    }

    /** The contact name may not be empty or only spaces. */
    private fun checkContact(): Boolean {
        if (binding.etContact.text?.toString()?.trim().isNullOrEmpty()) {
            fragment.msgBox.showToast(StringIds.address_valid_username)
            return false
        }
        return true
    }

    private fun checkPhone(): Boolean {
        val phone = binding.etPhone.text?.toString()?.trim().orEmpty()
        if (phone.isEmpty()) {
            fragment.msgBox.showToast(StringIds.please_input_phone_num)
            return false
        }
        val code = countryCode?.trim().orEmpty()
        if (code.isNotEmpty() && !PhoneValidator.isValidLength(code, phone)) {
            fragment.msgBox.showToast(StringIds.valid_phone_length)
            return false
        }
        return true
    }

    private fun checkBuildingType(): Boolean {
        if (selectBuildingType != -1) {
            return true
        }
        binding.tvBuildingType.background =
            ContextCompat.getDrawable(fragment.activityCtx, DrawableIds.bg_address_required_warning)
        fragment.msgBox.showToast(StringIds.address_select_building_type)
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
     * A postcode typed by hand must match the one of the address picked on the map; nothing is
     * compared when that address has none.
     */
    private fun checkZipcode(selected: SelectedAddressModel): Boolean {
        val selectedPostcode = selected.addressBean.postcode
        if (selectedPostcode.isNullOrEmpty() || binding.gZipcode.visibility != View.VISIBLE) {
            return true
        }
        if (binding.aretZipcode.getText() != selectedPostcode) {
            ViewUtils.setViewsVisible(binding.tvZipcodeErrorTip)
            showWarning(binding.aretZipcode)
            return false
        }
        return true
    }

    private fun showWarning(field: AddressRequiredEditText) {
        field.showWarningStyle()
        binding.svAddress.smoothScrollTo(0, field.top)
    }

    private fun createRequestParams(verify: Int, selected: SelectedAddressModel): AddressRequestParams {
        val isEdit = viewParams.inputType == 2
        val bean = selected.addressBean
        return AddressRequestParams().apply {
            // 2 edits the address with addressId, 1 adds a new one.
            type = if (isEdit) 2 else 1
            addressId = if (isEdit) viewParams.addressId else null
            this.verify = verify
            contacts = binding.etContact.text?.toString()
            gender = if (binding.cbMadam.isChecked) 2 else 1
            telephone = binding.etPhone.text?.toString()?.trim()
            countryCode = this@AddressCards.countryCode
            address = bean.address
            houseNum = binding.aretHouseNum.getText()
            addressRemark = binding.etRemark.text?.toString()
            postcode = binding.aretZipcode.getText()
            addTag = tabType
            buildingType = selectBuildingType
            buildingNameExt = binding.aretBuildingPlaceName.getText()
            accessCode = binding.aretAccessCode.getText()
            buildingName = bean.buildingName
            buildingNumber = bean.buildingNumber
            city = bean.city
            country = bean.country
            street = bean.street
            province = bean.province
            addressJson = bean.addressJson
            // A pin placed by hand sends its own coordinates as text with manuallyLocate 1;
            // otherwise the geocoded coordinates go with manuallyLocate 0.
            val isManuallyLocate = selected.longitude != null
            longitude = if (isManuallyLocate) selected.longitude.toString() else bean.longitude
            latitude = if (isManuallyLocate) selected.latitude.toString() else bean.latitude
            manuallyLocate = if (isManuallyLocate) 1 else 0
            if (viewParams.shopId > 0) {
                shopId = viewParams.shopId
            }
            productIdList = viewParams.checkoutProductIdList
        }
    }
}
