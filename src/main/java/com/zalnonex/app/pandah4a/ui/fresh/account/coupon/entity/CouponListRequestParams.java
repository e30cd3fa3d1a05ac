package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity;

import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams;

/**
 * Body of the fresh red-packet list request: which list (selectType, 1 valid, 2 invalid), how it
 * is selected (selectMethod), the coupon customer type and the page to load.
 */
public class CouponListRequestParams {

    private int selectType;

    private int selectMethod;

    private int redPacketCustomerType;

    private PageRequestParams page;

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getSelectMethod() {
        return selectMethod;
    }

    public void setSelectMethod(int selectMethod) {
        this.selectMethod = selectMethod;
    }

    public int getRedPacketCustomerType() {
        return redPacketCustomerType;
    }

    public void setRedPacketCustomerType(int redPacketCustomerType) {
        this.redPacketCustomerType = redPacketCustomerType;
    }

    public PageRequestParams getPage() {
        return page;
    }

    public void setPage(PageRequestParams page) {
        this.page = page;
    }
}
