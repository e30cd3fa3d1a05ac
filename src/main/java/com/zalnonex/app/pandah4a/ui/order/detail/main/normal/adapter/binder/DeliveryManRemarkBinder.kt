/*
 * Fills one order-detail row from an OrderDetailDeliveryInfoBean, showing the courier's arrival
 * remark as text and the arrival image through ToolGlide as a rounded image with a thumbnail. The
 * adapter inflates the layout named by getLayoutId, then calls convert for each bound item, which
 * sets both views from the bean.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter.binder

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryInfoBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class DeliveryManRemarkBinder : QuickItemBinder<OrderDetailDeliveryInfoBean>() {

    override fun convert(holder: BaseViewHolder, data: OrderDetailDeliveryInfoBean) {
        holder.setText(R.id.tv_delivery_value, data.arriveRemark)
        // The text is assigned before the visibility check, so a recycled holder does not keep an
        // earlier item's remark; the row is gone whenever isNullOrEmpty2 reports the remark empty.
        holder.setGone(R.id.tv_delivery_value, ToolText.isNullOrEmpty2(data.arriveRemark))

        val ivRemark: ImageView = holder.getView(R.id.iv_delivery_remark)
        ivRemark?.apply {
            // The image view's state follows whether arriveImage is non-empty, and the load below
            // still runs in both cases.
            ToolView.toggle(ToolText.isNotEmpty2(data.arriveImage), this)
            ToolGlide.loadRoundImageWithThumbnail(
                this@DeliveryManRemarkBinder.context,
                this,
                data.arriveImage,
                BusinessCommon.getDefaultShape(1),
                2
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.item_recycler_order_detail_delivery_item_driver_remark

}
