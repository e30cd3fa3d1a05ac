/*
 * Binds each record bean into one recycler row built from the record item layout. convert sets the
 * name, time and refund serial texts, picks the row icon from the record's type, then colours and
 * fills the price through bindPrice. Type 2 is the only value that changes both the icon and the
 * price colour, while type 1 changes only the icon.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity.AlvoTroRecordBean
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

class AlvoTroRecordAdapter : BaseQuickAdapter<AlvoTroRecordBean, BaseViewHolder>(
    LayoutIds.item_recycler_easi_detail_record
) {

    /**
     * Rows are recycled, so the icon and price colour are set on every call. Skipping them for
     * some types would let a reused row keep the previous record's look.
     */
    override fun convert(holder: BaseViewHolder, item: AlvoTroRecordBean) {
        holder.setText(ViewIds.tv_record_name, item.name)
        holder.setText(ViewIds.tv_record_time, item.timeStr)
        holder.setText(ViewIds.tv_record_refund_sn, item.refundOrderSn)
        holder.setImageResource(ViewIds.iv_record_icon, iconForType(item.type))
        bindPrice(holder, item)
    }

    // 1 = recharge, 2 = pay, anything else = refund
    private fun iconForType(type: Int): Int {
        return when (type) {
            2 -> DrawableIds.ic_easi_detail_record_pay
            1 -> DrawableIds.ic_easi_detail_record_recharge
            else -> DrawableIds.ic_easi_detail_record_refund
        }
    }

    private fun bindPrice(holder: BaseViewHolder, bean: AlvoTroRecordBean) {
        // For example, type 2 gets the theme_font colour, while type 1, 3 or any other value gets
        // c_ff720d. amountStr is shown exactly as supplied, with no sign or formatting added here.
        val isPay = bean.type == 2
        holder.setTextColorRes(
            ViewIds.tv_record_price,
            if (isPay) ResourceIds.theme_font else ResourceIds.c_ff720d
        )
        holder.setText(ViewIds.tv_record_price, bean.amountStr)
    }
}
