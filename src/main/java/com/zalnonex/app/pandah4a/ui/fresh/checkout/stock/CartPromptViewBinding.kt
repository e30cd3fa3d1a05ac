/*
 * Gives CartPromptDialogFragment its binding property by asking ViewBindingHelper's shared holder
 * for the binding tied to this fragment. The lambda inflates FragmentDialogCartPromptBinding
 * without attaching it to the parent, and the helper decides when it runs.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.stock

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogCartPromptBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val CartPromptDialogFragment.binding: FragmentDialogCartPromptBinding
    get() = ViewBindingHelper.Holder.getInstanceLazy()
        .getBindingHolder(
            this
        ) { inflater: LayoutInflater, group: ViewGroup? ->
            FragmentDialogCartPromptBinding.inflate(inflater, group, false)
        }
