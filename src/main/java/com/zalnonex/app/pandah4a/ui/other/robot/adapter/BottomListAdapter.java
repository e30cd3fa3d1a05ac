/*
 * Binds each BottomOrderModel to one item_bottom_order row: the shop logo is loaded into the image
 * view, and the name, status, product, item count and paid price fill the text views.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.model.order.BottomOrderModel;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.hungrypanda.waimai.R;

public class BottomListAdapter extends BaseQuickAdapter<BottomOrderModel, BaseViewHolder> {

    public BottomListAdapter() {
        super(R.layout.item_bottom_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BottomOrderModel item) {
        ImageLoader.getIns().with(getContext()).load(item.getShopLogo()).into(holder.getView(R.id.iv_shop));
        holder.setText(R.id.tv_shop, item.getShopName());
        holder.setText(R.id.tv_status, item.getOrderStatusNewValue());
        holder.setText(R.id.tv_product, item.getProductName());
        // The count is converted to a string and used as the format argument of
        // complain_goods_num; for example, 3 items puts "3" into that resource text.
        holder.setText(R.id.tv_count, getContext().getString(R.string.complain_goods_num, String.valueOf(item.getItemCount())));
        // The final price is passed unchanged as the format argument of actually_pay, so any
        // currency formatting must already be in the value.
        holder.setText(R.id.tv_price, getContext().getString(R.string.actually_pay, item.getFinalPrice()));
    }

}
