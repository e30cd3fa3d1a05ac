/*
 * Renders the checkout fee breakdown list, where each row shows a fee name, an icon loaded through
 * ComponentLocator, and an amount that formatAmount builds with the adapter's currency. Rows with
 * a non-empty mergeList get an arrow. When isExpand is true, fillMergeItems inflates their child
 * rows into ll_fee_desc_items; otherwise that container and its spacer are hidden. The amount view
 * is registered for child clicks, so a listener on the adapter receives taps on it.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

import app.advert.PriceFormatter
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

// 费用明细 item adapter
class CheckoutFeeDetailAdapter(private var currency: String) :
    BaseQuickAdapter<OrderAmountItemDesBean, BaseViewHolder>(LayoutIds.item_recycler_checkout_fee_detail) {

    /**
     * This only replaces the field, so rows that are already bound keep their old text until they
     * are bound again.
     */
    public fun setCurrency(currency: String) {
        this.currency = currency;
    }

    /**
     * Returns theme_text_subtitle for every itemType, so parent and child amounts share one color.
     */
    private fun getSubtitleColorRes(itemType: Int): Int {
        return ResourceIds.theme_text_subtitle
    }

    /**
     * The currency comes before the sign is added; for example, currency "£" with itemType 1 gives
     * "-£" followed by the formatCents text, and any other itemType gets no sign.
     */
    private fun formatAmount(itemamount: Double, itemType: Int): String {
        var priceStr: String = currency + PriceFormatter.formatCents(itemamount)
        // itemType 为 1 时金额前加负号
        if (itemType == 1) {
            priceStr = "-$priceStr"
        }

        return priceStr
    }

    /**
     * 子项
     */
    private fun fillMergeItems(llFeeDescItems: LinearLayout, items: List<OrderAmountItemDesBean>) {
        // Cleared first because recycled holders keep their earlier children; without this, child
        // rows would pile up on each rebind.
        llFeeDescItems.removeAllViews()
        items.forEach {
            // Each view is inflated with attachToParent false and added at the end of the loop, so
            // every merge item becomes one row, in list order.
            val itemView: View = LayoutInflater.from(context).inflate(
                LayoutIds.item_checkout_fee_child_fee,
                llFeeDescItems,
                false
            )
            val tvItemName: TextView = itemView.findViewById(ViewIds.tv_item_name)
            val ivItemName: ImageView = itemView.findViewById(ViewIds.iv_item_name)
            val tvItemPrice: TextView = itemView.findViewById(ViewIds.tv_item_price)
            // 构建 item 项名称，如果是Tax item type，需要展示 info 名称
            val itemName: String =
                if (it.itemKey == "tax" && StringUtils.hasContent(it.itemInfo)) {
                    "${it.itemName}（${it.itemInfo}）"
                } else {
                    it.itemName
                }

            // For example, itemKey "tax" with itemName "Tax" and itemInfo "VAT" shows "Tax（VAT）"
            // with full-width brackets, while an empty itemInfo leaves the bare name.
            tvItemName.text = itemName
            ComponentLocator
                .getInstance()
                .forContext(context)
                .load(it.iconImg).applyDefaults()
                .into(ivItemName)

            // 价格
            val priceStr: String = formatAmount(itemamount = NumberUtils.toDouble(it.itemAmount), itemType = it.itemType)
            tvItemPrice.text = priceStr
            tvItemPrice.setTextColor(
                ContextCompat.getColor(
                    context, getSubtitleColorRes(it.itemType)
                )
            )

            llFeeDescItems.addView(itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: OrderAmountItemDesBean) {
        // 构建 item 项名称，如果是Tax item type，需要展示 info 名称
        val itemName: String =
            if (item.itemKey == "tax" && StringUtils.hasContent(item.itemInfo)) {
                "${item.itemName}（${item.itemInfo}）"
            } else {
                item.itemName
            }

        holder.setText(ViewIds.tv_fee_detail_item_name, itemName)
        ComponentLocator
            .getInstance()
            .forContext(context)
            .load(item.iconImg).applyDefaults()
            .into(holder.getView(ViewIds.iv_fee_detail_item_name))

        holder.setText(
            ViewIds.tv_fee_detail_item_amount, formatAmount(
                itemamount = item.itemAmount,
                itemType = item.itemType
            )
        )
        val tvFeeDetailItemAmount: TextView = holder.getView(ViewIds.tv_fee_detail_item_amount)
        // 是否有合并项
        if (CollectionUtils.isNotEmpty(item.mergeList)) {
            val llFeeDescItems: LinearLayout = holder.getView(ViewIds.ll_fee_desc_items)
            // Child rows are rebuilt only when the row is expanded; when collapsed, the container
            // keeps its old children but is hidden by the setGone calls below.
            if (item.isExpand) {
                tvFeeDetailItemAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    DrawableIds.ic_arrow_up_9a9d9f_8, 0
                )
                fillMergeItems(llFeeDescItems, item.mergeList)
            } else {
                tvFeeDetailItemAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    DrawableIds.ic_arrow_down_9a9d9f_8, 0
                )
            }
            holder.setGone(ViewIds.ll_fee_desc_items, !item.isExpand)
            holder.setGone(ViewIds.space_fee_desc, !item.isExpand)
        } else {
            // 没有子项，不展示箭头
            tvFeeDetailItemAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                0, 0
            )
            // Both views are hidden explicitly because a recycled holder may last have shown an
            // expanded row.
            holder.setGone(ViewIds.ll_fee_desc_items, true)
            holder.setGone(ViewIds.space_fee_desc, true)
        }

        holder.setTextColor(
            ViewIds.tv_fee_detail_item_amount, ContextCompat.getColor(
                context,
                getSubtitleColorRes(item.itemType)
            )
        )
    }

    init {
        // The amount text, which also carries the arrow, is registered so that taps on it reach
        // the adapter's child-click listener.
        addChildClickViewIds(ViewIds.tv_fee_detail_item_amount)
    }
}
