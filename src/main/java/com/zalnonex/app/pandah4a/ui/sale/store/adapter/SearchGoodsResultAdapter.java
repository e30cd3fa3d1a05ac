/*
 * Binds shop product search results into the rows of a RecyclerView adapter. Each row shows an
 * image, an optional hot, new or signboard label, the name, the prices, promotion and marketing
 * text, a description, tag chips, a quantity counter and a minimum-buy tip. The counter's quantity
 * is summed from a snapshot of the shop's cart items. That snapshot is taken at construction and
 * renewed only by reloadBagItems or refresh. The currency symbol and the counter listener are set
 * by the owner after construction and read on every bind, so rows bound before they are set use
 * the old values until they rebind.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import transform.RoundedCornersTransform;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.manager.CartManager;
import app.image.ImageLoader;
import app.advert.AppStartupHelper;
import app.advert.PriceFormatter;
import app.renbebex.ProductSaleInterceptorFactory;
import app.cart.actions.PickUpTypes;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.model.ShopProductSearch;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;

import java.util.List;

public class SearchGoodsResultAdapter extends BaseQuickAdapter<ShopProductSearch, BaseViewHolder> {

    private final Context context;
    /**
     * Created once with the host and true. Its interceptor chain is attached to every row's
     * counter, and setCartEnabled forwards to it.
     */
    private final ProductSaleInterceptorFactory cartController;
    private final long shopId;
    private String currencySymbol;
    /**
     * Snapshot of this shop's cart items from CartManager. It does not follow later cart changes,
     * so row counts go stale until reloadBagItems runs.
     */
    private List<CylaRaCacheItemModel> bagItems;
    /**
     * One listener shared by every row's counter. It is read on each bind, so it must be set
     * before rows bind to take effect.
     */
    private GoodsCountControllerView.OnSizeChangeListener countListener;

    /**
     * Takes the activity context from the host and loads the cart snapshot immediately, so counts
     * are available on the first bind.
     */
    public SearchGoodsResultAdapter(IBaseView<?> host, long shopId) {
        super(R.layout.item_recycler_store_product_content);
        this.context = host.getActivityCtx();
        this.shopId = shopId;
        this.bagItems = CartManager.getInstance().getCylaRaItems(shopId);
        cartController = new ProductSaleInterceptorFactory(host, true);
    }

    /**
     * Builds one 10sp grey chip with 4dp horizontal and 1dp vertical padding. A new view is
     * created for each tag on every bind.
     */
    private View createTagView(String value) {
        TextView tagView = new TextView(getContext());
        tagView.setTextSize(10);
        tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.c_6b6c70));
        tagView.setBackgroundResource(R.drawable.bg_rect_f2f3f7_radius_2);
        tagView.setPadding(DimenUtils.dp2px(getContext(), 4), DimenUtils.dp2px(getContext(), 1), DimenUtils.dp2px(getContext(), 4), DimenUtils.dp2px(getContext(), 1));
        tagView.setText(value);
        return tagView;
    }

    /**
     * Sums buy counts over every cart entry that matches both the shop id and the product id. For
     * example, two entries for one product with counts 2 and 1 show as 3. Returns 0 when the
     * snapshot is null or nothing matches.
     */
    private int countInBag(ShopProductSearch item) {
        int initQty = 0;
        if (bagItems != null) {
            for (int i = 0, size = bagItems.size(); i < size; i++) {
                CylaRaCacheItemModel ele = bagItems.get(i);
                if (ele.getShopId() == item.getShopId() && ele.getProductId() == item.getProductId()) {
                    initQty += ele.getBuyCount();
                }
            }
        }
        return initQty;
    }

    private void bindCountController(@NonNull BaseViewHolder holder, @NonNull ShopProductSearch item) {
        GoodsCountControllerView addNum = holder.findView(R.id.num_item_store_product_content_add);
        addNum.setCount(countInBag(item));
        addNum.setSoldOut(item.getIsHasSpec() != 0);
        addNum.setGoods(item);
        // The counter's maximum comes from the item's limit and its starting count from the item's
        // minimum buy.
        addNum.setMaxCount(item.getLimitNum());
        addNum.setStartCount(item.getBuyLimitMin());
        addNum.setInterceptorChain(cartController.getChain());
        addNum.setOnSizeChangeListener(countListener);
    }


    private void bindTexts(@NonNull BaseViewHolder holder, @NonNull ShopProductSearch item) {
        holder.setText(R.id.tv_item_store_product_content_name, item.getProductName());
        // The original price is bound before the sale price. Both prices pass through formatCents
        // with the same currencySymbol.
        bindOriginPrice(holder.getView(R.id.tv_item_store_product_content_origin_price), currencySymbol, item);
        holder.setText(R.id.tv_item_store_product_content_sale_price, PriceFormatter.buildSimplePriceSpan(currencySymbol, PriceFormatter.formatCents(item.getProductPrice()), 12, 16));

        bindPromotion(holder.getView(R.id.tv_item_store_product_content_tip), item);
        bindMarketing(holder.getView(R.id.tv_item_store_product_content_market), item.getMarketingTag());
        bindDesc(holder.getView(R.id.tv_item_store_product_content_desc), item);
        bindTags(holder.getView(R.id.fl_item_store_product_content_tag), item.getProductTags());
    }


    private void bindImage(@NonNull BaseViewHolder holder, @NonNull ShopProductSearch item) {
        // When canLoad rejects the context nothing is loaded, so a recycled row keeps whatever
        // image it had before.
        if (ImageLoader.canLoad(context)) {
            ImageView ivIcon = holder.findView(R.id.iv_item_store_product_content_icon);
            // The thumbnail loads placeholder resource 1 with the same 6dp corner transform as the
            // final product image.
            com.ixrotix.panda.android.lib.image.loader.ImageLoader.getIns().with(context).thumbnail4Drawable(Glide.with(context)
                            .load(AppStartupHelper.getPlaceholderRes(1))
                            .transform(new RoundedCornersTransform(DimenUtils.dp2px(getContext(), 6), 0)))
                    .transform(new RoundedCornersTransform(DimenUtils.dp2px(getContext(), 6), 0))
                    .load(item.getProuctImg()).into(ivIcon);
        }
    }

    private void bindLabel(@NonNull BaseViewHolder holder, @NonNull ShopProductSearch item) {
        TextView tvLabelView = holder.findView(R.id.tv_item_store_product_content_label);
        int resText = 0;
        int bgRes = 0;
        // Labels 1, 2 and 3 select the hot, new and signboard text and background. Any other value
        // leaves resText at 0, which hides the label.
        switch (item.getProductLabel()) {
            case 1: {
                resText = R.string.store_goods_tag_hot;
                bgRes = R.drawable.bg_product_label_hot;
                break;
            }
            case 2: {
                resText = R.string.store_goods_tag_new;
                bgRes = R.drawable.bg_product_label_new;
                break;
            }
            case 3: {
                resText = R.string.store_goods_tag_signboard;
                bgRes = R.drawable.bg_product_label_sign;
                break;
            }
        }

        if (resText != 0) {
            ViewUtils.visible(tvLabelView);
            tvLabelView.setText(resText);
            tvLabelView.setBackgroundResource(bgRes);
        } else {
            ViewUtils.gone(tvLabelView);
        }
    }

    /**
     * Uses the spec flag and minimum buy from bindItem. The text is set even when the view is
     * hidden, so a minimum of 1 still formats the string but shows nothing.
     */
    private void bindBuyTip(TextView tvBuyStartCount, boolean isSpec, int buyStartCount) {
        // has spec and buy min > 1
        ViewUtils.setVisibility(isSpec && buyStartCount > 1 ? View.VISIBLE : View.GONE, tvBuyStartCount);
        tvBuyStartCount.setText(getContext().getString(R.string.buy_start_count, buyStartCount));
    }

    private void bindMarketing(TextView tvMarketingTag, @Nullable String markTag) {
        if (StringUtils.isEmpty(markTag)) {
            ViewUtils.gone(tvMarketingTag);
        } else {
            ViewUtils.visible(tvMarketingTag);
            tvMarketingTag.setText(getContext().getString(R.string.store_evaluation_tip, markTag));
        }
    }

    /**
     * Builds an optional begin prefix, added when hasPriceLabel is 1, followed by the original
     * price when PickUpTypes.isDiscounted returns true. The strike span starts after the prefix,
     * so only the price is crossed out. The view is hidden only when neither part applies.
     */
    private void bindOriginPrice(TextView tvOriginPrice, String currencySymbol, @NonNull ShopProductSearch item) {
        SpannableStringBuilder priceText = new SpannableStringBuilder();

        if (item.getHasPriceLabel() == 1) {
            priceText.append(getContext().getString(R.string.begin)).append(" ");
        }

        int start = priceText.length();

        if (PickUpTypes.isDiscounted(item.getProductPrice(), item.getOrgProductPrice())) {
            priceText.append(currencySymbol).append(PriceFormatter.formatCents(item.getOrgProductPrice()));
            priceText.setSpan(new StrikethroughSpan(), start, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (priceText.length() > 0) {
            ViewUtils.visible(tvOriginPrice);
            tvOriginPrice.setText(priceText);
        } else {
            ViewUtils.gone(tvOriginPrice);
        }
    }

    /**
     * When the description is shown, it gets two lines if there is neither a marketing tag nor any
     * product tags, and one line if exactly one of them is present.
     */
    private void bindDesc(TextView tvDesc, @NonNull ShopProductSearch item) {
        if (StringUtils.isEmpty(item.getProductDesc())) {
            ViewUtils.gone(tvDesc);
        } else if (StringUtils.isNotEmpty(item.getMarketingTag()) && CollectionUtils.isNotEmpty(item.getProductTags())) {
            // no room for the description when both marketing tag and product tags are shown
            ViewUtils.gone(tvDesc);
        } else {
            ViewUtils.visible(tvDesc);
            if (StringUtils.isEmpty(item.getMarketingTag()) && CollectionUtils.isEmpty(item.getProductTags())) {
                tvDesc.setMaxLines(2);
            } else {
                tvDesc.setMaxLines(1);
            }
            tvDesc.setText(item.getProductDesc());
        }
    }

    private void bindTags(FlexboxLayout flTag, @Nullable List<String> productTags) {
        // The null check runs first, so a null list and an empty list both hide the chip row.
        if (productTags == null || CollectionUtils.isEmpty(productTags)) {
            ViewUtils.gone(flTag);
        } else {
            ViewUtils.visible(flTag);
            // Clears chips left in a recycled row before the new ones are added.
            flTag.removeAllViews();

            // One LayoutParams object with a 4dp right margin is reused for every chip in this
            // row.
            ViewGroup.MarginLayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = DimenUtils.dp2px(getContext(), 4);

            for (String tag : productTags) {
                flTag.addView(createTagView(tag), lp);
            }
        }
    }

    private void bindPromotion(TextView tvTip, @NonNull ShopProductSearch item) {
        String value = PickUpTypes.getDiscountTipText(getContext(), item);
        if (StringUtils.isNotEmpty(value)) {
            ViewUtils.visible(tvTip);
            tvTip.setText(value);
        } else {
            ViewUtils.gone(tvTip);
        }
    }

    /**
     * Binds one full row. For the buy tip, isSpec is true only when getIsHasSpec is exactly 1.
     */
    public void bindItem(@NonNull BaseViewHolder holder, @NonNull ShopProductSearch item) {
        bindImage(holder, item);
        bindLabel(holder, item);
        bindTexts(holder, item);
        bindCountController(holder, item);
        bindBuyTip(holder.getView(R.id.tv_item_store_product_content_buy_tip), item.getIsHasSpec() == 1, item.getBuyLimitMin());
    }

    @Override
    protected void convert(BaseViewHolder helper, @NonNull ShopProductSearch item) {
        bindItem(helper, item);
    }

    /**
     * Reloads the cart snapshot before notifying, so every rebound row shows current quantities.
     */
    public void refresh() {
        reloadBagItems();
        notifyDataSetChanged();
    }

    public void setCartEnabled(boolean cartEnabled) {
        cartController.setTobaccoEnabled(cartEnabled);
    }

    /**
     * Already bound rows keep the old symbol until they are rebound.
     */
    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCountListener(GoodsCountControllerView.OnSizeChangeListener countListener) {
        this.countListener = countListener;
    }

    public void reloadBagItems() {
        this.bagItems = CartManager.getInstance().getCylaRaItems(shopId);
    }
}
