/*
 * Exposes the dialog's DialogTipInputBinding, inflated without attaching to the parent and
 * obtained through ViewBindingHelper's holder for this fragment.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.edit

import com.zalnonex.app.pandah4a.databinding.DialogTipInputBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val RewardEditTipDialogFragment.binding: DialogTipInputBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { layoutInflater, viewGroup ->
        DialogTipInputBinding.inflate(layoutInflater, viewGroup, false)
    }
