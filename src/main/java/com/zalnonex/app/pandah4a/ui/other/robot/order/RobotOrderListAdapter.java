/*
 * Binds each simplified order to a row showing the shop's logo and name, the order status, the
 * product name, the item count and the final price. The count and price go into localized format
 * strings.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.order;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.robot.order.entity.RobotSimpleOrderModel;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.provider.ComponentLocator;

public class RobotOrderListAdapter extends BaseQuickAdapter<RobotSimpleOrderModel, BaseViewHolder> {

    public RobotOrderListAdapter() {
        super(LayoutIds.item_bottom_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RobotSimpleOrderModel model) {
        // The logo request is scoped to the adapter's context rather than to the row view.
        ComponentLocator.getInstance()
                .forContext(getContext())
                .load(model.getShopLogo())
                .into((ImageView) holder.getView(ViewIds.iv_shop));
        holder.setText(ViewIds.tv_shop, model.getShopName());
        holder.setText(ViewIds.tv_status, model.getOrderStatusNewValue());
        holder.setText(ViewIds.tv_product, model.getProductName());
        // The count is turned into a string before it is passed as the format argument of the
        // goods-number resource.
        holder.setText(ViewIds.tv_count, getContext().getString(StringIds.complain_goods_num, String.valueOf(model.getItemCount())));
        // The final price is passed unchanged into the actual-pay format string.
        holder.setText(ViewIds.tv_price, getContext().getString(StringIds.actually_pay, model.getFinalPrice()));
    }
}
