/*
 * Gives OrderRefundItemHolder its view binding holder from ViewBindingHelper, inflating the refund
 * detail item layout without attaching it to the group.
 */
package refund3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ItemOrderDetailRefundDetailBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun OrderRefundItemHolder.bindView() = ViewBindingHelper.getInstanceLazy()
    .getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
        ItemOrderDetailRefundDetailBinding.inflate(inflater, group, false)
    }
