/*
 * Supplies the view binding for TakeoutStoreCollectFragment, inflating its layout without
 * attaching it to a parent.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.takeout

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentTakeoutStoreCollectBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates the fragment layout without attaching it to the parent.
 */
private fun inflate(
    inflater: LayoutInflater,
    parent: ViewGroup?
) = FragmentTakeoutStoreCollectBinding.inflate(
    inflater,
    parent,
    false
)

/**
 * Delegates to ViewBindingHelper's lazily obtained instance, passing this fragment and the
 * non-attaching inflate function.
 */
val TakeoutStoreCollectFragment.binding: FragmentTakeoutStoreCollectBinding
    get() = ViewBindingHelper.getInstanceLazy().createBinding(
        this,
        ::inflate
    )
