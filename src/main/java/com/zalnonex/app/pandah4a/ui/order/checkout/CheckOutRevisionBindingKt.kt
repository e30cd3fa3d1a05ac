/*
 * Gives CheckOutOrderRevisionActivity its ActivityCheckOutRevisionBinding from ViewBindingHelper,
 * inflating the layout without attaching it to the parent group.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.databinding.ActivityCheckOutRevisionBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun CheckOutOrderRevisionActivity.getBinding(): ActivityCheckOutRevisionBinding = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
    ActivityCheckOutRevisionBinding.inflate(inflater, group, false)
}
