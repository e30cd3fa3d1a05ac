/*
 * Drives a screen for creating or editing an address, switching to edit mode when
 * viewModel.isSpecialInputType is true: that mode loads the stored address into the form, while
 * add mode loads building types and prefills the phone from account preferences. Form state such
 * as tag, building type, country code and picked location is kept in AddressFormHelper, which
 * click and result handlers write and validateAndSubmit reads. A location comes from
 * GetAddressInfoFragment laid over the form, or from a 2041 result. Each addressIdLiveData
 * emission finishes the screen with result 2088.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.qualalix.AppPreferences as AccountManager
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressBuildingTypeBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddEditAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressBuildingTypeViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParams
import com.zalnonex.app.pandah4a.ui.account.address.add.fragment.GetAddressInfoFragment
import com.zalnonex.app.pandah4a.ui.account.address.add.helper.AddressFormHelper
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.ClickBinder
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.config2.PropertiesConfig as PropertiesManager
import app.resources3.DrawableIds as DrawableRes
import app.resources3.ViewIds as IdRes
import app.resources3.StringIds as StringRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst
import java.util.Optional

/**
 * 添加/编辑地址页面
 */
@Route(path = AddEditAddressActivity.PATH)
class AddEditAddressActivity : BaseAnalyticsActivity<AddEditAddressViewParams, AddEditAddressViewModel>() {

    /**
     * Built lazily from viewParams and binding on first access; initVariable calls initialize() on
     * it before other handlers use its fields.
     */
    private val helper by lazy { AddressFormHelper(this, viewParams, binding) }

    /**
     * Tag codes 1 home, 2 company, 3 school and 4 other are the values onViewClick passes to
     * selectAddressTag and showAddressDetail restores from addTag.
     */
    private val tagViews: Map<Int, TextView> by lazy {
        mapOf(
            1 to binding.tvLabelHome,
            2 to binding.tvLabelCompany,
            4 to binding.tvLabelOther,
            3 to binding.tvLabelSchool,
        )
    }

    /**
     * Non-null only while the picker fragment is attached; handleBackPress uses this to close the
     * overlay instead of leaving the screen.
     */
    private var addressInfoFragment: Fragment? = null

    override fun getScreenName() = "新增地址"

    override fun getViewCode() = 20221

    override fun getViewModelClass() = AddEditAddressViewModel::class.java

    override fun createContentView() = binding.root

    /**
     * Edit mode loads the address by id; add mode loads building types and fills the default
     * phone. LiveData hands the latest value to a new observer, so a load finished before observe
     * is not lost.
     */
    override fun bindData(argsBundle: Bundle) {
        if (viewModel.isSpecialInputType) {
            viewModel.loadAddressData(viewParams.addressId)
        } else {
            viewModel.loadBuildingTypes(true)
            fillDefaultPhone()
        }
        viewModel.addressLiveData.observe(this) { showAddressDetail(it) }
        viewModel.addressIdLiveData.observe(this) { processSaveAddress(it) }
    }

    override fun initListener(argsBundle: Bundle) {
        views.addClickListeners(
            IdRes.tv_label_home,
            IdRes.tv_label_company,
            IdRes.tv_label_other,
            IdRes.tv_label_school,
            IdRes.tv_save,
            IdRes.cl_address_info,
            IdRes.tv_address,
            IdRes.tv_phone_code,
            IdRes.tv_building_type,
            IdRes.cb_madam,
            IdRes.cb_men,
        )
    }

    override fun initVariable(argsBundle: Bundle) {
        helper.initialize()
    }

    override fun initView(argsBundle: Bundle) {
        val props = PropertiesManager.getProperties()
        // Null properties or any showZipCode other than 1 hide the zip code group and make it
        // optional.
        val showZipcode = props != null && props.showZipCode == 1
        ClickBinder.showIf(showZipcode, binding.gZipcode)
        binding.aretZipcode.required = showZipcode
        binding.etRemark.setClearButtonImage(DrawableRes.ic_address_input_clear)
        binding.etContact.setClearButtonImage(DrawableRes.ic_address_input_clear)
    }

    override fun onViewClick(view: View) {
        val id = view.id
        when {
            id == IdRes.tv_label_home -> selectAddressTag(1)
            id == IdRes.tv_label_company -> selectAddressTag(2)
            id == IdRes.tv_label_other -> selectAddressTag(4)
            id == IdRes.tv_label_school -> selectAddressTag(3)
            id == IdRes.cb_madam -> setGenderChecked(2)
            id == IdRes.cb_men -> setGenderChecked(1)
            id == IdRes.cl_address_info || id == IdRes.tv_address -> showInfoFragment()
            id == IdRes.tv_save -> helper.validateAndSubmit(1) { viewModel.submitAddress(it) }
            id == IdRes.tv_phone_code -> navi.navigate("/app/ui/other/select/CountrySelectionActivity")
            id == IdRes.tv_building_type -> openBuildingTypeDialog()
        }
    }

    /**
     * In edit mode the right toolbar view turns into a delete button; the left view goes through
     * handleBackPress so an open picker closes first.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        val toolbar = getToolbarExt() ?: return
        val titleView = toolbar.getCenterView<TextView>()
        titleView?.setText(if (viewModel.isSpecialInputType) StringRes.address_edit else StringRes.address_add)
        if (viewModel.isSpecialInputType) {
            val deleteView = toolbar.getRightView<View>()
            deleteView?.setOnClickListener { showDeleteDialog(); }
            val deleteImg = toolbar.getRightView<ImageButton>()
            deleteImg?.setImageResource(DrawableRes.ic_title_bar_delete)
        }
        val backView = toolbar.getLeftView<View>()
        backView?.setOnClickListener { handleBackPress() }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        when (resultModel.resultCode) {
            // Result 2041 carries a picked AddressBean in its bundle; the country selection result
            // carries the code in the "code" extra.
            2041 -> handleNewAddress(resultModel.bundleOp)
            ResultCodeConst.COUNTRY_CODE_SELECT_RETURN -> resultModel.resultIntent?.let {
                setCountryCode(it.getStringExtra("code"))
            }
        }
    }

    private fun handleBackPress() {
        if (addressInfoFragment != null) {
            removeInfoFragment()
        } else {
            processBack()
        }
    }

    /**
     * All three optional groups are hidden first so a previous type's fields do not stay visible;
     * a null selection leaves them hidden and helper.buildingType unchanged. For a type with
     * isNeedHouseNum true and isNeedCheckHouseNum false, only the house number group shows, filled
     * from detailBean or empty, and it is not required.
     */
    private fun fillBuildingFields(selected: AddressBuildingTypeBean?, detailBean: AddressDetailBean?) {
        ClickBinder.hide(
            binding.grpBuildingPlace,
            binding.grpHouseNum,
            binding.grpAccessCode
        )
        if (null == selected) return
        helper.buildingType = selected.buildingType
        binding.tvBuildingType.text = selected.buildingTypeName
        if (selected.isNeedBuildingNameExt) {
            binding.aretBuildingPlaceName.setText(detailBean?.buildingNameExt ?: "")
            binding.tvBuildingPlaceNameLabel.setText(selected.buildingNameExtDesc)
            binding.aretBuildingPlaceName.required = selected.isNeedCheckBuildingNameExt
            binding.aretBuildingPlaceName.restoreDefaultStyle()
            ClickBinder.show(binding.grpBuildingPlace)
        }
        if (selected.isNeedHouseNum) {
            binding.aretHouseNum.setText(detailBean?.addHouseNum ?: "")
            binding.aretHouseNum.required = selected.isNeedCheckHouseNum
            binding.aretHouseNum.restoreDefaultStyle()
            ClickBinder.show(binding.grpHouseNum)
        }
        if (selected.isNeedAccessCode) {
            binding.aretAccessCode.setText(detailBean?.accessCode ?: "")
            binding.aretAccessCode.required = selected.isNeedCheckAccessCode
            binding.aretAccessCode.restoreDefaultStyle()
            ClickBinder.show(binding.grpAccessCode)
        }
    }

    /**
     * The result holds edit_address_type 2, the address built from the new id, and use_new_address
     * from viewModel.isInRange.
     */
    private fun processSaveAddress(addressId: Long) {
        navi.finishWithResult(
            2088,
            Intent().apply {
                putExtra("edit_address_type", 2)
                putExtra("address", viewModel.buildDeliveryAddress(addressId))
                putExtra("use_new_address", viewModel.isInRange)
            },
        )
    }

    /**
     * Any value other than 2 checks the men box, so an address with gender 0 shows as men.
     */
    private fun setGenderChecked(gender: Int) {
        binding.cbMen.setChecked(false)
        binding.cbMadam.setChecked(false)
        if (gender == 2) {
            binding.cbMadam.setChecked(true)
        } else {
            binding.cbMen.setChecked(true)
        }
    }

    /**
     * Tapping the selected tag clears it; tapping another highlights only that one. Example:
     * selectedTag 2, tap 2 turns all grey and sets 0; then tap 1 highlights home and sets 1.
     * Passing 0 with nothing selected leaves all grey and 0.
     */
    private fun selectAddressTag(tag: Int) {
        tagViews.forEach { (tagType, textView) ->
            if (helper.selectedTag == tag || tag != tagType) {
                textView.setBackgroundResource(DrawableRes.bg_rect_f1f1f1_radius_18)
            } else {
                textView.setBackgroundResource(DrawableRes.bg_rect_theme_button_radius_18)
            }
        }
        helper.selectedTag = if (helper.selectedTag == tag) 0 else tag
    }

    /**
     * With no fragment attached only the field reset and scroll re-enable run; scrolling is turned
     * off in showInfoFragment.
     */
    private fun removeInfoFragment() {
        addressInfoFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        addressInfoFragment = null
        binding.svAddress.scrollEnable = true
    }

    private fun setCountryCode(countryCode: String?) {
        helper.countryCode = countryCode
        binding.tvPhoneCode.text = "+$countryCode"
    }

    /**
     * buildingType is set before fillBuildingFields, which overwrites it only when
     * findBuildingType finds a match; with no match the stored type stays and the optional groups
     * remain hidden.
     */
    private fun showAddressDetail(addressDetailBean: AddressDetailBean) {
        helper.addressDetail = addressDetailBean
        helper.buildingType = addressDetailBean.buildingType

        resetAddressLayout()

        // With no building name the location goes in the name view over two lines, and the detail
        // line below is hidden to avoid showing it twice.
        if (StringUtils.isEmpty(addressDetailBean.buildingName)) {
            binding.tvBuildingName.text = addressDetailBean.addLocation
            binding.tvBuildingName.maxLines = 2
        } else {
            binding.tvBuildingName.text = addressDetailBean.buildingName
            binding.tvBuildingName.maxLines = 1
        }
        binding.tvAddressDetail.text = addressDetailBean.addLocation
        ClickBinder.showIf(StringUtils.isBlank(addressDetailBean.buildingName), binding.tvAddressDetail)

        val phoneNum = addressDetailBean.addConnTel
        // A leading zero is dropped so "07700" fills the field as "7700" next to the country code
        // prefix.
        val phone = if (phoneNum?.startsWith("0") == true) {
            addressDetailBean.addConnTel?.substring(1)
        } else {
            addressDetailBean.addConnTel
        }
        binding.etPhone.setText(phone)
        binding.aretZipcode.setText(addressDetailBean.addPostCode)
        binding.etRemark.setText(addressDetailBean.addressRemark)
        binding.etContact.setText(addressDetailBean.addConnName)

        fillBuildingFields(viewModel.findBuildingType(addressDetailBean.buildingType), addressDetailBean)

        setCountryCode(addressDetailBean.countryCode)
        setGenderChecked(addressDetailBean.addConnSex)
        // Run last, after tag state comes from the helper, so the stored tag is the one
        // highlighted.
        selectAddressTag(addressDetailBean.addTag)
    }

    /**
     * A picked location always shows both its building name on one line and its address line,
     * unlike showAddressDetail.
     */
    private fun showAddressBean(addressBean: AddressBean) {
        helper.addressBean = addressBean
        resetAddressLayout()
        binding.tvAddressDetail.text = addressBean.address
        binding.tvBuildingName.text = addressBean.buildingName
        ClickBinder.showIf(true, binding.tvAddressDetail)
        binding.tvBuildingName.maxLines = 1
    }

    /**
     * Does nothing until building types have loaded. The dialog gets the current type and the full
     * list to mark the selection.
     */
    private fun openBuildingTypeDialog() {
        val buildingTypeBean = viewModel.buildingTypeLiveData.value ?: return
        val viewParams = AddressBuildingTypeViewParams().apply {
            selectBuildingType = helper.buildingType
            buildingTypeList = buildingTypeBean.buildingTypeInfoList
        }
        navi.navigateForResult("/app/ui/account/address/add/dialog/AddressBuildingTypeDialogFragment", viewParams) { _, resultCode, intent ->
            if (resultCode == 2052) {
                binding.tvBuildingType.background = ContextCompat.getDrawable(
                    activityCtx,
                    DrawableRes.bg_rect_f1f1f1_radius_18,
                )
                val bean = intent?.getParcelableExtra<AddressBuildingTypeBean>("key_select_address_building_type")
                var addressDetailBean: AddressDetailBean? = null
                // Stored detail values are reused only when the chosen type matches per
                // isBuildingTypeMatch; otherwise the shown fields start empty. A missing bean is
                // checked as type -1.
                if (viewModel.isBuildingTypeMatch(bean?.buildingType ?: -1)) {
                    addressDetailBean = viewModel.addressLiveData.value
                }
                fillBuildingFields(bean, addressDetailBean)
            }
        }
    }

    /**
     * Only offered once the address has loaded; confirming with result 2052 sends a type 3 request
     * for viewParams.addressId through the same submitAddress path as saving.
     */
    private fun showDeleteDialog() {
        viewModel.addressLiveData.value ?: return
        val params = PromptDialogViewParams()
            .setContentStrRes(StringRes.address_delete_tip)
            .setNegativeBtnTextRes(StringRes.cancel)
        navi.navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", params) { _, resultCode, _ ->
            if (resultCode == 2052) {
                val requestParams = AddressRequestParams()
                requestParams.type = 3
                requestParams.addressId = viewParams.addressId
                viewModel.submitAddress(requestParams)
            }
        }
    }

    /**
     * The picker is added into fl_get_address_info over the form and the scroll view is locked
     * while it is open; picking a location closes it and shows that location.
     */
    private fun showInfoFragment() {
        val fragment = navi.findFragment("/app/ui/account/address/add/fragment/GetAddressInfoFragment") as GetAddressInfoFragment
        fragment.setOnAddressSelectListener(object : GetAddressInfoFragment.OnAddressSelectListener {
            override fun onAddressSelected(addressBean: AddressBean) {
                removeInfoFragment()
                showAddressBean(addressBean)
            }
        })
        addressInfoFragment = fragment
        supportFragmentManager.beginTransaction()
            .add(IdRes.fl_get_address_info, addressInfoFragment!!).commit()
        binding.svAddress.scrollEnable = false
    }

    /**
     * An empty Optional or a bundle without an "object" parcelable leaves the form and any open
     * picker unchanged.
     */
    private fun handleNewAddress(bundle: Optional<Bundle>) {
        bundle.ifPresent {
            val newAddress = it.getParcelable<AddressBean>("object")
            if (newAddress != null) {
                removeInfoFragment()
                showAddressBean(newAddress)
            }
        }
    }

    /**
     * Country code and phone come from the stored account, used only in add mode.
     */
    private fun fillDefaultPhone() {
        setCountryCode(AccountManager.getInstance().countryCode)
        binding.etPhone.setText(AccountManager.getInstance().userPhone)
    }

    /**
     * INVISIBLE keeps the label area's space in the layout while the address info block is shown
     * in its place.
     */
    private fun resetAddressLayout() {
        binding.gAddressLabel.visibility = View.INVISIBLE
        ClickBinder.showIf(true, binding.clAddressInfo)
    }

    companion object {
        const val PATH = "/app/ui/account/address/add/AddEditAddressActivity"
    }
}
