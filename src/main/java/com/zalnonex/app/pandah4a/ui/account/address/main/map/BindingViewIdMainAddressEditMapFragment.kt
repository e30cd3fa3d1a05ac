/*
 * Gives AddressEditMapFragment extension access to the clAddressMap and ivCurrentLocation views,
 * each resolved through holder, which fetches this fragment's binding from
 * DefaultViewBindingFactory with an inflate lambda and casts it, so every access repeats that
 * lookup.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.map

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalnonex.app.pandah4a.databinding.FragmentAddressEditMapBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val AddressEditMapFragment.holder: FragmentAddressEditMapBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentAddressEditMapBinding.inflate(inflater, root, false)
    }

val AddressEditMapFragment.clAddressMap: ConstraintLayout
    get() = holder.clContent

val AddressEditMapFragment.ivCurrentLocation: ImageView
    get() = holder.ivCurrentLocation
