package com.zalnonex.app.pandah4a.ui.account.address.add.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentGetAddressInfoBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * attachToParent is false because the fragment host adds the returned root view to its container
 * itself.
 */
private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentGetAddressInfoBinding =
    FragmentGetAddressInfoBinding.inflate(inflater, parent, false)

/**
 * The binding is obtained through ViewBindingHelper, keyed on this fragment instance.
 */
val GetAddressInfoFragment.binder: FragmentGetAddressInfoBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, parent -> inflateBinding(inflater, parent) }

/*
 * The views of fragment_get_address_info by their ids (the binding's fields carry other names).
 */
val FragmentGetAddressInfoBinding.etAddress: EditText get() = addressInput
val FragmentGetAddressInfoBinding.rvNearby: RecyclerView get() = nearbyList
val FragmentGetAddressInfoBinding.tvMap: TextView get() = mapText
val FragmentGetAddressInfoBinding.tvNearbyTip: TextView get() = nearbyTip
val FragmentGetAddressInfoBinding.tvSearch: TextView get() = searchText
