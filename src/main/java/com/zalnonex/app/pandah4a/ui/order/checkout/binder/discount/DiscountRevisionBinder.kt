/*
 * Renders one discount row of the revised checkout. The row shows the merged discount's name, its
 * amount, an optional highlighted summary of the discounts merged into it, and a nested list of
 * those discounts. The model's isExpandDiscountList flag picks the arrow icon and shows or hides
 * the nested list. convert builds the summary through createDiscountContainerDescSpan and hides
 * both the summary and the arrow when that returns null.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.discount

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DiscountRevisionBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * Discount revision binder.
 */
class DiscountRevisionBinder :
    QuickItemBinder<DiscountRevisionBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_checkout_discount_revision
    }

    override fun convert(holder: BaseViewHolder, data: DiscountRevisionBinderModel) {
        holder.setText(R.id.tv_discount_container_name, data.discountMergeFee.itemName)
        // The minus sign is always placed ahead of the currency, whatever the sign of itemAmount,
        // and itemType is not consulted here.
        holder.setText(
            R.id.tv_discount_container_price,
            "-" + data.orderBean.currency + BusinessPrice.parsePrice(data.discountMergeFee.itemAmount)
        )
        val descSpan = createDiscountContainerDescSpan(data)
        holder.setText(R.id.tv_discount_container_desc, descSpan)
        // A null summary means the merge list is null or empty, so there is nothing to expand and
        // the arrow is hidden along with the text.
        holder.setGone(R.id.tv_discount_container_desc, descSpan == null)
        holder.setGone(R.id.iv_discount_expand_collapse_status, descSpan == null)
        holder.setImageResource(
            R.id.iv_discount_expand_collapse_status, if (data.isExpandDiscountList) {
                R.drawable.ic_check_out_arrow_up
            } else {
                R.drawable.ic_check_out_arrow_down
            }
        )
        val rvDiscountContainer = holder.getView<RecyclerView>(R.id.rv_discount_container)
        ToolView.toggle(data.isExpandDiscountList, rvDiscountContainer)
        // A new DiscountDetailAdapter is set on every bind, so the nested list always matches this
        // model's mergeList and currency even when the holder is recycled.
        rvDiscountContainer.adapter =
            DiscountDetailAdapter(data.orderBean.currency, data.discountMergeFee.mergeList)
    }

    /**
     * Returns null when mergeList is null or empty. One entry uses the single-discount string;
     * more entries use the multi-discount string with the count, so three entries give the multi
     * string filled with the first entry's name and 3. The first occurrence of that name in the
     * finished text is then colored with c_f0840a.
     */
    private fun createDiscountContainerDescSpan(data: DiscountRevisionBinderModel): SpannableStringBuilder? {
        val size: Int = data.discountMergeFee?.mergeList?.size ?: 0
        if (size == 0) return null
        val itemName = data.discountMergeFee?.mergeList?.firstOrNull()?.itemName ?: ""
        val rstStr = if (size == 1) {
            context.getString(R.string.checkout_revision_single_discount_container_desc, itemName)
        } else {
            context.getString(R.string.checkout_revision_multi_discount_container_desc, itemName, size)
        }
        val rst = SpannableStringBuilder(rstStr)
        rst.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f0840a)),
            rst.indexOf(itemName),
            rst.indexOf(itemName) + itemName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return rst
    }
}
