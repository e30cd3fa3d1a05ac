/*
 * Shows the delivery person in the top area of a point order that is not waiting for payment:
 * photo, rating bar, name and phone. Tapping the call icon opens a confirmation dialog before
 * dialing. Binding runs in both onBindView and notifyChildren, each time after the parent's own
 * step, so the rider block is refilled from the current orderBean whenever the top area is
 * refreshed.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.widget

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.holder.WidgetViewHolder
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.widget.StarBar
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.isNotEmpty
import app.image.ImageLoader

class PointOrderNormalTopWidget : PointOrderBaseTop() {
    override fun getInnerLayoutId(): Int = LayoutIds.layout_point_order_detail_delivery_user_info

    private fun bindDeliveryUser(holder: BaseViewHolder) {
        fillDeliveryUser(holder)
    }

    private fun fillDeliveryUser(holder: BaseViewHolder) {
        val imageView = holder.getView<ImageView>(ViewIds.iv_delivery_person_icon)

        // Only a non-empty image URL makes the icon, rating bar and name visible; an empty one
        // leaves their visibility as the layout or a previous bind set it.
        if (orderBean.deliveryUserImg.isNotEmpty()) {
            holder.setVisible(ViewIds.iv_delivery_person_icon, true)
            holder.setVisible(ViewIds.sb_delivery, true)
            holder.setVisible(ViewIds.tv_delivery_person, true)
        }

        // The default delivery-man drawable is set as the placeholder for the image request.
        ImageLoader.getInstance()
            .with(holder.itemView)
            .request()
            .placeholder(DrawableIds.ic_default_delivery_man)
            .load(orderBean.deliveryUserImg)
            .into(imageView)
        holder.getView<StarBar>(ViewIds.sb_delivery).curProgress = orderBean.deliveryComposite.toFloat()
        holder.setText(ViewIds.tv_delivery_person, orderBean.deliveryName)
        holder.setText(ViewIds.tv_dev_phone, orderBean.deliveryPhone)
        // An empty phone hides both the number and the call icon, so the dialog cannot be opened
        // without a number to dial.
        holder.setGone(ViewIds.tv_dev_phone, TextUtils.isEmpty(orderBean.deliveryPhone))
        holder.setGone(ViewIds.iv_call_phone, TextUtils.isEmpty(orderBean.deliveryPhone))
        holder.getView<View>(ViewIds.iv_call_phone).setOnClickListener {
            this@PointOrderNormalTopWidget.showCallPhoneDialog()
        }
    }

    private fun showCallPhoneDialog() {
        naviService.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContent(getStringRes(StringIds.point_order_call_delivery_phone_tips) + orderBean.deliveryPhone)
                .setNegativeBtnTextRes(StringIds.string_think_again)
        ) { _, resultCode, _ ->
            if (resultCode == 2052) {
                // Only result code 2052 from the dialog dials the number; any other result closes
                // it without calling.
                PhoneUtils.callPhone(activity, orderBean.deliveryPhone)
            }
        }
    }

    override fun onBindView(holder: WidgetViewHolder) {
        super.onBindView(holder)
        bindDeliveryUser(holder)
    }

    override fun notifyChildren() {
        super.notifyChildren()
        bindDeliveryUser(holder)
    }

}
