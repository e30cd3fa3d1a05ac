/*
 * Adds a getBinding extension to AddressEditMapFragment that gets its
 * FragmentAddressEditMapBinding from ViewBindingHelper. The factory lambda inflates the layout
 * with attachToParent set to false.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.map

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentAddressEditMapBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentAddressEditMapBinding =
    FragmentAddressEditMapBinding.inflate(inflater, parent, false)

fun AddressEditMapFragment.getBinding(): FragmentAddressEditMapBinding =
    ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, parent -> inflate(inflater, parent) }
