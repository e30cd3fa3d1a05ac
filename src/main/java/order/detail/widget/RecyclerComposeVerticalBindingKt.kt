/*
 * Gives OrderDetailMerchantServiceWidget a vertical recycler item binding from ViewBindingHelper,
 * inflated through the supplied lambda without attaching it to the parent group.
 */
package order.detail.widget

import com.zalnonex.app.pandah4a.databinding.ItemRecyclerComposeVerticalDefaultBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun OrderDetailMerchantServiceWidget.getVerticalBinding(): ItemRecyclerComposeVerticalDefaultBinding =
    ViewBindingHelper.Companion.getInstance().getBindingHolder(this) { inflater, group ->
        ItemRecyclerComposeVerticalDefaultBinding.inflate(
            inflater,
            group,
            false
        )
    }
