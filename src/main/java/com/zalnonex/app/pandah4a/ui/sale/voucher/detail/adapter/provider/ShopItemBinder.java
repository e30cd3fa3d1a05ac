/*
 * Binds the shop card of the voucher detail: store name from the model, and address and distance
 * from its shop info bean. It hides the call icon when the shop has no service phone.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.provider;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherShopBinderModel;
import com.ixrotix.panda.android.lib.tool.ToolText;

public class ShopItemBinder extends QuickItemBinder<VoucherShopBinderModel> {

	@Override
	public int getLayoutId() {
		return R.layout.item_voucher_detail_shop;
	}

	@Override
	public void convert(BaseViewHolder holder, VoucherShopBinderModel data) {
		// The shop info bean is dereferenced without a check below, so the model must carry one.
		VoucherShopInfoBean infoBean = data.getShopInfoBean();

		holder.setText(R.id.tv_item_voucher_detail_shop_store_name, data.getVoucherShopName());
		holder.setText(R.id.tv_item_voucher_detail_shop_address, infoBean.getAddress());
		holder.setText(R.id.tv_item_voucher_detail_shop_distance, infoBean.getDistanceStr());
		// The call icon is gone when the service phone is null or empty and visible otherwise.
		holder.setGone(R.id.iv_item_voucher_detail_shop_store_call, ToolText.isEmptyOrNull(infoBean.getShopServicePhone()));
	}
}
