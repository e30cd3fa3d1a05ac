/*
 * The add/edit-address form's fields and what both forms do with them on save: the address page
 * (AddressFormHelper of AddEditAddressActivity) and the address fragment (AddressCards of
 * AddEditAddressFragment) hand their views in and keep what they picked themselves.
 */
package phone

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddEditAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParams
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.widget.address.AddressRequiredEditText

class AddressFormChecks(
    private val baseView: IBaseView<*>,
    private val etContact: EditText,
    private val etPhone: EditText,
    private val etRemark: EditText,
    private val cbMadam: CheckBox,
    private val tvBuildingType: TextView,
    private val svAddress: NestedScrollView,
    private val aretBuildingPlaceName: AddressRequiredEditText,
    private val grpBuildingPlace: View,
    private val aretHouseNum: AddressRequiredEditText,
    private val grpHouseNum: View,
    private val aretAccessCode: AddressRequiredEditText,
    private val grpAccessCode: View,
    private val aretZipcode: AddressRequiredEditText,
    private val gZipcode: View,
) {

    /**
     * Typing into a field that was flagged on save takes its warning away.
     */
    fun init() {
        val fields = arrayOf(aretBuildingPlaceName, aretHouseNum, aretAccessCode, aretZipcode)
        for (field in fields) {
            field.getEditText().doAfterTextChanged { field.restoreDefaultStyle() }
        }
    }

    /**
     * The checks of a save, stopping at the first failure so that only one field is flagged per
     * tap: contact, phone, building type, required fields, then the postcode against [postcode]
     * of the picked address ([onZipcodeMismatch] runs before that field is flagged).
     */
    fun check(countryCode: String?, buildingType: Int, postcode: String?, onZipcodeMismatch: () -> Unit = {}): Boolean =
        checkContact() && checkPhone(countryCode) && checkBuildingType(buildingType) && checkRequiredFields() &&
            checkZipcode(postcode, onZipcodeMismatch)

    /** The contact name may not be empty or only spaces. */
    private fun checkContact(): Boolean {
        if (etContact.text?.toString()?.trim().isNullOrEmpty()) {
            baseView.msgBox.showToast(StringIds.address_valid_username)
            return false
        }
        return true
    }

    private fun checkPhone(countryCode: String?): Boolean {
        val phone = etPhone.text?.toString()?.trim().orEmpty()
        if (phone.isEmpty()) {
            baseView.msgBox.showToast(StringIds.please_input_phone_num)
            return false
        }
        val code = countryCode?.trim().orEmpty()
        if (code.isNotEmpty() && !PhoneValidator.isValidLength(code, phone)) {
            baseView.msgBox.showToast(StringIds.valid_phone_length)
            return false
        }
        return true
    }

    private fun checkBuildingType(buildingType: Int): Boolean {
        if (buildingType != -1) {
            return true
        }
        tvBuildingType.background =
            ContextCompat.getDrawable(baseView.activityCtx, DrawableIds.bg_address_required_warning)
        baseView.msgBox.showToast(StringIds.address_select_building_type)
        return false
    }

    /**
     * A field counts only while its group is shown and it is marked required.
     */
    private fun checkRequiredFields(): Boolean {
        val fields = listOf(
            aretBuildingPlaceName to grpBuildingPlace.visibility,
            aretHouseNum to grpHouseNum.visibility,
            aretAccessCode to grpAccessCode.visibility,
            aretZipcode to gZipcode.visibility,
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
    private fun checkZipcode(postcode: String?, onMismatch: () -> Unit): Boolean {
        if (postcode.isNullOrEmpty() || gZipcode.visibility != View.VISIBLE) {
            return true
        }
        if (aretZipcode.getText() != postcode) {
            onMismatch()
            showWarning(aretZipcode)
            return false
        }
        return true
    }

    private fun showWarning(field: AddressRequiredEditText) {
        field.showWarningStyle()
        svAddress.smoothScrollTo(0, field.top)
    }

    /**
     * The add/edit request of the form and the picked address [bean]; the caller sets the
     * coordinates and manuallyLocate.
     */
    fun createRequestParams(
        viewParams: AddEditAddressViewParams,
        verify: Int,
        bean: AddressBean,
        countryCode: String?,
        addTag: Int,
        buildingType: Int,
    ): AddressRequestParams {
        val isEdit = viewParams.inputType == 2
        val form = this
        return AddressRequestParams().apply {
            // 2 edits the address with addressId, 1 adds a new one.
            type = if (isEdit) 2 else 1
            addressId = if (isEdit) viewParams.addressId else null
            this.verify = verify
            contacts = form.etContact.text?.toString()
            gender = if (form.cbMadam.isChecked) 2 else 1
            telephone = form.etPhone.text?.toString()?.trim()
            this.countryCode = countryCode
            address = bean.address
            houseNum = form.aretHouseNum.getText()
            addressRemark = form.etRemark.text?.toString()
            postcode = form.aretZipcode.getText()
            this.addTag = addTag
            this.buildingType = buildingType
            buildingNameExt = form.aretBuildingPlaceName.getText()
            accessCode = form.aretAccessCode.getText()
            buildingName = bean.buildingName
            buildingNumber = bean.buildingNumber
            city = bean.city
            country = bean.country
            street = bean.street
            province = bean.province
            addressJson = bean.addressJson
            if (viewParams.shopId > 0) {
                shopId = viewParams.shopId
            }
            productIdList = viewParams.checkoutProductIdList
        }
    }
}
