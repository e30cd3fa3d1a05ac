/*
 * Binds each voucher to a recycler item that shows its URL as a QR code and a status flag. Status
 * 0 draws the code in black and hides the flag. Any other status draws it in the c_20000000 color,
 * and statuses 1, 3 and 4 show the used, expired and refunded flag images.
 */
package com.zalnonex.app.pandah4a.widget.voucher

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherEntityBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import voucher2.VoucherTracker
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

class CouponQRAdapter : BaseQuickAdapter<VoucherEntityBean, BaseViewHolder>(LayoutIds.item_recycler_coupon_qr) {
    override fun convert(holder: BaseViewHolder, item: VoucherEntityBean) {
        // The code's color depends only on the status, and the code is rendered at 207 dp
        // converted to pixels.
        val color: Int = if (item.voucherEntityStatus == 0) {
            Color.BLACK
        } else {
            ContextCompat.getColor(context, ResourceIds.c_20000000)
        }

        (holder.getView(ViewIds.iv_qr) as ImageView).setImageBitmap(
            VoucherTracker.createQrCode(item.voucherEntityUrl, DensityUtils.dpToPx(207f), color)
        )

        setStatusIcon(holder, item)
    }

    /**
     * Every branch sets iv_status visibility explicitly, so a recycled holder never keeps the flag
     * of a voucher bound to it earlier.
     */
    private fun setStatusIcon(holder: BaseViewHolder, bean: VoucherEntityBean) {
        // Statuses with no branch of their own, such as 2, hide iv_status.
        when (bean.voucherEntityStatus) {
            0 -> {
                holder.setGone(ViewIds.iv_status, true)
            }

            1 -> {
                setStatusImage(holder, DrawableIds.ic_coupon_used_flag)
            }

            4 -> {
                setStatusImage(holder, DrawableIds.ic_couponse_expire_flag)
            }

            3 -> {
                setStatusImage(holder, DrawableIds.ic_coupon_refunded_flag)
            }

            else -> {
                holder.setGone(ViewIds.iv_status, true)
            }
        }
    }

    private fun setStatusImage(holder: BaseViewHolder, imageRes: Int) {
        // The image is set before the view is shown, which reverses a setGone left by an earlier
        // binding.
        holder.setImageResource(ViewIds.iv_status, imageRes)
        holder.setVisible(ViewIds.iv_status, true)
    }

}
