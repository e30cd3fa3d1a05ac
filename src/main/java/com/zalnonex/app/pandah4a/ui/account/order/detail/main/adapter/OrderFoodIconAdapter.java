/*
 * Shows one product image per OrderDetail in the given list, with a badge chosen from the item's
 * product label. Label 1 uses hot_ic, 2 uses new_product_ic and 3 uses signboard_ic. Label 0 hides
 * the badge.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.image.ImageLoader;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseRvAdapter;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetail;
import com.hungrypanda.waimai.R;

import java.util.List;

/**
 * <p>订单商品适配器</p>
 */
public class OrderFoodIconAdapter extends BaseRvAdapter {

    private List<OrderDetail> orderDetails;

    private Context context;

    public OrderFoodIconAdapter(Context context, List<OrderDetail> orderDetails) {

        this.orderDetails = orderDetails;
        this.context = context;
    }

    @Override
    public void bindViewHolder(AutoViewHolder holder, int position) {
        OrderDetail orderDetail = orderDetails.get(position);
        ImageLoader.load(context, orderDetail.getProductImg(), 0, (ImageView) holder.findView(R.id.item_sdv_logo));
        // 商品标签
        ImageView ivProductStatus = (ImageView) holder.findView(R.id.img_product_status);
        // Only label 0 hides the badge, so any other value stays visible even when it has no icon
        // below.
        ivProductStatus.setVisibility(orderDetail.getProductLabel() == 0 ? View.GONE : View.VISIBLE);
        switch (orderDetail.getProductLabel()) {
            case 1:
                ivProductStatus.setImageResource(R.mipmap.hot_ic);
                break;
            case 2:
                ivProductStatus.setImageResource(R.mipmap.new_product_ic);
                break;
            case 3:
                ivProductStatus.setImageResource(R.mipmap.signboard_ic);
                break;
            // An unknown label, for example 4, clears the image so a recycled row does not show an
            // earlier badge.
            default:
                ivProductStatus.setImageDrawable(null);
        }
    }

    @Override
    public AutoViewHolder createAutoViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_icon, parent, false);

        return new AutoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, which is stored as-is.
        return orderDetails.size();
    }

    /**
     * Payload binds do nothing, so partial updates leave the row unchanged.
     */
    @Override
    public void bindPayload(AutoViewHolder holder, int position, List payloads) {
    }

}
