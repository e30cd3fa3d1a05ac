/*
 * Binds one amount row of the order detail price list: its label, its amount text, an optional
 * struck-through original amount and, when the row model carries a click action, a tip icon beside
 * the label. Tapping the label passes the view, the order given at construction and the row model
 * to that action, so each kind of row decides which dialog opens. Every row this binder binds
 * shares the same order bean.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderAmountModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailNewBean
import com.ixrotix.panda.android.lib.tool.ToolText

class PointOrderAmountBinder(private val orderBean: OrderDetailNewBean) : QuickItemBinder<OrderAmountModel>() {

    override fun convert(holder: BaseViewHolder, priceBean: OrderAmountModel) {
        holder.setText(R.id.rv_order_detail_auto_price_name, priceBean.itemName)
        val tvPriceName = holder.getView<TextView>(R.id.rv_order_detail_auto_price_name)
        // The icon goes at the end position only when a clickAction exists; passing null otherwise
        // also clears an icon left over on a recycled row.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            tvPriceName, null, null,
            if (priceBean.clickAction != null) ContextCompat.getDrawable(context, R.drawable.ic_order_create_total_tax_tip) else null,
            null
        )

        var price = priceBean.itemAmount
        // An itemType of 1 shows the amount with a leading minus, so "3.50" is displayed as "-
        // 3.50".
        if (priceBean.itemType == 1) {
            price = "- $price"
        }
        holder.setText(R.id.rv_order_detail_auto_price_content, price)

        processShowOriginAmount(holder, priceBean)

        // The listener is attached to every row; rows without a click action simply do nothing
        // when tapped.
        holder.getView<View>(R.id.rv_order_detail_auto_price_name).setOnClickListener {
            processShowPriceInfoDialog(it, priceBean)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_point_order_detail_auto_price
    }

    private fun processShowOriginAmount(holder: BaseViewHolder, priceBean: OrderAmountModel) {
        // Visibility is reset on every bind, so a recycled row never keeps a stale original price.
        val isHide = ToolText.isEmptyOrNull(priceBean.originAmount)
        holder.setGone(R.id.tv_origin_price, isHide)
        if (isHide) {
            return
        }

        val tvOrigin = holder.getView<TextView>(R.id.tv_origin_price)
        tvOrigin.text = priceBean.originAmount
        // Assigning the flags replaces any earlier ones with just strikethrough plus
        // anti-aliasing.
        tvOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }


    private fun processShowPriceInfoDialog(v: View, priceBean: OrderAmountModel) {
        if (priceBean.clickAction != null) {
            priceBean.clickAction.onClickAction(v, orderBean, priceBean)
        }
    }


}
