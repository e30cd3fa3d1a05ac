/*
 * Gives the refund helper dialog a binding property that gets its holder from ViewBindingHelper,
 * inflating the help layout without attaching it to root.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund

import com.zalnonex.app.pandah4a.databinding.FragmentDialogOrderDetailHelpBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val OrderDetailRefundHelperDialogFragment.binding:FragmentDialogOrderDetailHelpBinding
get() = ViewBindingHelper.getInstance().getBindingHolder(this) {
                inflater, root-> FragmentDialogOrderDetailHelpBinding.inflate(
    inflater, root, false)
}
