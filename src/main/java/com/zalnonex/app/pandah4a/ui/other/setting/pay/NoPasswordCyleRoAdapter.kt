/*
 * Binds each item to a row. The row shows an icon found from the payment pattern, the display
 * name, and a switch that is selected only when openStatus is 1, so 0 or null shows it off.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.pay

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.other.setting.pay.entity.NoPasswordCyleRoItemBean
import app.pay.cashier.PayTypeRegistry
import app.resources3.LayoutIds
import app.resources3.ViewIds

class NoPasswordCyleRoAdapter : BaseQuickAdapter<NoPasswordCyleRoItemBean, BaseViewHolder>(LayoutIds.item_recycler_free_pay_setting) {
    override fun convert(holder: BaseViewHolder, item: NoPasswordCyleRoItemBean) {
        // The activity's header is at position 0, so the first data row is at position 1, and only
        // that row hides its separator.
        holder.setGone(ViewIds.v_separator_line, holder.bindingAdapterPosition == 1)
        holder.getView<ImageView>(ViewIds.iv_pay_type).setImageResource(PayTypeRegistry.getPaymentMethodIconRes(item.paymentPattern))
        holder.setText(ViewIds.tv_pay_name, item.payWayName)
        holder.getView<TextView>(ViewIds.tv_pay_switch).isSelected = 1 == item.openStatus
    }
}
