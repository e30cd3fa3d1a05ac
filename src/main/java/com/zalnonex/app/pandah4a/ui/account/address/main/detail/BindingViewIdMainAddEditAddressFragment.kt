/*
 * Exposes the views of the add-or-edit address layout as read-only extension properties on
 * AddEditAddressFragment. Every property reads holder, which gets the binding for the fragment
 * from DefaultViewBindingFactory and supplies a lambda that inflates it. The properties are
 * computed getters with no backing field, so every access repeats the factory call and the cast.
 * Code that reads the same view many times can keep it in a local variable.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.detail

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.zalnonex.app.pandah4a.base.widget.PhoneEditText
import com.zalnonex.app.pandah4a.databinding.FragmentAddOrEditAddressBinding
import com.zalnonex.app.pandah4a.widget.ClearEditText
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.address.AddressRequiredEditText
import com.zalnonex.app.pandah4a.widget.scrolllayout.ControlScrollNestedScrollView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The fragment is passed to the factory together with the inflation lambda. The lambda inflates
 * with attachToParent false, so this call does not attach the new root view to root. The result is
 * cast back to FragmentAddOrEditAddressBinding, and the cast throws ClassCastException if the
 * factory returns a binding of another type for this fragment.
 */
val AddEditAddressFragment.holder: FragmentAddOrEditAddressBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentAddOrEditAddressBinding.inflate(inflater, root, false)
    }

/**
 * Each accessor below returns the binding field of the same name. If a view id in the layout is
 * renamed, the generated binding field changes, and the matching line here stops compiling.
 */
val AddEditAddressFragment.etPhone: PhoneEditText get() = holder.etPhone
val AddEditAddressFragment.cbMen: CheckBox get() = holder.cbMen
val AddEditAddressFragment.svAddress: ControlScrollNestedScrollView get() = holder.svAddress
val AddEditAddressFragment.tvAddressDetail: TextView get() = holder.tvAddressDetail
val AddEditAddressFragment.tvContact: TextView get() = holder.tvContact
val AddEditAddressFragment.etContact: ClearEditText get() = holder.etContact
val AddEditAddressFragment.cbMadam: CheckBox get() = holder.cbMadam
/**
 * A ConstraintLayout Group applies its visibility to every view it references. Hiding or showing
 * this Group switches that whole set of views.
 */
val AddEditAddressFragment.grpBuildingPlace: Group get() = holder.grpBuildingPlace
val AddEditAddressFragment.aretBuildingPlaceName: AddressRequiredEditText get() = holder.aretBuildingPlaceName
val AddEditAddressFragment.aretHouseNum: AddressRequiredEditText get() = holder.aretHouseNum
val AddEditAddressFragment.tvLabelLabel: TextView get() = holder.tvLabelLabel
val AddEditAddressFragment.tvLabelHome: TextView get() = holder.tvLabelHome
val AddEditAddressFragment.tvLabelCompany: TextView get() = holder.tvLabelCompany
val AddEditAddressFragment.tvLabelSchool: TextView get() = holder.tvLabelSchool
val AddEditAddressFragment.tvLabelOther: TextView get() = holder.tvLabelOther
val AddEditAddressFragment.ivAddressEdit: ImageView get() = holder.ivAddressEdit
val AddEditAddressFragment.tvAccessCodeLabel: TextView get() = holder.tvAccessCodeLabel
val AddEditAddressFragment.tvHouseNumLabel: TextView get() = holder.tvHouseNumLabel
val AddEditAddressFragment.aretAccessCode: AddressRequiredEditText get() = holder.aretAccessCode
val AddEditAddressFragment.gZipcode: Group get() = holder.gZipcode
val AddEditAddressFragment.tvBuildingTypeLabel: TextView get() = holder.tvBuildingTypeLabel
val AddEditAddressFragment.tvRemarkLabel: TextView get() = holder.tvRemarkLabel
val AddEditAddressFragment.etRemark: ClearEditText get() = holder.etRemark
val AddEditAddressFragment.tvDel: CustomSpaceTextView get() = holder.tvDel
val AddEditAddressFragment.tvSave: CustomSpaceTextView get() = holder.tvSave
val AddEditAddressFragment.tvPhoneCode: TextView get() = holder.tvPhoneCode
val AddEditAddressFragment.grpHouseNum: Group get() = holder.grpHouseNum
val AddEditAddressFragment.tvZipcodeLabel: TextView get() = holder.tvZipcodeLabel
val AddEditAddressFragment.aretZipcode: AddressRequiredEditText get() = holder.aretZipcode
val AddEditAddressFragment.tvZipcodeErrorTip: TextView get() = holder.tvZipcodeErrorTip
val AddEditAddressFragment.tvBuildingPlaceNameLabel: TextView get() = holder.tvBuildingPlaceNameLabel
val AddEditAddressFragment.tvPhoneLabel: TextView get() = holder.tvPhoneLabel
val AddEditAddressFragment.vSpaceTwo: View get() = holder.vSpaceTwo
val AddEditAddressFragment.vSpace: View get() = holder.vSpace
val AddEditAddressFragment.grpAccessCode: Group get() = holder.grpAccessCode
val AddEditAddressFragment.ivAddressIcon: ImageView get() = holder.ivAddressIcon
val AddEditAddressFragment.clLocationDetail: ConstraintLayout get() = holder.clLocationDetail
val AddEditAddressFragment.tvBuildingType: TextView get() = holder.tvBuildingType
val AddEditAddressFragment.vSpaceContact: View get() = holder.vSpaceContact
/**
 * This is the last accessor. A view added to the layout needs its own line in the same form before
 * it can be reached through these extensions.
 */
val AddEditAddressFragment.tvBuildingName: TextView get() = holder.tvBuildingName
