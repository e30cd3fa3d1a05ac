/*
 * Gives MakeUpActivity a makeUpBinding property that fetches its ActivityMakeUpBinding from
 * ViewBindingHelper's holder for this activity.
 */
package ui.makeup.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityMakeUpBinding
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.MakeUpActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * The layout is inflated without attaching it to the container.
 */
private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    ActivityMakeUpBinding.inflate(inflater, container, false)

/**
 * The getter keeps no state of its own. Every access goes through the helper's holder.
 */
val MakeUpActivity.makeUpBinding: ActivityMakeUpBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this, { inflater: LayoutInflater, container: ViewGroup? ->
        inflateBinding(
            inflater,
            container
        )
    })
