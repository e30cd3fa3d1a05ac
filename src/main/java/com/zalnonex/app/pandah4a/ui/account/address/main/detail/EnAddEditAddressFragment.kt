/*
 * Shows and edits one delivery address inside the host address activity, then hands a validated
 * request on to the contact page. In edit mode the view model loads the stored detail, which
 * arrives through detailLiveData. In add mode the form is filled straight from viewParams. Each
 * fill is pushed to the activity's shared AddressMainViewModel, and addresses coming back from it
 * refresh the address text and zip code. The building type decides which extra fields appear and
 * which must be filled. Saving runs check4Save first, then createRequestParams merges form input,
 * viewParams and the last returned address.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.config2.PropertiesConfig
import resources.R
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.account.address.add.english.entity.EnAddEditAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.english.entity.EnAddressContactViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressBuildingTypeBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressBuildingTypeViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParams
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.main.AddressMainActivity
import com.zalnonex.app.pandah4a.ui.account.address.main.AddressMainViewModel
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.SelectedAddressModel
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.ui.account.address.main.detail.holder as binding

/**
 * 地址详情
 */
@Route(path = EnAddEditAddressFragment.PATH)
class EnAddEditAddressFragment : BaseMvvmFragment<EnAddEditAddressViewParams, EnAddEditAddressViewModel>() {

    /**
     * Selected label type, where 0 means no label. processTabView toggles it, and it is sent as
     * addTag.
     */
    private var addressLabelType = 0
    /**
     * Last address received from parentViewModel.currentAddressLiveData. When set, checkEmail
     * checks the zip against it and createRequestParams takes its location fields over those in
     * viewParams.
     */
    private var selAddress: SelectedAddressModel? = null
    /**
     * Label type number to its tab view. processTabView walks these entries to set every tab's
     * background.
     */
    private val tabViewsMap by lazy {
        linkedMapOf(
            Pair(1, binding.tvHomeLabel),
            Pair(2, binding.tvWorkLabel),
            Pair(4, binding.tvOtherLabel),
            Pair(3, binding.tvSchoolLabel)
        )
    }
    /**
     * View model scoped to the host activity, shared with it through live data. The cast assumes
     * the fragment is hosted by AddressMainActivity.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(activity as AddressMainActivity).get(AddressMainViewModel::class.java)
    }
    /**
     * Building type code, where -1 means none chosen yet; check4Save refuses to save while it is
     * -1.
     */
    private var selectedBuildingType: Int = -1

    override fun getScreenName(): String
        = "英文版地址添加编辑页面"

    override fun getViewCode(): Int
        = 20258

    override fun getViewModelClass(): Class<EnAddEditAddressViewModel> {
        return EnAddEditAddressViewModel::class.java
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(argsBundle: Bundle) {
        val propertiesDataBean = PropertiesConfig.getProperties()
        // A missing properties config hides the zip field. A hidden zip field is skipped by both
        // check4Save and checkEmail.
        val showZipCode = propertiesDataBean != null && propertiesDataBean.showZipCode == 1
        ViewUtils.setViewsVisibleIf(showZipCode, binding.etZipcode)
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            binding.tvHomeLabel,
            binding.tvSchoolLabel,
            binding.tvWorkLabel,
            binding.tvOtherLabel,
            binding.tvSave,
            binding.tvBuildingType,
            binding.address
        )
        // Fields also clear their error tips when they gain focus, not only when their text
        // changes.
        binding.etFloor.onFocusChangeListener = focusChangeListener
        binding.etZipcode.onFocusChangeListener = focusChangeListener
        binding.etAccessCode.onFocusChangeListener = focusChangeListener
        binding.etBuildingPlaceName.onFocusChangeListener = focusChangeListener
        doAfterTextChanged(binding.etFloor, binding.etZipcode, binding.etAccessCode, binding.etBuildingPlaceName)
    }

    override fun bindData(argsBundle: Bundle) {
        // Edit mode shows the form only when detailLiveData delivers the loaded detail. Add mode
        // loads building types and fills the form at once from viewParams.
        if (viewModel.hasAddressId()) {
            viewModel.loadAddressDetail(viewParams.deliveryAddress.addressId)
        } else {
            viewModel.loadBuildingTypes(true)
            showAddressDetail()
        }
        viewModel.detailLiveData.observe(this) { showAddressDetail(it) }
        // Addresses chosen or confirmed through the parent update the address text and zip field.
        parentViewModel.currentAddressLiveData.observe(this) { processAddressReturn(it) }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_home_label -> {
                processTabView(1)
            }
            R.id.tv_work_label -> {
                processTabView(2)
            }
            R.id.tv_other_label -> {
                processTabView(4)
            }
            R.id.tv_school_label -> {
                processTabView(3)
            }
            // The contact page receives the request params only after every check has passed.
            R.id.tv_save -> {
                if (check4Save()) {
                    navi.openPageWithParams(
                        "/app/ui/account/address/add/english/EnAddressContactActivity",
                        EnAddressContactViewParams(createRequestParams())
                    )
                }
            }
            R.id.tv_building_type -> {
                showBuildingTypeOptionDialog()
            }
            R.id.tv_address -> {
                // Tapping the address posts false to validLiveData and true to emptyStateLiveData,
                // for the host activity to react to.
                parentViewModel.validLiveData.postValue(false)
                parentViewModel.emptyStateLiveData.postValue(true)
            }
        }
    }

    /**
     * Toggles the label. For example, with 2 selected, tapping 1 highlights 1, greys the rest and
     * stores 1. Tapping 2 again greys every tab and stores 0. A call with 0 matches no key, so
     * every tab goes grey.
     */
    private fun processTabView(tabType: Int) {
        for ((key, value) in tabViewsMap) {
            if (addressLabelType != tabType && key == tabType) {
                value.setBackgroundResource(R.drawable.bg_rect_theme_button_radius_36)
            } else {
                value.setBackgroundResource(R.drawable.bg_rect_f1f1f1_radius_36)
            }
        }
        addressLabelType = if (addressLabelType == tabType) 0 else tabType
    }

    /**
     * 检验各项数据，以便于保存
     */
    private fun check4Save(): Boolean {
        // Checks run in order and stop at the first failure, so each attempt shows only one error
        // tip.
        if (selectedBuildingType == -1) {
            ViewUtils.setViewsVisible(binding.ivBuildingTypeErrorTip)
            return false
        }
        if (isEditViewError(binding.etBuildingPlaceName, binding.ivBuildingPlaceNameErrorTip)) {
            return false
        }
        if (isEditViewError(binding.etFloor, binding.ivFloorErrorTip)) {
            return false
        }
        if (isEditViewError(binding.etAccessCode, binding.ivAccessCodeErrorTip)) {
            return false
        }
        // The zip code is required whenever it is visible, with no tag lookup like the other
        // fields.
        if (binding.etZipcode.isVisible && getEditValue(binding.etZipcode).isNullOrEmpty()) {
            ViewUtils.setViewsVisible(binding.ivZipErrorTip)
            return false
        }
        return checkEmail()
    }

    private fun checkEmail(): Boolean {
        // Fails when the user typed a zip code that differs from the postcode of the returned
        // address. It then shows both zip tips and scrolls to the field. It passes when there is
        // no returned postcode or the zip field is gone.
        val selectedPostCode = selAddress?.addressBean?.postcode
        if (!selectedPostCode.isNullOrEmpty() && binding.etZipcode.visibility != View.GONE &&
            getEditValue(binding.etZipcode) != selAddress?.addressBean?.postcode
        ) {
            // 用户手动修改了邮政编码时，提示用户修改邮政编码为系统识别的地址
            ViewUtils.setViewsVisible(binding.ivZipErrorTip, binding.tvZipcodeErrorTip)
            binding.svAddress.smoothScrollTo(0, binding.etZipcode.top)
            return false
        }
        return true
    }

    private fun isEditViewError(text: EditText, imageView: View): Boolean {
        if (text.isVisible && getEditValue(text).isNullOrEmpty()) {
            // The tag comes from processBuildingType and says whether this field must be filled. A
            // visible empty field whose tag is false still passes.
            val isNeedCheck: Boolean = text.getTag(R.id.v_tag_type) as Boolean
            if (isNeedCheck) {
                ViewUtils.setViewsVisible(imageView)
                return true
            }
        }
        return false
    }

    private fun getEditValue(tv: EditText): String {
        return tv.text.toString()
    }

    /**
     * 输入内容变化后隐藏对应的错误提示
     */
    private fun doAfterTextChanged(vararg edits: EditText) {
        for (textView in edits) {
            textView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // 暂不处理
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // 暂不处理
                    }

                    override fun afterTextChanged(editable: Editable) {
                        resetEditViews(textView)
                    }
                }
            )
        }
    }

    /**
     * Matches the view against the form fields by equality. Any other view, such as the notes
     * field, is ignored.
     */
    private fun resetEditViews(view: View) {
        when (view) {
            binding.etFloor -> {
                ViewUtils.setViewsGone(binding.ivFloorErrorTip)
            }
            binding.etZipcode -> {
                ViewUtils.setViewsGone(binding.ivZipErrorTip, binding.tvZipcodeErrorTip)
            }
            binding.etAccessCode -> {
                ViewUtils.setViewsGone(binding.ivAccessCodeErrorTip)
            }
            binding.etBuildingPlaceName -> {
                ViewUtils.setViewsGone(binding.ivBuildingPlaceNameErrorTip)
            }
        }
    }

    /**
     * Only gaining focus clears the tips; losing focus does nothing.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) {
            return@OnFocusChangeListener
        }
        resetEditViews(view)
    }

    /**
     * A null bean means add mode. The default detail then takes location data from viewParams and
     * building type -1, so the user must pick a type before saving.
     */
    private fun showAddressDetail(bean: AddressDetailBean? = null) {
        val data = bean ?: AddressDetailBean().apply {
            addLatitude = viewParams.deliveryAddress.addLatitude
            addLocation = viewParams.deliveryAddress.addLocation
            addLongitude = viewParams.deliveryAddress.addLongitude
            buildingName = viewParams.deliveryAddress.buildingName
            buildingType = -1
        }

        binding.address.text = data.addLocation
        selectedBuildingType = data.buildingType
        // processBuildingType below sets etFloor again from the same detail, but only when the
        // type needs a house number.
        binding.etFloor.setText(data.addHouseNum)
        binding.etZipcode.setText(data.addPostCode)
        binding.etNotes.setText(data.addressRemark)
        // Because processTabView toggles, an addTag equal to the current label would deselect it.
        // Starting from 0, a stored non-zero tag gets highlighted.
        processTabView(data.addTag)
        // An unknown building type returns null here, so the extra fields stay hidden and
        // selectedBuildingType stays the value from the detail.
        processBuildingType(viewModel.findBuildingType(data.buildingType), data)

        notifyMap(data, bean != null)
    }

    /**
     * A manually located address carries its coordinates as doubles on SelectedAddressModel
     * instead of on AddressBean, and gets no postcode. A loaded detail sets both selected and
     * current live data at once. The current live data is also observed by this fragment, so
     * selAddress gets set.
     */
    private fun notifyMap(bean: AddressDetailBean, isExecuteNow: Boolean) {
        val addressBean = AddressBean().apply {
            if (bean.manuallyLocate != 1) {
                longitude = bean.addLongitude
                latitude = bean.addLatitude
                postcode = bean.addPostCode
            }
            address = bean.addLocation
            buildingName = bean.buildingName
        }
        val selectedMode = SelectedAddressModel(addressBean)
        if (bean.manuallyLocate == 1) {
            selectedMode.longitude = NumberUtils.toDouble(bean.addLongitude)
            selectedMode.latitude = NumberUtils.toDouble(bean.addLatitude)
        }
        if (isExecuteNow) {
            parentViewModel.selectedAddressLiveData.value = selectedMode
            parentViewModel.currentAddressLiveData.value = selectedMode
        } else {
            // Add mode marks the parent invalid and sets only the selected address, after a 100 ms
            // delay on TaskScheduler.
            parentViewModel.validLiveData.postValue(false)
            TaskScheduler.getInstance().postDelayed(100L) {
                parentViewModel.selectedAddressLiveData.value = selectedMode
            }
        }
    }

    private fun processAddressReturn(addressModel: SelectedAddressModel?) {
        val address = addressModel?.addressBean
        // Models without an addressBean are ignored, so selAddress keeps its earlier value.
        if (address == null) {
            return
        }
        selAddress = addressModel
        binding.address.text = address.address
        // setText fires the zip field's watcher, which hides any zip error tips.
        binding.etZipcode.setText(address.postcode)
    }

    private fun processBuildingType(typeBean: AddressBuildingTypeBean?, bean: AddressDetailBean? = null) {
        // All type-specific fields and the type error tip are hidden first. So a null type leaves
        // them all hidden, and switching types never leaves stale fields showing.
        ViewUtils.setViewsGone(
            binding.etBuildingPlaceName,
            binding.etFloor,
            binding.etAccessCode,
            binding.ivBuildingTypeErrorTip
        )
        if (typeBean != null) {
            selectedBuildingType = typeBean.buildingType
            binding.tvBuildingType.text = typeBean.buildingTypeName
            if (typeBean.isNeedBuildingNameExt) {
                // Without a detail the field is cleared. Hidden fields keep their text, which
                // createRequestParams still sends.
                binding.etBuildingPlaceName.setText(bean?.buildingNameExt ?: "")
                binding.etBuildingPlaceName.setTag(R.id.v_tag_type, typeBean.isNeedCheckBuildingNameExt)
                ViewUtils.setViewsVisible(binding.etBuildingPlaceName)
            }
            if (typeBean.isNeedHouseNum) {
                binding.etFloor.setText(bean?.addHouseNum ?: "")
                binding.etFloor.setTag(R.id.v_tag_type, typeBean.isNeedCheckHouseNum)
                ViewUtils.setViewsVisible(binding.etFloor)
            }
            if (typeBean.isNeedAccessCode) {
                binding.etAccessCode.setText(bean?.accessCode ?: "")
                binding.etAccessCode.setTag(R.id.v_tag_type, typeBean.isNeedCheckAccessCode)
                ViewUtils.setViewsVisible(binding.etAccessCode)
            }
        }
    }

    private fun showBuildingTypeOptionDialog() {
        // Before the building types load, the tap does nothing.
        val typeBean = viewModel.buildingTypeLiveData.value ?: return
        val params = AddressBuildingTypeViewParams().apply {
            selectBuildingType = selectedBuildingType
            buildingTypeList = typeBean.buildingTypeInfoList
        }
        navi.openDialogForResult("/app/ui/account/address/add/dialog/AddressBuildingTypeDialogFragment", params) { _, code, intent ->
            if (code == 2052) {
                val type: AddressBuildingTypeBean? = intent?.getParcelableExtra("key_select_address_building_type")
                processBuildingType(
                    type,
                    if (viewModel.isBuildingTypeMatch(type?.buildingType ?: -1)) viewModel.detailLiveData.value else null
                )
            }
        }
    }

    private fun createRequestParams(): AddressRequestParams {
        return AddressRequestParams().apply {
            // Edit mode sends type 2 with the existing addressId. Add mode sends type 1 with a
            // null id.
            type = if (viewModel.hasAddressId()) 2 else 1
            addressId = if (viewModel.hasAddressId()) viewParams.deliveryAddress.addressId else null
            address = binding.address.text.toString()
            houseNum = getEditValue(binding.etFloor)
            addressRemark = getEditValue(binding.etNotes)
            postcode = getEditValue(binding.etZipcode)
            addTag = addressLabelType
            // Contact details pass through unchanged from viewParams.
            telephone = viewParams.deliveryAddress.addConnTel
            contacts = viewParams.deliveryAddress.addConnName
            gender = viewParams.deliveryAddress.addConnSex
            countryCode = viewParams.deliveryAddress.countryCode
            buildingType = selectedBuildingType
            buildingNameExt = getEditValue(binding.etBuildingPlaceName)
            accessCode = getEditValue(binding.etAccessCode)
            manuallyLocate = viewParams.deliveryAddress.manuallyLocate
            buildingName = viewParams.deliveryAddress.buildingName
            longitude = viewParams.deliveryAddress.addLongitude
            latitude = viewParams.deliveryAddress.addLatitude
            this.city = viewParams.deliveryAddress.addCity
            country = viewParams.deliveryAddress.addCountry
            street = viewParams.deliveryAddress.addStreet
            province = viewParams.deliveryAddress.addProvince
            buildingNumber = viewParams.deliveryAddress.buildingNumber

            // A returned address overrides the location fields from viewParams. Whether it counts
            // as manually located depends on whether the model has its own longitude. For example,
            // longitude 0.12 from notifyMap's manual path is sent as "0.12" with manuallyLocate 1.
            // Otherwise the AddressBean's strings are sent with 0.
            val selected = selAddress
            if (selected != null) {
                buildingName = selected.addressBean.buildingName
                val isManuallyLocate = selected.longitude != null
                longitude = if (isManuallyLocate) {
                    selected.longitude.toString()
                } else {
                    selected.addressBean.longitude
                }
                latitude = if (isManuallyLocate) {
                    selected.latitude.toString()
                } else {
                    selected.addressBean.latitude
                }
                manuallyLocate = if (isManuallyLocate) 1 else 0
                buildingNumber = selected.addressBean.buildingNumber
                city = selected.addressBean.city
                country = selected.addressBean.country
                street = selected.addressBean.street
                province = selected.addressBean.province
                addressJson = selected.addressBean.addressJson
            }
        }
    }

    companion object {
        const val PATH = "/app/ui/account/address/main/detail/EnAddEditAddressFragment"
    }
}
