/*
 * Gives the evaluation activity its view binding from the shared helper, whose factory inflates
 * the layout without attaching it to a parent.
 */
package com.zalnonex.app.pandah4a.ui.group.eval

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivitySoldaRenBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

internal val SoldaRenActivity.binding: ActivitySoldaRenBinding
    get() {
        return ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater: LayoutInflater, viewGroup: ViewGroup? ->
            ActivitySoldaRenBinding.inflate(inflater, viewGroup, false)
        }
    }
