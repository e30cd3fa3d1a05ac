/*
 * Extension that gives OrderVoucherListActivity its ActivityOrderVoucherListBinding from the
 * shared ViewBindingHelper.
 */
package app.order.voucher

import com.zalnonex.app.pandah4a.databinding.ActivityOrderVoucherListBinding
import com.zalnonex.app.pandah4a.ui.order.create.voucher.OrderVoucherListActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun OrderVoucherListActivity.orderVoucherListBinding(): ActivityOrderVoucherListBinding {
    // Passing false to inflate means the new layout is not added to group here.
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group ->
        ActivityOrderVoucherListBinding.inflate(inflater, group, false)
    }
}
