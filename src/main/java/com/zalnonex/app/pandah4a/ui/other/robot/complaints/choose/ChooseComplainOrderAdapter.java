/*
 * Binds each ComplainOrderBean to one item_recycler_complain_order row. The row shows the shop
 * logo and deliveryman photo with rounded corners, the shop name, a status label styled by
 * OrderStatusStyle, the product name, the formatted item count, the deliveryman name, the price,
 * and an optional fix-point label. BaseQuickAdapter calls convert for each visible row, so every
 * view a row can change is reset here on each bind.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.choose;

import android.util.Pair;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.choose.entity.ComplainOrderBean;
import com.zalnonex.app.pandah4a.ui.other.robot.order.OrderStatusStyle;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

import app.image.ImageLoader;

public class ChooseComplainOrderAdapter extends BaseQuickAdapter<ComplainOrderBean, BaseViewHolder> {
    public ChooseComplainOrderAdapter() {
        super(LayoutIds.item_recycler_complain_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ComplainOrderBean def) {

        // The corner radius is 20 dp converted to pixels for the current screen density, and the
        // same radius is used for the deliveryman photo below.
        ImageLoader.getInstance()
                .with(getContext())
                .load(def.getShopLogo())
                .radius(DimenUtilsKt.dpToPx(20.0F))
                .into((ImageView) baseViewHolder.getView(ViewIds.iv_product));

        baseViewHolder.setText(ViewIds.tv_product, def.getShopName());
        baseViewHolder.setText(ViewIds.tv_status, def.getOrderStatusNewValue());

        // getStatusStyle maps the status code to a pair. first is a background resource for the
        // status label and second is a text colour resource. Both are set on every bind so a
        // recycled row does not keep the previous order's style.
        Pair<Integer, Integer> style = OrderStatusStyle.INSTANCE.getStatusStyle(def.getOrderStatusNew());
        baseViewHolder.setBackgroundResource(ViewIds.tv_status, style.first);
        baseViewHolder.setTextColorRes(ViewIds.tv_status, style.second);

        baseViewHolder.setText(ViewIds.tv_sku, def.getProductName());
        // The item count is formatted into the complain_goods_num string resource rather than
        // shown as a bare number.
        baseViewHolder.setText(ViewIds.tv_num, getContext().getString(StringIds.complain_goods_num, def.getItemCount()));

        ImageLoader.getInstance()
                .with(getContext())
                .load(def.getDeliverymanProfilePhoto())
                .radius(DimenUtilsKt.dpToPx(20.0F))
                .into((ImageView) baseViewHolder.getView(ViewIds.iv_header));

        baseViewHolder.setText(ViewIds.tv_deliver, def.getDeliverymanName());
        baseViewHolder.setText(ViewIds.tv_price, def.getFinalPrice());

        // The fix-point block is hidden when its name is null or empty and shown otherwise.
        // Because rows are recycled, visibility is set both ways on every bind.
        baseViewHolder.setGone(ViewIds.fl_location, StringUtilsKt.isEmptyOrNull(def.getFixpointName()));

        // Text is written only when the block is visible. A hidden row may keep an older order's
        // text, but it is not shown.
        if (StringUtilsKt.isNotEmpty(def.getFixpointName())) {
            baseViewHolder.setText(ViewIds.tv_fix, def.getFixpointName());
        }

    }
}
