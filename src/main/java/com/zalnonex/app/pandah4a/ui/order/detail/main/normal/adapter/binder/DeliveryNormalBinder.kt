/*
 * Fills one plain order-detail row from a NormalDeliverBinderModel: a title from a string
 * resource, a value text with an optional end icon, and a small tag that is hidden when its text
 * is empty.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter.binder

import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.NormalDeliverBinderModel
import com.ixrotix.panda.android.lib.tool.ToolText

class DeliveryNormalBinder : QuickItemBinder<NormalDeliverBinderModel>() {
    override fun convert(holder: BaseViewHolder, data: NormalDeliverBinderModel) {
        holder.setText(R.id.tv_delivery_title, data.leftTitleRes)

        val tvDeliveryValue: TextView = holder.getView<TextView>(R.id.tv_delivery_value)
        tvDeliveryValue.text =
            data.rightValue
        // Only the end slot is given a drawable; an id of 0 sets no drawable there, so a recycled
        // view also loses an icon left by an earlier item.
        tvDeliveryValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (data.drawEndRes != 0) data.drawEndRes else 0,
            0
        )

        // The tag's visibility is set from isNullOrEmpty2 first, and its text is still assigned
        // afterwards even when it is hidden.
        holder.setGone(R.id.tv_pf_presale_delivery_time_tag, ToolText.isNullOrEmpty2(data.rightTagValue))
        holder.setText(R.id.tv_pf_presale_delivery_time_tag,data.rightTagValue)

    }

    override fun getLayoutId(): Int = R.layout.item_recycler_order_detail_delivery_item_normal

}
