/*
 * Supplies the dialog fragment's view binding. The extension property asks ViewBindingHelper for
 * this fragment's binding and passes a factory that inflates the building type layout without
 * attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogAddressBuildingTypeBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentDialogAddressBuildingTypeBinding =
    FragmentDialogAddressBuildingTypeBinding.inflate(inflater, group, false)

val AddressBuildingTypeDialogFragment.binding get(): FragmentDialogAddressBuildingTypeBinding = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group -> inflateBinding(inflater, group) }
