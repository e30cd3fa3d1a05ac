/*
 * Fills one coupon row from a FreshCouponBean. The price text comes from
 * CouponTextFormatter.buildDiscountText, while the threshold, name, validity and label strings are
 * copied from the bean as they are. The redPacketStatus value sets the action button's text, text
 * colour and background, and it also decides whether the status icon shows. The caller passes in
 * the button text for status 2 through the constructor, while the other status texts come from
 * string resources.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import app.coupon.CouponTextFormatter
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean
import com.ixrotix.panda.android.lib.tool.ToolText

class GoodsFavorCouponBinder(private val receiveStatusAction: String) : QuickItemBinder<FreshCouponBean>() {


    override fun getLayoutId(): Int {
        return R.layout.item_recycler_goods_favor_coupon
    }


    override fun convert(holder: BaseViewHolder, data: FreshCouponBean) {
        holder.setText(R.id.tv_coupon_num, CouponTextFormatter.buildDiscountText(data))
        holder.setText(R.id.tv_condition, data.threshold)
        holder.setText(R.id.tv_coupon_name, data.redPacketName)
        holder.setText(R.id.tv_coupon_valid_period, data.validTime)

        // The label view is hidden whenever ToolText.isNullOrEmpty2 reports redPacketLabel as
        // empty, but its text is still assigned either way.
        holder.setGone(R.id.tv_part_goods_available, ToolText.isNullOrEmpty2(data.redPacketLabel))
        holder.setText(R.id.tv_part_goods_available, data.redPacketLabel)

        // status 1: can be received, 2: already received, others: sold out
        holder.setGone(R.id.iv_coupon_status,
            data.redPacketStatus != 2)
        // Only status 2 gets the outlined c_ff4622 style with the caller's receiveStatusAction
        // text. Status 1 and every other value share the filled style with c_ffffff text and
        // differ only in the string shown.
        holder.getView<TextView>(R.id.tv_action).run {
            text = when (data.redPacketStatus) {
                1 -> this@GoodsFavorCouponBinder.context.getString(R.string.receive_coupon)
                2 -> receiveStatusAction
                else -> this@GoodsFavorCouponBinder.context.getString(R.string.sold_out)
            }
            setTextColor(
                ContextCompat.getColor(this@GoodsFavorCouponBinder.context,
                    if (data.redPacketStatus == 2) R.color.c_ff4622 else R.color.c_ffffff))
            setBackgroundResource(if (data.redPacketStatus == 2) R.drawable.border_ff4622_radius_18 else R.drawable.bg_ff4622_radius_18)
        }
    }
}
