/*
 * The address form of AddEditAddressFragment: holds what the form picked (map address, building
 * type, label, country code), checks the fields on save and builds the add/edit request. The
 * fragment draws the views; this class reads them only when saving.
 */
package phone

import androidx.core.widget.doAfterTextChanged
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

    private val checks = AddressFormChecks(
        fragment,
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
     * Typing into a field that was flagged on save takes its warning away (and the postcode's
     * error tip).
     */
    fun init() {
        checks.init()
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
        val zipcodeErrorTip = { ViewUtils.setViewsVisible(binding.tvZipcodeErrorTip) }
        if (!checks.check(countryCode, selectBuildingType, selected.addressBean.postcode, zipcodeErrorTip)) {
            return
        }
        onSubmit(createRequestParams(verify, selected))
    }

    private fun createRequestParams(verify: Int, selected: SelectedAddressModel): AddressRequestParams {
        val bean = selected.addressBean
        return checks.createRequestParams(viewParams, verify, bean, countryCode, tabType, selectBuildingType).apply {
            // A pin placed by hand sends its own coordinates as text with manuallyLocate 1;
            // otherwise the geocoded coordinates go with manuallyLocate 0.
            val isManuallyLocate = selected.longitude != null
            longitude = if (isManuallyLocate) selected.longitude.toString() else bean.longitude
            latitude = if (isManuallyLocate) selected.latitude.toString() else bean.latitude
            manuallyLocate = if (isManuallyLocate) 1 else 0
        }
    }
}
