package com.zalnonex.app.pandah4a.ui.account.address.add.map.main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityAddressMapBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflated with attachToParent false; the page sets the returned root as its content view.
 */
private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ActivityAddressMapBinding =
    ActivityAddressMapBinding.inflate(inflater, group, false)

/**
 * Resolved through ViewBindingHelper with this activity on every access of binding.
 */
val AddressMapActivity.binding: ActivityAddressMapBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group -> inflateBinding(inflater, group) }

/*
 * The views of activity_address_map by their ids (the binding's fields carry other names).
 */
val ActivityAddressMapBinding.clAddressMap: ConstraintLayout get() = rootLayout
val ActivityAddressMapBinding.etSearch: EditText get() = searchEdit
val ActivityAddressMapBinding.flSearch: FrameLayout get() = searchLayout
val ActivityAddressMapBinding.pbAddressMapLoading: ProgressBar get() = addressMapLoadingBar
val ActivityAddressMapBinding.rvAddAddressList: RecyclerView get() = addAddressListView
val ActivityAddressMapBinding.tvCancel: TextView get() = cancelText
