/*
 * Binds a store row on the voucher order detail page, filling name, address and distance from the
 * model's VoucherShopInfoBean. It shows the call area only when the store has a service phone
 * number.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherShopBinderModel;
import com.ixrotix.panda.android.lib.tool.ToolText;

public class ConsumerStoreItemBinder extends QuickItemBinder<VoucherShopBinderModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_voucher_order_detail_store;
    }

    @Override
    public void convert(BaseViewHolder holder, VoucherShopBinderModel data) {
        VoucherShopInfoBean infoBean = data.getShopInfoBean();
        holder.setText(R.id.tv_item_voucher_order_detail_store_name, infoBean.getShopName());
        holder.setText(R.id.tv_item_voucher_order_detail_store_address, infoBean.getAddress());
        holder.setText(R.id.tv_item_voucher_order_detail_store_distance, infoBean.getDistanceStr());
        // The call group is hidden when the service phone is null or empty, so no call option
        // appears without a number.
        holder.setGone(R.id.g_item_voucher_order_detail_store_call, ToolText.isEmptyOrNull(infoBean.getShopServicePhone()));
    }
}
