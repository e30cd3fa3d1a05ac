package com.zalnonex.app.pandah4a.widget.voucher

import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherEntityBean

/**
 * I coupon QR code layout
 */
interface ICouponQRCodeLayout {
    /**
     * 设置数据
     *
     * @param voucherList 券sn集合
     * @param num
     * @param voucherSnUrl
     */
    fun setVoucherData(voucherList: List<VoucherEntityBean>, num: Int, voucherSnUrl: String? = null)
    /**
     * 设置数据
     *
     * @param status
     * @param voucherList 券sn集合
     * @param num
     * @param voucherSnUrl
     */
    fun setVoucherData(status: Int, voucherList: List<VoucherEntityBean>, num: Int, voucherSnUrl: String? = null)
}
