/*
 * Adds a getBinding extension to AddEditAddressFragment that gets its
 * FragmentAddOrEditAddressBinding from the shared ViewBindingHelper. It supplies a factory that
 * inflates the layout without attaching it to the parent view.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentAddOrEditAddressBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflate(
    inflater: LayoutInflater, parent: ViewGroup?
): FragmentAddOrEditAddressBinding =
    FragmentAddOrEditAddressBinding.inflate(inflater, parent, false)

fun AddEditAddressFragment.getBinding(): FragmentAddOrEditAddressBinding =
    ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, parent ->
        inflate(inflater, parent)
    }
