/*
 * Binds each NewcomerRedBean into a row of the newcomer pop-up list, filling a value, name,
 * threshold text and an optional count. It also toggles a received badge, driven by one flag that
 * applies to every row alike.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.adapter

import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedBean

import app.resources3.ViewIds as IdRes
import app.resources3.LayoutIds as LayoutRes
import app.resources3.StringIds as StringRes

@StabilityInferred(parameters = 0)
class HomeNewcomerAdapter(private var received: Boolean) : BaseQuickAdapter<NewcomerRedBean, BaseViewHolder>(
    LayoutRes.item_recycler_home_newcomer_pop
) {

    private fun showPriceView(view: TextView, bean: NewcomerRedBean) {
        val redPacketTypeId = bean.redPacketTypeId
        // Type 12 is a discount red packet
        if (redPacketTypeId == 12) {
            // The discount form sizes the formatted rate at 32 and the flag text after it at 16.
            val distance = PriceFormatter.formatDiscount(bean.discountRate)
            view.text = PriceFormatter.buildSizedPrice(
                distance,
                context.getString(StringRes.shop_car_discount_flag),
                32,
                16
            )
        } else {
            val price: String = PriceFormatter.parsePrice(bean.redPacketPricePenny)
            // Longer price strings get a smaller size: "12.50" has five characters and drops to
            // 22, while "9.9" stays at 32.
            val tipSize = if (price.length > 3) 22 else 32
            view.text = PriceFormatter.buildSizedPrice(bean.currency, price, 16, tipSize)
        }
    }

    fun setReceived(received: Boolean) {
        this.received = received
    }

    override fun convert(holder: BaseViewHolder, item: NewcomerRedBean) {
        showPriceView(holder.getView(IdRes.tv_item_home_newcomer_value), item)
        holder.setText(IdRes.tv_item_home_newcomer_name, item.redPacketName)
        holder.setText(IdRes.tv_item_home_newcomer_threshold, item.redPacketDesc)

        // The count group hides for one or fewer units, and its text is written only when it will
        // show.
        holder.setGone(IdRes.g_item_home_newcomer_num, item.unitSendNum <= 1)
        if (item.unitSendNum > 1) {
            holder.setText(IdRes.tv_item_home_newcomer_num, item.unitSendNum.toString())
        }
        // The badge is visible only while received is true.
        holder.setGone(IdRes.iv_item_home_newcomer_received, !received)
    }
}
