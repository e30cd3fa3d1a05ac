package com.ixrotix.panda.android.lib.pay.base.base.entity;

import java.util.List;

/**
 * The saved cards of one pay channel, as /api/app/user/payment/v2/channel/queryCardList answers them.
 */
public class BankCardListBean {
    private List<BankCardBean> list;

    public List<BankCardBean> getList() {
        return list;
    }

    public void setList(List<BankCardBean> list) {
        this.list = list;
    }
}
