/*
 * Gives CheckoutMapViewFragment view-binding access through extension properties. holder obtains
 * the binding from ViewBindingHelper and inflates it without attaching it to the parent, and
 * flPickUpMap reaches the map container through that binding.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup

import android.widget.FrameLayout
import com.zalnonex.app.pandah4a.databinding.FragmentPickUpMapviewBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val CheckoutMapViewFragment.holder: FragmentPickUpMapviewBinding
    get() = ViewBindingHelper.Companion.getInstance().getBindingHolder(this) { inflater, group ->
        FragmentPickUpMapviewBinding.inflate(inflater, group, false)
    }
val CheckoutMapViewFragment.flPickUpMap: FrameLayout get() = holder.flMapContainer
