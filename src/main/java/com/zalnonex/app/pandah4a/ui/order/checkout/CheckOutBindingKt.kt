/*
 * Gives CheckOutOrderActivity its ActivityCheckOutBinding from ViewBindingHelper, inflating the
 * layout without attaching it to the parent group.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.databinding.ActivityCheckOutBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun CheckOutOrderActivity.getBinding(): ActivityCheckOutBinding = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
    ActivityCheckOutBinding.inflate(inflater, group, false)
}
