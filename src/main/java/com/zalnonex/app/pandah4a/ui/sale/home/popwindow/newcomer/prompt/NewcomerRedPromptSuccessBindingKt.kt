/*
 * Gives NewcomerRedPromptSuccessDialogFragment a typed binding property, backed by
 * ViewBindingHelper's holder for that fragment and a factory that inflates the success layout
 * without attaching it.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.prompt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.databinding.FragmentDialogNewcomerRedPromptSuccessBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val NewcomerRedPromptSuccessDialogFragment.binding: FragmentDialogNewcomerRedPromptSuccessBinding
    get() {
        val binding: ViewBinding = ViewBindingHelper.getInstance().getBindingHolder(
            this
        ) { inflater: LayoutInflater, parent: ViewGroup? ->
            FragmentDialogNewcomerRedPromptSuccessBinding.inflate(
                inflater,
                parent,
                false
            )
        }
        // The holder hands back a plain ViewBinding, so this cast throws if it returns any other
        // binding type.
        return binding as FragmentDialogNewcomerRedPromptSuccessBinding
    }
