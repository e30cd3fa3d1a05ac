/*
 * Binds each ProductBean of a search result to one item_search_foods row, filling the image, the
 * name and two price views.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

import app.advert.PriceFormatter;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

import org.jetbrains.annotations.NotNull;

import app.provider.ComponentLocator;

public class SearchFoodsAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {


    public SearchFoodsAdapter() {
        super(LayoutIds.item_search_foods);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProductBean item) {
        // Loads the product image URL into the row's icon through the component returned for this
        // adapter's context.
        ComponentLocator.getInstance().forContext(getContext()).load(item.getProductImg()).into((ImageView) helper.getView(ViewIds.iv_item_search_foods_icon));
        helper.setText(ViewIds.tv_item_search_foods_name, item.getProductName());

        InvalidationTextView labelTextView = helper.getView(ViewIds.tv_search_foods_price);
        // Given the currency, the original price and the current price from the item.
        labelTextView.updateAmountInt(item.getCurrency(), item.getOrgProductPrice(), item.getProductPrice());

        helper.setText(ViewIds.tv_item_search_foods_price, item.getProductPriceStr());
        // Replaces the text set just above on the same view with a span from PriceFormatter. The
        // span is built from the currency, the current price run through formatCentsInt, the fixed
        // values 11 and 12, and the item's price-label flag.
        helper.setText(ViewIds.tv_item_search_foods_price, PriceFormatter.buildPriceSpan(getContext(), item.getCurrency(), PriceFormatter.formatCentsInt(item.getProductPrice()), 11, 12, item.getHasPriceLabel()));

    }

}
