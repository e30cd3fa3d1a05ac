/*
 * Binds each product in one store row of the search results to a list cell. The cell shows the
 * product image, its name, a price formatted with the store's currency symbol, and a discount
 * badge, and the cell view is tagged with spm tracking data. The public constructor takes the
 * currency from the store bean once, so every item in the row uses it. The screen that names the
 * spm is picked up only in onAttachedToRecyclerView, and convert reads it, so rows must be bound
 * after the adapter is attached to a list whose context is an IBaseView.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.business.CurrencyUtils;
import com.zalnonex.app.pandah4a.ui.other.business.JsonUtils;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.hungrypanda.waimai.R;

import app.image.ImageLoader;
import spm.SpmUtils;
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

import org.jetbrains.annotations.NotNull;

/**
 * @desc 搜索结果页，搜索商品适配器
 */
public class SearchResultFoodsAdapter extends BaseQuickAdapter<ProductBean, SearchResultFoodsAdapter.SearchFoodsViewHolder> {

    private IBaseView<?> screenProvider;
    private int sourceType;
    private String currencySymbol;

    @Override
    protected void convert(@NotNull SearchFoodsViewHolder helper, final ProductBean item) {
        ImageLoader.getInstance().with(helper.itemView).load(item.getProductImg()).into(helper.iconView);

        helper.nameView.setText(item.getProductName());
        helper.priceView.setText(item.getProductPriceStr());

        // 覆盖为带币种格式的价格文本
        helper.priceView.setText(CurrencyUtils.buildPriceText(
                getContext(), currencySymbol, CurrencyUtils.formatPrice(item.getProductPrice()),
                11, 12, item.getHasPriceLabel()));
        // The badge shows only when the parsed rate is strictly between 0 and 10. For example,
        // "8.5" shows it, while "0" and "10" hide it.
        float discountRate = NumberUtils.parseFloat(item.getDiscountRate());
        helper.setVisible(R.id.tv_search_goods_discount, (discountRate > 0.0F && discountRate < 10.0F));
        // The badge text is set on every bind, even when the badge is hidden, so a recycled cell
        // never keeps another product's rate.
        helper.setText(R.id.tv_search_goods_discount,
                CurrencyUtils.formatDiscount(item.getDiscountRate()) + getContext().getString(R.string.shop_car_discount_flag));

        // The position is the item's index in this adapter's data, so it counts within one store
        // row, not across the whole result page.
        SpmParams spm = new SpmParams(screenProvider.getScreenName())
                .setSourceType(sourceType)
                .setPosition(getItemPosition(item));
        SpmUtils.bindToView(spm, helper.itemView);
        // The same spm params object is attached to the view and to the product binding, so both
        // report the same screen, source type and position.
        JsonUtils.bindProductSpm(spm, helper, item);
    }

    /**
     * This constructor passes layout 0 and leaves the store, keyword and currency symbol unset.
     * Items get their price from a null currency symbol unless a subclass sets one.
     */
    protected SearchResultFoodsAdapter() {
        super(0);
    }

    private RecommendStoreBean storeBean;
    private String keyword;

    /**
     * The products of one store row, priced in the store's currency.
     */
    public SearchResultFoodsAdapter(@NonNull RecommendStoreBean storeBean, String keyword) {
        super(R.layout.item_search_foods);
        this.storeBean = storeBean;
        this.keyword = keyword;
        // The symbol is read once here, so changing the store bean's currency later does not
        // affect prices already bound or bound afterwards.
        this.currencySymbol = storeBean.getCurrency();
    }

    public RecommendStoreBean getStoreBean() {
        return storeBean;
    }

    /**
     * The page the list sits in names the rows' spm.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The field changes only when the context implements IBaseView. Otherwise it keeps its
        // previous value, which is null on a first attach.
        if (recyclerView.getContext() instanceof IBaseView) {
            screenProvider = (IBaseView<?>) recyclerView.getContext();
        }
    }

    /**
     * The holder looks up the four views once, when the cell is inflated, so convert can reuse
     * them on every rebind.
     */
    public static class SearchFoodsViewHolder extends BaseViewHolder {
        ConstraintLayout containerLayout;
        ImageView iconView;
        TextView nameView;
        TextView priceView;

        public SearchFoodsViewHolder(View view) {
            super(view);
            containerLayout = view.findViewById(R.id.cl_item_search_foods_container);
            iconView = view.findViewById(R.id.iv_item_search_foods_icon);
            nameView = view.findViewById(R.id.tv_item_search_foods_name);
            priceView = view.findViewById(R.id.tv_item_search_foods_price);
        }
    }
}
