package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity;

/**
 * Body of the voucher order detail request (/api/user/voucher/orderDetail): the voucher order
 * number.
 */
public class VoucherOrderDetailRequestParams {

    private String voucherOrderSn;

    public VoucherOrderDetailRequestParams(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }
}
