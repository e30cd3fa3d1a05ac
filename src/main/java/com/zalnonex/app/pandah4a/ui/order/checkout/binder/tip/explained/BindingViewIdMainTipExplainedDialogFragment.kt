/*
 * Extension properties give TipExplainedDialogFragment typed access to its tip explanation views.
 * Each view property reads through holder, so every access asks DefaultViewBindingFactory for the
 * binding tied to this fragment.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.tip.explained

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.DialogFragmentTipExplainBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates with attachToParent false, leaving attachment to the caller, and the result
 * is cast back from the factory's general type.
 */
val TipExplainedDialogFragment.holder: DialogFragmentTipExplainBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentTipExplainBinding.inflate(inflater, root, false)
    }
val TipExplainedDialogFragment.btnSure: TextView get() = holder.btnSure
val TipExplainedDialogFragment.ivClose: ImageView get() = holder.ivClose
val TipExplainedDialogFragment.tvCheckoutFeeDialogTitle: TextView get() = holder.tvCheckoutFeeDialogTitle
val TipExplainedDialogFragment.tvTipContent: TextView get() = holder.tvTipContent
val TipExplainedDialogFragment.vTemp: View get() = holder.vTemp
val TipExplainedDialogFragment.vTempBottom: View get() = holder.vTempBottom
