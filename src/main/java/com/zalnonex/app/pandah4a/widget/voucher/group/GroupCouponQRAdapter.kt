/*
 * Binds each VoucherEntityBean into a row that shows its formatted code and its status name, and
 * gives the row one of two text styles. convert first chooses the style through applyItemStyle,
 * which either checks voucherEntityStatus or forces the struck-through style when targetId is set;
 * both paths end in applyTextStyle. It then fills the texts and shows iv_right only when targetId
 * is non-empty.
 */
package com.zalnonex.app.pandah4a.widget.voucher.group

import android.graphics.Paint
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherEntityBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

class GroupCouponQRAdapter : BaseQuickAdapter<VoucherEntityBean, BaseViewHolder>(
    LayoutIds.item_recycler_group_coupon_code_info
) {

    override fun convert(holder: BaseViewHolder, item: VoucherEntityBean) {
        applyItemStyle(holder, item)
        holder.setText(
            ViewIds.tv_code,
            context.getString(StringIds.group_voucher_code, item.voucherEntitySn)
        )
        holder.setText(ViewIds.tv_status, item.voucherEntityStatusName)
        ViewUtils.setViewsVisibleIf(StringUtils.isNotEmpty(item.targetId), holder.getView(ViewIds.iv_right))
    }

    private fun applyStatus(holder: BaseViewHolder, bean: VoucherEntityBean) {
        // Only status 0 gets the plain style; any other value, negative ones included, gets the
        // struck-through style.
        if (bean.voucherEntityStatus == 0) {
            applyTextStyle(holder, false)
        } else {
            applyTextStyle(holder, true)
        }
    }

    /**
     * When bs is true, tv_code is struck through and both views take the c_9a9d9f colour. When
     * false, tv_code's paint flags are reset to tv_status's flags, which this adapter never
     * strikes through, so a recycled row drops an earlier strike-through.
     */
    private fun applyTextStyle(holder: BaseViewHolder, bs: Boolean) {
        val textView = holder.getView<TextView>(ViewIds.tv_code)
        val tv_status = holder.getView<TextView>(ViewIds.tv_status)
        val color: Int
        if (bs) {
            color = ContextCompat.getColor(context, ResourceIds.c_9a9d9f)
            textView.paint.flags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            textView.setTextColor(color)
        } else {
            color = ContextCompat.getColor(context, ResourceIds.c_242526)
            textView.paint.flags = tv_status.paint.flags
            textView.setTextColor(ContextCompat.getColor(context, ResourceIds.c_696b6e))
        }
        tv_status.setTextColor(color)
    }

    private fun applyItemStyle(holder: BaseViewHolder, bean: VoucherEntityBean) {
        if (StringUtils.isEmpty(bean.targetId)) {
            applyStatus(holder, bean)
        } else {
            applyExpiredStyle(holder)
        }
    }

    private fun applyExpiredStyle(holder: BaseViewHolder) {
        applyTextStyle(holder, true)
    }
}
