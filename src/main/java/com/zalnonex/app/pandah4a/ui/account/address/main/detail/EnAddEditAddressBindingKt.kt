/*
 * Returns the fragment's FragmentEnAddEditAddressBinding through ViewBindingHelper, handing it an
 * inflate lambda that builds the binding without attaching it to the parent group.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentEnAddEditAddressBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun EnAddEditAddressFragment.getBinding(): FragmentEnAddEditAddressBinding {
    val binding = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
        FragmentEnAddEditAddressBinding.inflate(inflater, group, false)
    }
    return binding
}
