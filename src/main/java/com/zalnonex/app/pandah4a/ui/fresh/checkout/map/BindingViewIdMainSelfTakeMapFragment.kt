/*
 * Extension properties give SelfTakeMapFragment typed access to its checkout map binding, which is
 * requested from the shared binding factory on each read.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.map

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalnonex.app.pandah4a.databinding.FragmentCheckoutMapBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The binding is inflated with attachToParent set to false, so its root is not added to the
 * container.
 */
val SelfTakeMapFragment.holder: FragmentCheckoutMapBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container ->
                FragmentCheckoutMapBinding.inflate(inflater, container, false)
            }

val SelfTakeMapFragment.clMapContainer: ConstraintLayout
    get() = holder.clMapContainer
