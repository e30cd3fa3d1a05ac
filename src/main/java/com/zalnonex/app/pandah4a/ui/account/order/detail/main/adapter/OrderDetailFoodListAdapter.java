/*
 * Binds each OrderDetail in the given list to one product row showing its image, name, quantity
 * and total. When the item has SKU or tag entries, a joined line of them is also shown. An
 * original price appears only when it is non-empty and differs from the total. The context and
 * list are kept exactly as passed in.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseRvAdapter;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetail;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;

import java.util.List;

/**
 * 功能：订单详情界面的价目列表
 */
public class OrderDetailFoodListAdapter extends BaseRvAdapter {

    public OrderDetailFoodListAdapter(Context context, List<OrderDetail> list) {
        this.context = context;
        this.orderDetails = list;
    }
    private  Context context;

    private List<OrderDetail> orderDetails;

    @Override
    public void bindViewHolder(AutoViewHolder holder, int position) {
        OrderDetail orderDetail = orderDetails.get(position);
        ImageLoader.load(context, orderDetail.getProductImg(), 0, (ImageView) holder.findView(R.id.iv_item_goods_logo));
        holder.setText2(R.id.tv_order_detail_product_name, orderDetail.getProductName());
        // A null or empty list hides the line. Otherwise entries are joined with "、" and no
        // separator follows the last one, so ["A","B"] becomes "A、B".
        if (orderDetail.getSkuAndTagList()!=null&&orderDetail.getSkuAndTagList().size() > 0) {
            String skuTagNameList = "";
            for (int j = 0; j < orderDetail.getSkuAndTagList().size(); j++) {
                if (j == orderDetail.getSkuAndTagList().size() - 1) {
                    skuTagNameList = skuTagNameList + orderDetail.getSkuAndTagList().get(j);
                } else {
                    skuTagNameList = skuTagNameList + orderDetail.getSkuAndTagList().get(j) + "、";
                }
            }
            holder.setVisible(R.id.tv_sku_tag_name, true);
            holder.setText2(R.id.tv_sku_tag_name, skuTagNameList);
        } else {
            holder.setVisible(R.id.tv_sku_tag_name, false);
        }
        // A count of 2 is shown as "x2".
        holder.setText2(R.id.tv_order_detail_product_count, "x" + orderDetail.getProductCount());
        holder.setText2(R.id.tv_order_detail_product_price, "" + orderDetail.getProductTotal());
        String productOrgTotal = orderDetail.getOrgProductTotal();
        // Shows the original price only when it is non-empty and the product total is non-null and
        // differs from it, e.g. "12.00" against "15.00"; equal totals hide it.
        holder.setVisible(R.id.tv_order_detail_origin_price, !(null == orderDetail.getProductTotal() || orderDetail.getProductTotal().equals(productOrgTotal) || !StringUtils.isNotEmpty(productOrgTotal)));
        // Text is written only for a non-empty original price; when it is empty, the visibility
        // rule above has already hidden the view.
        TextView orgTotalView = (InvalidationTextView) holder.findView(R.id.tv_order_detail_origin_price);
        if (StringUtils.isNotEmpty(productOrgTotal)) {
            orgTotalView.setText(productOrgTotal);
        }

    }

    @Override
    public AutoViewHolder createAutoViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_detail_list, parent, false);

        return new AutoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list passed to the constructor, which is stored as-is.
        return orderDetails.size();
    }

    /**
     * Payload binds do nothing, so partial updates leave the row unchanged.
     */
    @Override
    public void bindPayload(AutoViewHolder holder, int position, List payloads) {
    }

}
