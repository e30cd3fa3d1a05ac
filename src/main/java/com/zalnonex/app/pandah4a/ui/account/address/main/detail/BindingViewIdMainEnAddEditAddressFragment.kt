/*
 * Exposes the views of the add/edit address form layout as extension properties on
 * EnAddEditAddressFragment, so fragment code can reach each view by its id without keeping a
 * binding field of its own. Every property reads through holder, which asks
 * DefaultViewBindingFactory for the binding tied to this fragment and supplies a lambda able to
 * inflate it. No view is stored here, so each property access repeats that holder lookup.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.detail

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.view.View

import androidx.core.widget.NestedScrollView

import com.zalnonex.app.pandah4a.databinding.FragmentEnAddEditAddressBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda passes false, so the inflate call does not attach the layout to root itself; the as
 * cast throws ClassCastException if the factory returns a holder of any other type.
 */
val EnAddEditAddressFragment.holder: FragmentEnAddEditAddressBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentEnAddEditAddressBinding.inflate(inflater, root, false)
    }

val EnAddEditAddressFragment.svAddress: NestedScrollView
    get() = holder.svAddress

val EnAddEditAddressFragment.tvAddress: CustomSpaceTextView
    get() = holder.address

val EnAddEditAddressFragment.tvBuildingType: CustomSpaceTextView
    get() = holder.tvBuildingType

val EnAddEditAddressFragment.ivBuildingTypeErrorTip: ImageView
    get() = holder.ivBuildingTypeErrorTip

val EnAddEditAddressFragment.etAccessCode: EditText
    get() = holder.etAccessCode

val EnAddEditAddressFragment.ivAccessCodeErrorTip: ImageView
    get() = holder.ivAccessCodeErrorTip

val EnAddEditAddressFragment.etBuildingPlaceName: EditText
    get() = holder.etBuildingPlaceName

val EnAddEditAddressFragment.ivBuildingPlaceNameErrorTip: ImageView
    get() = holder.ivBuildingPlaceNameErrorTip

val EnAddEditAddressFragment.etFloor: EditText
    get() = holder.etFloor

val EnAddEditAddressFragment.ivFloorErrorTip: ImageView
    get() = holder.ivFloorErrorTip

val EnAddEditAddressFragment.etZipcode: EditText
    get() = holder.etZipcode

val EnAddEditAddressFragment.ivZipErrorTip: ImageView
    get() = holder.ivZipErrorTip

/**
 * The zip code field has two error views: the ImageView tip above and this TextView tip, the only
 * text error view in this layout.
 */
val EnAddEditAddressFragment.tvZipcodeErrorTip: TextView
    get() = holder.tvZipcodeErrorTip

val EnAddEditAddressFragment.vLineOne: View
    get() = holder.vLineOne

val EnAddEditAddressFragment.vLineTwo: View
    get() = holder.vLineTwo

val EnAddEditAddressFragment.vLineThree: View
    get() = holder.vLineThree

/**
 * The four label views and tvSave, tvNotesLabel and tvLabel are typed as CustomSpaceTextView
 * rather than plain TextView.
 */
val EnAddEditAddressFragment.tvHomeLabel: CustomSpaceTextView
    get() = holder.tvHomeLabel

val EnAddEditAddressFragment.tvWorkLabel: CustomSpaceTextView
    get() = holder.tvWorkLabel

val EnAddEditAddressFragment.tvSchoolLabel: CustomSpaceTextView
    get() = holder.tvSchoolLabel

val EnAddEditAddressFragment.tvOtherLabel: CustomSpaceTextView
    get() = holder.tvOtherLabel

val EnAddEditAddressFragment.etNotes: EditText
    get() = holder.etNotes

val EnAddEditAddressFragment.tvSave: CustomSpaceTextView
    get() = holder.tvSave

val EnAddEditAddressFragment.tvNotesLabel: CustomSpaceTextView
    get() = holder.tvNotesLabel

val EnAddEditAddressFragment.tvLabel: CustomSpaceTextView
    get() = holder.tvLabel
