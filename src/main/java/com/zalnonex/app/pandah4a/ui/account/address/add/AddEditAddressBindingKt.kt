package com.zalnonex.app.pandah4a.ui.account.address.add

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.zalnonex.app.pandah4a.base.widget.PhoneEditText
import com.zalnonex.app.pandah4a.databinding.ActivityAddOrEditAddressBinding
import com.zalnonex.app.pandah4a.widget.ClearEditText
import com.zalnonex.app.pandah4a.widget.address.AddressRequiredEditText
import com.zalnonex.app.pandah4a.widget.scrolllayout.ControlScrollNestedScrollView
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflated with attachToParent false; the page sets the returned root as its content view.
 */
private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ActivityAddOrEditAddressBinding =
    ActivityAddOrEditAddressBinding.inflate(inflater, group, false)

/**
 * Resolved through ViewBindingHelper with this activity on every access of binding.
 */
val AddEditAddressActivity.binding: ActivityAddOrEditAddressBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group -> inflateBinding(inflater, group) }

/*
 * The views of activity_add_or_edit_address by their ids (the binding's fields carry other names).
 */
val ActivityAddOrEditAddressBinding.aretAccessCode: AddressRequiredEditText get() = accessCodeEdit
val ActivityAddOrEditAddressBinding.aretBuildingPlaceName: AddressRequiredEditText get() = buildingPlaceNameEdit
val ActivityAddOrEditAddressBinding.aretHouseNum: AddressRequiredEditText get() = houseNumEdit
val ActivityAddOrEditAddressBinding.aretZipcode: AddressRequiredEditText get() = zipcodeEdit
val ActivityAddOrEditAddressBinding.cbMadam: CheckBox get() = madamCheckBox
val ActivityAddOrEditAddressBinding.cbMen: CheckBox get() = menCheckBox
val ActivityAddOrEditAddressBinding.clAddressInfo: ConstraintLayout get() = addressInfoLayout
val ActivityAddOrEditAddressBinding.etContact: ClearEditText get() = contactEdit
val ActivityAddOrEditAddressBinding.etPhone: PhoneEditText get() = phoneEdit
val ActivityAddOrEditAddressBinding.etRemark: ClearEditText get() = remarkEdit
val ActivityAddOrEditAddressBinding.gAddressLabel: Group get() = addressLabelGroup
val ActivityAddOrEditAddressBinding.gZipcode: Group get() = zipcodeGroup
val ActivityAddOrEditAddressBinding.grpAccessCode: Group get() = accessCodeGroup
val ActivityAddOrEditAddressBinding.grpBuildingPlace: Group get() = buildingPlaceGroup
val ActivityAddOrEditAddressBinding.grpHouseNum: Group get() = houseNumGroup
val ActivityAddOrEditAddressBinding.svAddress: ControlScrollNestedScrollView get() = addressScrollView
val ActivityAddOrEditAddressBinding.tvAddressDetail: TextView get() = addressDetailText
val ActivityAddOrEditAddressBinding.tvBuildingName: TextView get() = buildingNameText
val ActivityAddOrEditAddressBinding.tvBuildingPlaceNameLabel: TextView get() = buildingPlaceNameLabel
val ActivityAddOrEditAddressBinding.tvBuildingType: TextView get() = buildingTypeText
val ActivityAddOrEditAddressBinding.tvLabelCompany: TextView get() = labelCompanyText
val ActivityAddOrEditAddressBinding.tvLabelHome: TextView get() = labelHomeText
val ActivityAddOrEditAddressBinding.tvLabelOther: TextView get() = labelOtherText
val ActivityAddOrEditAddressBinding.tvLabelSchool: TextView get() = labelSchoolText
val ActivityAddOrEditAddressBinding.tvPhoneCode: TextView get() = phoneCodeText
