package com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.model;

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.BaseVoucherBinderModel;

/**
 * The takeaway shop row of the voucher detail list: the name of the shop the voucher is used in.
 */
public class VoucherTakeawayShopBinderModel extends BaseVoucherBinderModel {

    private final String shopName;

    public VoucherTakeawayShopBinderModel(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }
}
