/*
 * Supplies CheckoutGoodsListActivity's view binding through ViewBindingHelper, inflating
 * ActivityCheckoutListBinding.
 */
package app.checkout.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityCheckoutListBinding
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.CheckoutGoodsListActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun CheckoutGoodsListActivity.getCheckoutListBinding(): ActivityCheckoutListBinding {
    // Inflate passes attachToParent false, so the inflater itself never adds the view to the given
    // group.
    return ViewBindingHelper.getInstanceLazy()
        .createBinding(this) { inflater: LayoutInflater, group: ViewGroup? ->
            ActivityCheckoutListBinding.inflate(inflater, group, false)
        }
}
