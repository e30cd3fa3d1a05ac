/*
 * Gives EnterCvcDialogFragment a view binding through a ViewBindingHelper holder, inflating the
 * dialog layout without attaching it to a parent.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentEnterCvcBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val EnterCvcDialogFragment.binding: DialogFragmentEnterCvcBinding
    get() = ViewBindingHelper.getInstanceLazy()
        .getBindingHolder(this) { layoutInflater: LayoutInflater, viewGroup: ViewGroup? ->
            DialogFragmentEnterCvcBinding.inflate(layoutInflater, viewGroup, false)
        }
