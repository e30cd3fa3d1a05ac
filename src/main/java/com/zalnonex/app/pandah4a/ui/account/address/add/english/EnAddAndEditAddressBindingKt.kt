package com.zalnonex.app.pandah4a.ui.account.address.add.english

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityEnAddEditAddressBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflated with attachToParent false; the page sets the returned root as its content view.
 */
private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ActivityEnAddEditAddressBinding =
    ActivityEnAddEditAddressBinding.inflate(inflater, group, false)

/**
 * Resolved through ViewBindingHelper with this activity on every access of binding.
 */
val EnAddAndEditAddressActivity.binding: ActivityEnAddEditAddressBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group -> inflateBinding(inflater, group) }

/*
 * The views of activity_en_add_edit_address by their ids (the binding's fields carry other names).
 */
val ActivityEnAddEditAddressBinding.tvAddress: CustomSpaceTextView get() = address
val ActivityEnAddEditAddressBinding.tvHomeLabel: CustomSpaceTextView get() = homeLabel
val ActivityEnAddEditAddressBinding.tvOtherLabel: CustomSpaceTextView get() = otherLabel
val ActivityEnAddEditAddressBinding.tvSave: CustomSpaceTextView get() = save
val ActivityEnAddEditAddressBinding.tvSchoolLabel: CustomSpaceTextView get() = schoolLabel
val ActivityEnAddEditAddressBinding.tvWorkLabel: CustomSpaceTextView get() = workLabel
val ActivityEnAddEditAddressBinding.vMapMask: View get() = mapMask
val ActivityEnAddEditAddressBinding.vStatusBar: View get() = statusBar
