package com.zalnonex.app.pandah4a.ui.account.address.add.map.main.english

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityEnAddressMapBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflated with attachToParent false; the page sets the returned root as its content view.
 */
private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ActivityEnAddressMapBinding =
    ActivityEnAddressMapBinding.inflate(inflater, group, false)

/**
 * Resolved through ViewBindingHelper with this activity on every access of viewBinding.
 */
val EnAddressMapActivity.viewBinding: ActivityEnAddressMapBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group -> inflateBinding(inflater, group) }
