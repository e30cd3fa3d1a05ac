/*
 * Maps the check-error tip dialog's views to extension properties on CheckErrorTipDialogFragment.
 * Each view property reads through holder, which gets the binding from DefaultViewBindingFactory.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.tip

import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.FragmentDialogCheckErrorTipBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val CheckErrorTipDialogFragment.holder: FragmentDialogCheckErrorTipBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) {
            // Inflating with attachToParent false leaves attaching the root view to the caller.
            // The cast throws if the factory returns another binding type.
            inflater, root -> FragmentDialogCheckErrorTipBinding.inflate(inflater, root, false)
    }

val CheckErrorTipDialogFragment.tvSureBtn: CustomSpaceTextView
    get() = holder.tvSureBtn
val CheckErrorTipDialogFragment.tvTip: TextView
    get() = holder.tvTip
val CheckErrorTipDialogFragment.tvTitle: TextView
    get() = holder.tvTitle
