/*
 * Gives EnProductDetailsActivity its layout binding through ViewBindingHelper's holder for that
 * activity. The lambda inflates ActivityEnProductDetailsBinding without attaching it to the
 * container.
 */
package app.productdetail.binding

import com.zalnonex.app.pandah4a.databinding.ActivityEnProductDetailsBinding
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.EnProductDetailsActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun EnProductDetailsActivity.bindProductDetails(): ActivityEnProductDetailsBinding = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { layoutInflater, container ->
    ActivityEnProductDetailsBinding.inflate(layoutInflater, container, false)
}
