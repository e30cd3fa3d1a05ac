/*
 * Drives the add/edit address form inside AddressMainActivity, moving data between the form
 * widgets, AddEditAddressViewModel, the activity-scoped AddressMainViewModel and an AddressCards
 * helper that holds the tag, building type and country code chosen. In edit mode the loaded detail
 * fills the form and is pushed to the parent's selected and current address LiveData. Map picks
 * made elsewhere come back through the parent's currentAddressLiveData. Save hands a request built
 * by the helper to the view model, and a returned address id closes the page with a result intent.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.config2.PropertiesConfig
import app.qualalix.AppPreferences
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressBuildingTypeBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddEditAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressBuildingTypeViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParams
import com.zalnonex.app.pandah4a.ui.account.address.main.AddressMainActivity
import com.zalnonex.app.pandah4a.ui.account.address.main.AddressMainViewModel
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.SelectedAddressModel
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import phone.AddressCards
import com.zalnonex.app.pandah4a.ui.account.address.main.detail.holder as binding

@Route(path = AddEditAddressFragment.PATH)
class AddEditAddressFragment : BaseMvvmFragment<AddEditAddressViewParams, AddEditAddressViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/address/main/detail/AddEditAddressFragment"
        /**
         * Only one leading copy of this prefix is removed from a stored phone number before it is
         * shown in the phone field.
         */
        private const val PHONE_NUM_PREFIX = "0"
    }

    /**
     * Resolved lazily from the host activity, so this fragment shares its address LiveData with
     * any other user of that activity; the cast requires the host to be AddressMainActivity.
     */
    private val parentViewModel: AddressMainViewModel by lazy {
        ViewModelProvider(activity as AddressMainActivity).get(AddressMainViewModel::class.java)
    }

    /**
     * Lazy, so viewParams and binding are only read once initVariable calls init().
     */
    private val commitHelper: AddressCards by lazy {
        AddressCards(this, viewParams, binding)
    }

    /**
     * Each key is the tag number that processTabView and onViewClick pass for that label view, so
     * a tag number not present here leaves every label unhighlighted.
     */
    private val tabViewsMap: MutableMap<Int, TextView> by lazy {
        mutableMapOf(
            1 to binding.tvLabelHome,
            2 to binding.tvLabelCompany,
            4 to binding.tvLabelOther,
            3 to binding.tvLabelSchool,
        )
    }

    override fun getViewModelClass(): Class<AddEditAddressViewModel> = AddEditAddressViewModel::class.java

    override fun createContentView(): View? = binding.root

    override fun initView(argsBundle: Bundle) {
        val properties = PropertiesConfig.getProperties()
        // The zip code group appears only when the config exists and its showZipCode value is
        // exactly 1.
        val show = properties != null && properties.showZipCode == 1
        ViewUtils.setViewsVisibleIf(show, binding.gZipcode)
        binding.aretZipcode.required = true
        binding.etRemark.setClearButtonImage(DrawableIds.ic_address_input_clear)
        binding.etContact.setClearButtonImage(DrawableIds.ic_address_input_clear)
        // The delete button is shown only for inputType 2.
        val delete = viewParams.inputType == 2
        ViewUtils.setViewsVisibleIf(delete, binding.tvDel)
    }

    override fun bindData(argsBundle: Bundle) {
        // In edit mode the form waits for the loaded detail; in add mode it is prefilled at once
        // from saved preferences.
        if (viewModel.isEditMode()) {
            viewModel.loadAddressDetail(viewParams.addressId)
        } else {
            viewModel.loadBuildingTypes(true)
            showViews4Add()
        }
        viewModel.detailLiveData.observe(this) {
            showAddressDetail(it)
        }
        viewModel.addressIdLiveData.observe(this) {
            processSaveAddress(it)
        }
        // Address picks arrive here, and so does the value that showAddressDetail writes itself.
        parentViewModel.currentAddressLiveData.observe(this) {
            processAddressReturn(it)
        }
    }

    override fun initVariable(argsBundle: Bundle) {
        commitHelper.init()
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            ViewIds.tv_label_home,
            ViewIds.tv_label_company,
            ViewIds.tv_label_other,
            ViewIds.tv_label_school,
            ViewIds.tv_save,
            ViewIds.cl_location_detail,
            ViewIds.tv_address,
            ViewIds.tv_phone_code,
            ViewIds.tv_building_type,
            ViewIds.cb_madam,
            ViewIds.cb_men,
            ViewIds.tv_del
        )
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_label_home -> processTabView(1)
            ViewIds.tv_label_company -> processTabView(2)
            ViewIds.tv_label_other -> processTabView(4)
            ViewIds.tv_label_school -> processTabView(3)
            ViewIds.cb_madam -> processSexView(2)
            ViewIds.cb_men -> processSexView(1)
            // The helper receives 1 and a callback through which it hands the built request to the
            // view model.
            ViewIds.tv_save -> commitHelper.submit(1) { viewModel.submitAddress(it) }
            ViewIds.tv_phone_code -> navi.openPage("/app/ui/other/select/CountrySelectionActivity")
            ViewIds.tv_building_type -> showBuildingTypeOptionDialog()
            // Tapping the location area updates the parent's shared flags (valid false, empty
            // state true) and leaves the reaction to their observers; postValue delivers these on
            // the main thread later, not right away.
            ViewIds.cl_location_detail -> {
                parentViewModel.validLiveData.postValue(false)
                parentViewModel.emptyStateLiveData.postValue(true)
            }
            ViewIds.tv_del -> showDeletePromptDialog()
        }
    }

    private fun showViews4Add() {
        setAreaCode(AppPreferences.getInstance().countryCode)
        binding.etPhone.setText(AppPreferences.getInstance().userPhone)
    }

    /**
     * Runs when a save returns an id: the result intent carries type 2, the delivery address for
     * that id and the view model's in-range flag, then the page finishes with 2088.
     */
    private fun processSaveAddress(addressId: Long) {
        val intent = Intent()
        intent.putExtra("edit_address_type", 2)
        intent.putExtra("address", viewModel.getDeliveryAddress(addressId))
        intent.putExtra("use_new_address", viewModel.isInRange())
        navi.finishWithIntent(2088, intent)
    }

    private fun showDeletePromptDialog() {
        // Deleting is offered only once the address detail has loaded.
        viewModel.detailLiveData.value ?: return
        navi.openDialogForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams()
            .setContentStrRes(StringIds.address_delete_tip)
            .setNegativeBtnTextRes(StringIds.cancel)) { _, resultCode, _ ->
            if (resultCode == 2052) {
                // A delete request carries only type 3 and the address id; the form fields are not
                // sent.
                val params = AddressRequestParams().apply {
                    type = 3
                    addressId = viewParams.addressId
                }
                viewModel.submitAddress(params)
            }
        }
    }

    private fun showBuildingTypeOptionDialog() {
        // Does nothing until the building types have loaded.
        val data = viewModel.buildingTypeLiveData.value ?: return
        val params = AddressBuildingTypeViewParams().apply {
            selectBuildingType = commitHelper.selectBuildingType
            buildingTypeList = data.buildingTypeInfoList
        }
        navi.openDialogForResult("/app/ui/account/address/add/dialog/AddressBuildingTypeDialogFragment", params) { _, resultCode, result ->
            if (resultCode == 2052) {
                binding.tvBuildingType.background = ContextCompat.getDrawable(activityCtx, DrawableIds.bg_rect_f1f1f1_radius_18)
                val bean = result?.getParcelableExtra<AddressBuildingTypeBean>("key_select_address_building_type")
                // Stored field values are prefilled only when the view model reports that the
                // chosen type matches; otherwise the extra fields start empty. A missing bean is
                // checked as type -1.
                processBuildingType(bean, if (viewModel.isBuildingTypeMatch(bean?.buildingType ?: -1)) viewModel.detailLiveData.value else null)
            }
        }
    }

    /**
     * Every extra field group is hidden first, so each group stays hidden unless the new type asks
     * for it. A null bean stops after hiding and keeps the previous building type in the helper.
     * For each needed field the saved value or an empty string is set, and its required flag comes
     * from the bean.
     */
    private fun processBuildingType(bean: AddressBuildingTypeBean?, detail: AddressDetailBean? = null) {
        ViewUtils.setViewsGone(binding.grpBuildingPlace, binding.grpHouseNum, binding.grpAccessCode)
        if (bean == null) return

        commitHelper.selectBuildingType = bean.buildingType
        binding.tvBuildingType.text = bean.buildingTypeName

        if (bean.isNeedBuildingNameExt) {
            binding.aretBuildingPlaceName.setText(detail?.buildingNameExt ?: "")
            binding.tvBuildingPlaceNameLabel.text = bean.buildingNameExtDesc
            binding.aretBuildingPlaceName.required = bean.isNeedCheckBuildingNameExt
            binding.aretBuildingPlaceName.restoreDefaultStyle()
            ViewUtils.setViewsVisible(binding.grpBuildingPlace)
        }
        if (bean.isNeedHouseNum) {
            binding.aretHouseNum.setText(detail?.addHouseNum ?: "")
            binding.aretHouseNum.required = bean.isNeedCheckHouseNum
            binding.aretHouseNum.restoreDefaultStyle()
            ViewUtils.setViewsVisible(binding.grpHouseNum)
        }
        if (bean.isNeedAccessCode) {
            binding.aretAccessCode.setText(detail?.accessCode ?: "")
            binding.aretAccessCode.required = bean.isNeedCheckAccessCode
            binding.aretAccessCode.restoreDefaultStyle()
            ViewUtils.setViewsVisible(binding.grpAccessCode)
        }
    }

    /**
     * Exactly one box ends up checked: 2 checks the madam box, and any other value, including 0,
     * checks the men box.
     */
    private fun processSexView(sex: Int) {
        binding.cbMen.isChecked = false
        binding.cbMadam.isChecked = false
        if (2 == sex) {
            binding.cbMadam.isChecked = true
        } else {
            // 默认为先生
            binding.cbMen.isChecked = true
        }
    }

    /**
     * The loop reads the old tabType before it is updated. Example: with tabType 1, tapping tag 2
     * greys tag 1, highlights tag 2 and stores 2; tapping 2 again greys all four and stores 0.
     */
    private fun processTabView(tag: Int) {
        for ((key, value) in tabViewsMap) {
            if (commitHelper.tabType != tag && tag == key) {
                value.setBackgroundResource(DrawableIds.bg_rect_theme_button_radius_18)
            } else {
                value.setBackgroundResource(DrawableIds.bg_rect_f1f1f1_radius_18)
            }
        }
        // 再次点击已选中的标签则取消选择
        if (commitHelper.tabType == tag) {
            commitHelper.tabType = 0
        } else {
            commitHelper.tabType = tag
        }
    }

    /**
     * The code is stored in the helper for the submit and shown with a plus sign, so "86" reads
     * "+86".
     */
    fun setAreaCode(countryCode: String?) {
        commitHelper.countryCode = countryCode
        binding.tvPhoneCode.text = "+$countryCode"
    }

    private fun showAddressDetail(bean: AddressDetailBean) {
        // 初始化编辑地址
        commitHelper.setAddressDetail(bean)
        // Both parent LiveData get the same selection; writing currentAddressLiveData also reaches
        // this fragment's own observer, processAddressReturn.
        parentViewModel.selectedAddressLiveData.value = commitHelper.getSelectedAddress()
        parentViewModel.currentAddressLiveData.value = commitHelper.getSelectedAddress()

        commitHelper.selectBuildingType = bean.buildingType

        // With no building name, the location fills up to two lines and the detail line is hidden;
        // otherwise the name takes one line and the location is shown beneath it.
        if (StringUtils.isEmpty(bean.buildingName)) {
            binding.tvBuildingName.text = bean.addLocation
            binding.tvBuildingName.maxLines = 2
        } else {
            binding.tvBuildingName.text = bean.buildingName
            binding.tvBuildingName.maxLines = 1
        }
        binding.tvAddressDetail.text = bean.addLocation
        ViewUtils.setViewsVisibleIf(StringUtils.isNotEmpty(bean.buildingName), binding.tvAddressDetail)

        // Example: "07123" is shown as "7123"; a number without the prefix or a null number is
        // passed through as it is.
        val phone = if (bean.addConnTel?.startsWith(PHONE_NUM_PREFIX) == true) bean.addConnTel?.substring(1) else bean.addConnTel
        binding.etPhone.setText(phone)
        binding.aretZipcode.setText(bean.addPostCode)
        binding.etRemark.setText(bean.addressRemark)
        binding.etContact.setText(bean.addConnName)

        // The saved detail is passed so that the extra fields show their stored values.
        processBuildingType(viewModel.findBuildingType(bean.buildingType), bean)

        setAreaCode(bean.countryCode)
        processSexView(bean.addConnSex)
        // Runs after the helper has been given the detail, so the highlight depends on the tabType
        // the helper holds at this point.
        processTabView(bean.addTag)
    }

    /**
     * Returns early on a null model or a model with no address bean.
     */
    private fun processAddressReturn(model: SelectedAddressModel?) {
        if (model == null) return
        val bean = model.addressBean ?: return

        // The helper takes the pick first; the building-name, address and zip code widgets are
        // then filled by the same two-case layout rule that showAddressDetail uses.
        commitHelper.applySelectedAddress(model)
        if (StringUtils.isEmpty(bean.buildingName)) {
            binding.tvBuildingName.text = bean.address
            binding.tvBuildingName.maxLines = 2
        } else {
            binding.tvBuildingName.text = bean.buildingName
            binding.tvBuildingName.maxLines = 1
        }

        binding.tvAddressDetail.text = bean.address
        ViewUtils.setViewsVisibleIf(StringUtils.isNotEmpty(bean.buildingName), binding.tvAddressDetail)
        binding.aretZipcode.setText(bean.postcode)
    }

    override fun getScreenName(): String = "添加编辑地址"

    override fun getViewCode(): Int = 20259
}
