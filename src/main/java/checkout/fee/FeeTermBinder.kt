/*
 * Binds the order's terms text into a checkout list item and hides that item's text view when
 * there are no terms.
 */
package checkout.fee

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FeeTermBinderModel
import com.ixrotix.panda.android.lib.tool.StringUtils

class FeeTermBinder : QuickItemBinder<FeeTermBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_checkout_fee_term
    }

    override fun convert(holder: BaseViewHolder, data: FeeTermBinderModel) {
        val tv_terms = ViewIds.tv_terms
        // A null value anywhere in the orderBean to orderOther chain gives null text. isEmpty
        // treats that null as empty and hides the view.
        holder.setText(tv_terms, data.orderBean?.orderOther?.terms)
        data.orderBean?.orderOther?.terms.let {
            holder.setGone(tv_terms, StringUtils.isEmpty(it))
        }
    }
}
