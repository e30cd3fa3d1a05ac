/*
 * Request parameters for voucher detail tab data: shop id, voucher serial and a voucher-shop flag.
 * They are set either through the three-argument constructor or through the setters after the
 * empty one.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params;

public class VoucherDetailTabRequestParams {

    public VoucherDetailTabRequestParams() {

    }

    public VoucherDetailTabRequestParams(long shopId, String voucherSn, int isVoucherShop) {
        this.shopId = shopId;
        this.voucherSn = voucherSn;
        // isVoucherShop is an int flag rather than a boolean, and the class stores whatever value
        // it is given.
        this.isVoucherShop = isVoucherShop;
    }

    /**
     * 店铺id
     */
    private long shopId;

    /**
     * 团购编码
     */
    private String voucherSn;

    /**
     * 是否是团购商户
     */
    private int isVoucherShop;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getVoucherSn() {
        return voucherSn;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    public int getIsVoucherShop() {
        return isVoucherShop;
    }

    public void setIsVoucherShop(int isVoucherShop) {
        this.isVoucherShop = isVoucherShop;
    }
}
