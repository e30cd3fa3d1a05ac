/*
 * Gives FreshRefundOrderDetailsActivity a getViewBinding extension. It creates the binding through
 * ViewBindingHelper with an inflater function that never attaches the layout to the parent.
 */
package fresh.refund

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityFreshRefundOrderDetailBinding
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.FreshRefundOrderDetailsActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ActivityFreshRefundOrderDetailBinding =
    ActivityFreshRefundOrderDetailBinding.inflate(inflater, parent, false)

fun FreshRefundOrderDetailsActivity.getViewBinding(): ActivityFreshRefundOrderDetailBinding =
    ViewBindingHelper.instanceLazy().createBinding(this, ::inflateViewBinding)
