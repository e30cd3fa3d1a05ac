/*
 * Registers VoucherShopBinder so that each VoucherShopItemBean item in this multi-type binder
 * adapter is rendered by that binder.
 */
package com.zalnonex.app.pandah4a.ui.pay.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import paysuccess.VoucherShopBinder;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.VoucherShopItemBean;

public class PaySuccessOldAdapter extends BaseBinderAdapter {

    public PaySuccessOldAdapter() {
        addItemBinder(VoucherShopItemBean.class, new VoucherShopBinder());
    }
}
