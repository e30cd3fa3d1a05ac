/*
 * Bundles the shop details for a voucher entry: the shop info bean, a separate shop name string
 * and the currency, all passed in together through the only constructor. Unlike
 * GroupBuyShopBinderModel it does not implement Parcelable, and VoucherDetailHelper does not build
 * it.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean;

public class VoucherShopBinderModel extends BaseVoucherBinderModel {
    /**
     * 店铺信息
     */
    private VoucherShopInfoBean shopInfoBean;

    /**
     * 店铺名称
     */
    private String voucherShopName;

    /**
     * 货币类型
     */
    private String currency;

    /**
     * No argument is checked, so any of the three may be null and is stored as given.
     */
    public VoucherShopBinderModel(VoucherShopInfoBean shopInfoBean, String voucherShopName, String currency) {
        this.shopInfoBean = shopInfoBean;
        this.voucherShopName = voucherShopName;
        this.currency = currency;
    }

    public VoucherShopInfoBean getShopInfoBean() {
        return shopInfoBean;
    }

    public void setShopInfoBean(VoucherShopInfoBean shopInfoBean) {
        this.shopInfoBean = shopInfoBean;
    }

    public String getVoucherShopName() {
        return voucherShopName;
    }

    public void setVoucherShopName(String voucherShopName) {
        this.voucherShopName = voucherShopName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
