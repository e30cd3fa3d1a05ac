/*
 * Binds each Product into one row of the order-creation food list. The image loads with 6dp
 * rounded corners, the count shows as "x" plus the buy count, and the name, fixed price and
 * sku/tag text fill their text views. The struck-through original price view is refreshed with the
 * source page plus the original and fixed prices.
 */
package com.zalnonex.app.pandah4a.ui.order.create.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import transform.RoundedCornersTransform;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.zalnonex.app.pandah4a.model.order.virtual.Product;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.hungrypanda.waimai.R;

public class CreateOrderFoodsAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    /**
     * Passed unchanged to the original-price view on every bind.
     */
    private final String sourcePage;

    public CreateOrderFoodsAdapter(String sourcePage) {
        super(R.layout.item_recycler_create_order_foods);
        this.sourcePage = sourcePage;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Product product) {
        ImageLoader.getIns().with(getContext()).load(product.getProductImg())
                .transform(new RoundedCornersTransform(getContext(), DimenUtils.dp2px(getContext(), 6.0F)))
                .into((ImageView) helper.getView(R.id.iv_item_goods_logo));
        // setGone hides the view when the condition is true, so the flag shows only when the
        // promote type is 1 and the app config enables promote flags; for example, a promote type
        // of 2 hides it.
        helper.setGone(R.id.tv_order_discount_flag, product.getPromoteType() != 1 || !AppConfig.getInstance().isPromoteFlagEnabled());
        helper.setText(R.id.tv_create_order_foods_name, product.getOrderProductName());
        helper.setText(R.id.tv_create_order_foods_count, "x" + product.getBuyCount());
        helper.setText(R.id.tv_create_order_foods_price, product.getFixedPriceStr());
        helper.setText(R.id.tv_create_order_sku_name, product.getOrderSkuAndTagName());

        // findView returns null when the row layout has no such view, so the price update is
        // skipped rather than failing.
        InvalidationTextView invalidationView = helper.findView(R.id.tv_order_detail_before_price);
        if (null != invalidationView) {
            invalidationView.updateAmountInt(sourcePage, product.getOrgProductPrice(), product.getFixedPrice());
        }
    }
}
