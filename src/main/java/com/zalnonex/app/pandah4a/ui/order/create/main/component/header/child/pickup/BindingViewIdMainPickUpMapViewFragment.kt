/*
 * Extension functions give PickUpMapViewFragment access to the FrameLayout in its map layout. The
 * getter reaches it through getHolder, which gets the FragmentPickUpMapviewBinding from
 * DefaultViewBindingFactory.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup

import android.widget.FrameLayout

import com.zalnonex.app.pandah4a.databinding.FragmentPickUpMapviewBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun PickUpMapViewFragment.getFlPickUpMap(): FrameLayout {
    return getHolder().flMapContainer
}

/**
 * Inflation passes false for attaching, so the inflated view is not added to root.
 */
fun PickUpMapViewFragment.getHolder(): FragmentPickUpMapviewBinding {
    val holder : FragmentPickUpMapviewBinding = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentPickUpMapviewBinding.inflate(inflater, root, false)
    }
    return holder
}
