/*
 * Binds store rows of a search result list: each row shows the store's logo, name, rating, sales,
 * pricing and delivery time, a strip of tag views rebuilt on every bind, and up to three product
 * previews below. bindBodyData fills the row and then calls bindBottomPro, which hands each of the
 * first three products to bindProduct. A click on a row reports its Store to whatever listener is
 * set at the moment of the click.
 */
package com.zalnonex.app.pandah4a.ui.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.FilterDataUtils;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;
import com.zalnonex.app.pandah4a.common.utils.ListUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.common.utils.ShopDataUtils;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.model.common.Store;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.widget.StarBar;

import java.util.List;

public class SearchResultRvAdapter extends BaseListRvAdapter<Store> {
    /**
     * Read inside each row's click handler when the click happens, so it may be set or replaced
     * after rows are bound; while it is null, clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public SearchResultRvAdapter(List<Store> list) {
        super(list);
    }

    /**
     * Hides the whole product strip when the store reports no products; otherwise fills the left,
     * center and right slots from products 0, 1 and 2, in that order.
     */
    private void bindBottomPro(AutoViewHolder holder, Store item) {
        boolean isProNull = item.isProNull();
        holder.visibility(R.id.item_hm_layout_food, !isProNull);
        List<Product> productList = item.getProductList();
        if (!isProNull) {
            View left = holder.get(R.id.item_hm_food_left);
            View center = holder.get(R.id.item_hm_food_center);
            View right = holder.get(R.id.item_hm_food_right);
            bindProduct(left, ListUtils.get(productList, 0));
            bindProduct(center, ListUtils.get(productList, 1));
            bindProduct(right, ListUtils.get(productList, 2));
        }
    }

    /**
     * A null product leaves its slot INVISIBLE rather than GONE, so the other slots keep their
     * places: a store with two products shows left and center and an empty gap on the right. A
     * bound slot is set VISIBLE again because a recycled row may still hold a slot hidden for an
     * earlier store.
     */
    private void bindProduct(View view, Product product) {
        if (product == null) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        SimpleDraweeView sdv = view.findViewById(R.id.item_sdv);
        TextView tvName = view.findViewById(R.id.item_tv_name);
        TextView tvPrice = view.findViewById(R.id.item_tv_price);
        String spendPrice = FilterDataUtils.filterMoneyHasLabel(product.getProductPriceStr());
        FrescoUtils.sdvSmall(sdv, product.getProductImg());
        tvName.setText(product.getProductName());
        tvPrice.setText(spendPrice);
    }

    @Override
    public int getItemResId() {
        return R.layout.item_search_result;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int bodyPos, Store data) {
        StarBar starBar = (StarBar) holder.get(R.id.item_hm_star);
        String icon = data.getStorePic();
        String spend = StringUtils.stringFormat(R.string.split_sold, data.getStoreMonthSalesStr());
        String storName = data.getStoreName();
        // Unlike the neighbouring strings, this label is built by appending the amount to the
        // resource text rather than by formatting it in.
        String startSendPrice = getString(R.string.起送价) + data.getStartSendMoneyStr();
        String sendPrice = StringUtils.stringFormat(R.string.配送费加标点, data.getSendMoneyStr());
        String deliveryTime = ShopDataUtils.getDistanceMinute(getContext(), data.getDistance(), data.getTime());
        int star = NumberUtils.parseInt(data.getPraiseAverage());
        starBar.setCurProgress(star);
        holder.sdvSmall(R.id.item_hm_sdv_logo, icon);
        holder.text(R.id.item_hm_tv_name, storName);
        holder.text(R.id.item_hm_tv_sold, spend);
        holder.text(R.id.item_hm_tv_send, startSendPrice);
        holder.text(R.id.item_hm_tv_send_price, sendPrice);
        holder.text(R.id.item_hm_tv_distance_delivery_time, deliveryTime);

        ViewGroup group = (ViewGroup) holder.get(R.id.item_hm_layout_act);
        // Row views are recycled, so tags added for an earlier store must be removed first;
        // without this, each bind would stack more tags into the strip.
        group.removeAllViews();
        // isShopHour is false only when the predicted delivery time is zero; the time itself is
        // passed along as well.
        boolean isShopHour = data.getPredictDeliveryTime() != 0;
        ShopDataUtils.addMakeTime(isShopHour, group, data.getPredictDeliveryTime());
        // The search answer carries the full-sub activities as JSON: parse them first, then show
        // their names.
        data.getFullSubListStrOfSearch();
        ShopDataUtils.addFullSub(data.isFullSubList(), group, data.getFullSubListStr());
        ShopDataUtils.addPayTypeItem(data.getOnlinePay(), group);
        String firstFavorable = StringUtils.stringFormat(R.string.新用户首单立减多少, data.getFirstOrderDiscounts());
        ShopDataUtils.addFirstDiscount(data.isFirstOrderDiscounts(), group, firstFavorable);
        // The handler is set again on every bind so that a recycled row reports the Store it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(data);
            }
        });
        bindBottomPro(holder, data);
    }

    public interface OnItemClickListener {
        void onItemClick(Store store);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
