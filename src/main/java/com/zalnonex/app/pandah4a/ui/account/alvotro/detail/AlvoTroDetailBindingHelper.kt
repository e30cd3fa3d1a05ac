/*
 * Supplies the detail activity's view binding by asking ViewBindingHelper for it, with
 * inflateBinding as the factory, which inflates the layout without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityAlvoTroDetailBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
    ActivityAlvoTroDetailBinding.inflate(inflater, parent, false)


val AlvoTroDetailActivity.binding: ActivityAlvoTroDetailBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this, ::inflateBinding)
