package com.zalnonex.app.pandah4a.ui.fresh.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentLanvaRioBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * ViewBinding of [LanvaRioFragment], obtained through the binding holder.
 */
@get:JvmName("binding")
val LanvaRioFragment.binding: FragmentLanvaRioBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, container ->
        FragmentLanvaRioBinding.inflate(
            inflater,
            container,
            false
        )
    }
