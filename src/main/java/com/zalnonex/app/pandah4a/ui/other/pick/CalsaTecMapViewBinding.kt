/*
 * Builds the view binding for the pick map fragment by giving ViewBindingHelper an inflate lambda;
 * the helper supplies the inflater and container, and the layout is inflated without attaching it
 * to the container.
 */
package com.zalnonex.app.pandah4a.ui.other.pick

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentCalsaTecMapViewBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

object CalsaTecMapViewBinding {
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCalsaTecMapViewBinding {
        return FragmentCalsaTecMapViewBinding.inflate(inflater, container, false)
    }

    fun getBinding(activity: CalsaTecMapViewFragment): FragmentCalsaTecMapViewBinding {
        return ViewBindingHelper.getInstanceLazy()
            .createBinding(activity) { inflater, container: ViewGroup? ->
                inflateBinding(
                    inflater,
                    container
                )
            }
    }
}
