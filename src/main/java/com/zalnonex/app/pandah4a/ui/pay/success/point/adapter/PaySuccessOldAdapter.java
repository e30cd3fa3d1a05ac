/*
 * A multi-type list adapter with a single registered binder, VoucherShopBinder, which draws
 * VoucherShopItemBean entries.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.point.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.VoucherShopItemBean;

import paysuccess.VoucherShopBinder;

public class PaySuccessOldAdapter extends BaseBinderAdapter {

	public PaySuccessOldAdapter() {
		addItemBinder(VoucherShopItemBean.class, new VoucherShopBinder());
	}
}
