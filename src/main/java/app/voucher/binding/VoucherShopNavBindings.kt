/*
 * Adds a getBinding extension to VoucherShopNavActivity that gets its binding from
 * ViewBindingHelper, passing a lambda that inflates ActivityVoucherShopNavBinding without
 * attaching it to the parent.
 */
package app.voucher.binding

import com.zalnonex.app.pandah4a.databinding.ActivityVoucherShopNavBinding
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map.VoucherShopNavActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun VoucherShopNavActivity.getBinding(): ActivityVoucherShopNavBinding {
    return ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        ActivityVoucherShopNavBinding.inflate(inflater, group, false)
    }
}
