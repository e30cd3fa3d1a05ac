/*
 * Binds one price line of the order detail: its name, a signed amount, an optional struck-through
 * original price and a tap handler. The order passed to the constructor is kept so that a line's
 * clickAction receives it along with the line model and the tapped view. Lines without a
 * clickAction get neither the tip icon nor any click effect.
 */
package app.order.binder

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderAmountModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailNewBean
import com.ixrotix.panda.android.lib.tool.StringUtils

class OrderAutoPriceBinder(private val orderBean: OrderDetailNewBean) :
    QuickItemBinder<OrderAmountModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_point_order_detail_auto_price
    }

    override fun convert(
        holder: BaseViewHolder,
        priceBean: OrderAmountModel
    ) {
        holder.setText(ViewIds.rv_order_detail_auto_price_name, priceBean.itemName)
        // The tip icon is drawn at the end side only when a clickAction exists, so it appears
        // exactly on lines whose name reacts to a tap.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            holder.getView<TextView>(ViewIds.rv_order_detail_auto_price_name),
            null,
            null,
            if (priceBean.clickAction == null) null else ContextCompat.getDrawable(
                context,
                DrawableIds.ic_order_create_total_tax_tip
            ),
            null
        )
        // itemType 1 marks a deduction: an amount of "3.00" is shown as "- 3.00", and any other
        // type shows the amount as given.
        val price: String? = if (priceBean.itemType == 1) {
            "- " + priceBean.itemAmount
        } else {
            priceBean.itemAmount
        }

        holder.setText(ViewIds.rv_order_detail_auto_price_content, price)

        bindOriginPrice(holder, priceBean)

        // The listener is set on every bind, which replaces whatever listener a recycled view
        // still carried.
        holder.getView<View>(ViewIds.rv_order_detail_auto_price_name).setOnClickListener {
            handleClick(
                it,
                priceBean
            )
        }
    }

    private fun bindOriginPrice(
        holder: BaseViewHolder,
        priceBean: OrderAmountModel
    ) {
        // An empty or null originAmount hides the view and skips the rest, so text and
        // strike-through are only set when there is a value.
        val isEmptyOrNull: Boolean = StringUtils.isEmptyOrNull(priceBean.originAmount)
        holder.setGone(ViewIds.tv_origin_price, isEmptyOrNull)

        if (isEmptyOrNull) {
            return
        }

        val tvOriginPrice: TextView = holder.getView<TextView>(ViewIds.tv_origin_price)
        tvOriginPrice.text = priceBean.originAmount
        // Assigning flags replaces all paint flags with just these two instead of adding to them.
        tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    private fun handleClick(
        view: View,
        priceBean: OrderAmountModel
    ) {
        priceBean.clickAction?.onClickAction(view, orderBean, priceBean)
    }
}
