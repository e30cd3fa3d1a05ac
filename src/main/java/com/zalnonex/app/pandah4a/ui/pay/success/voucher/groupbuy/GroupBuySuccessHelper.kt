/*
 * Shows group-buy voucher codes after payment. updateQRCodeUI finds the fl_cqrcl_code container
 * through the IView passed in and adds a new GroupCouponQrCodeLayout that fills it. It then hands
 * that layout the order's entity list, the list's size and the voucher SN URL.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.voucher.groupbuy

import android.view.ViewGroup
import android.widget.FrameLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.view.IView
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderItemBean
import com.zalnonex.app.pandah4a.widget.voucher.group.GroupCouponQrCodeLayout

/**
 * 团购支付成功
Helper
 */
class GroupBuySuccessHelper(private val views: IView) {

    fun updateQRCodeUI(orderItemBean: VoucherOrderItemBean) {
        // The as cast throws if the view found is not a FrameLayout.
        val codeLayout = views.findView(R.id.fl_cqrcl_code) as FrameLayout
        val qrCodeLayout = GroupCouponQrCodeLayout(codeLayout.context)
        qrCodeLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        codeLayout.addView(qrCodeLayout)
        qrCodeLayout.setVoucherData(orderItemBean.entityList, orderItemBean.entityList.size,orderItemBean.voucherSnUrl)
    }
}
