/*
 * Holds the inputs for the payment success page's content-loading method: share data, category
 * list, voucher shop items, shop index list and a category id. Each setter stores its argument and
 * returns this, so callers can chain setters on one instance and then pass it on to be read back
 * through the getters.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity;

import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.ShopBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.CategoryBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.PaySuccessShareBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.VoucherShopItemBean;

import java.util.List;

/**
 * 支付成功页面内容加载方法入参类
 */
public class PaySuccessListMethodParams {
    /**
     * These package-private fields can also be assigned directly by classes in this package,
     * bypassing the setters; shopIndexList is the only private one.
     */
    PaySuccessShareBean paySuccessShareBean;
    List<CategoryBean> categoryList;
    List<VoucherShopItemBean> voucherShopItemBeanList;
    private List<ShopBean> shopIndexList;
    /**
     * Stays 0 until setCategoryId is called, since no constructor assigns it.
     */
    long categoryId;

    public long getCategoryId() {
        return categoryId;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public PaySuccessShareBean getPaySuccessShareBean() {
        return paySuccessShareBean;
    }

    public List<ShopBean> getShopIndexList() {
        return shopIndexList;
    }

    public List<VoucherShopItemBean> getVoucherShopItemBeanList() {
        return voucherShopItemBeanList;
    }

    public PaySuccessListMethodParams setCategoryId(long categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public PaySuccessListMethodParams setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
        return this;
    }

    public PaySuccessListMethodParams setPaySuccessShareBean(PaySuccessShareBean paySuccessShareBean) {
        this.paySuccessShareBean = paySuccessShareBean;
        return this;
    }

    public PaySuccessListMethodParams setShopIndexList(List<ShopBean> shopIndexList) {
        this.shopIndexList = shopIndexList;
        return this;
    }

    public PaySuccessListMethodParams setVoucherShopItemBeanList(List<VoucherShopItemBean> voucherShopItemBeanList) {
        this.voucherShopItemBeanList = voucherShopItemBeanList;
        return this;
    }
}
