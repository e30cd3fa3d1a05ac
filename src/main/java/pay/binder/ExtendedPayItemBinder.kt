/*
 * Binds a payment-method row the same way as PayItemBinder, except the recommend badge is also
 * hidden whenever the item has a showDiscount text.
 */
package pay.binder

import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerPayBinding
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.PayMethodModel
import com.ixrotix.panda.android.lib.tool.hasContent

/**
 * 拓展支付方式
 */
class ExtendedPayItemBinder(payParams: PayMethodModel) : PayItemBinder(payParams) {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerPayBinding>,
        itemModel: CommonPayItemModel
    ) {
        super.convert(holder, itemModel)
        // Runs after the base binding, so hiding the badge here overrides whatever bindBalanceInfo
        // decided.
        if (hasContent(itemModel.getPayItemBean().showDiscount)) {
            holder.setGone(ViewIds.tv_recommend, true)
        }
    }
}
