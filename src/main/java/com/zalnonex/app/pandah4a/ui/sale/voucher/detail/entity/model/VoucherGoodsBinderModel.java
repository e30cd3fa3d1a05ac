package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherGoodsBean;

import java.util.List;

/**
 * The goods row of the voucher detail lists: the goods the voucher covers and the currency their
 * prices are shown in.
 */
public class VoucherGoodsBinderModel extends BaseVoucherBinderModel {

    private final List<VoucherGoodsBean> goodsItemList;

    private final String currency;

    public VoucherGoodsBinderModel(List<VoucherGoodsBean> goodsItemList, String currency) {
        this.goodsItemList = goodsItemList;
        this.currency = currency;
    }

    public List<VoucherGoodsBean> getGoodsItemList() {
        return goodsItemList;
    }

    public String getCurrency() {
        return currency;
    }
}
