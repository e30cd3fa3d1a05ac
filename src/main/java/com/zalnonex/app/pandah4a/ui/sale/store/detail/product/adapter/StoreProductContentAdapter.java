/*
 * Renders the product rows of a store's menu list and the sticky section headers above them. For
 * each row, convert takes the ProductBean out of the show model and passes each view to a bind
 * helper, and each helper sets both the content and the visibility for that row. Headers group
 * rows by menu index and read their text from the same data list. All rows share the currency
 * symbol and count listener given to the constructor, one exposure factory whose chain every
 * counter receives, and the selected product id that highlights a name.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.product.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment;
import transform.RoundedCornersTransform;
import app.renbebex.ProductSaleInterceptorFactory;
import app.cart.actions.PickUpTypes;
import app.cart.actions.CartDisplayHelper;
import app.advert.AppStartupHelper;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.entity.StoreProductShowModel;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;
import java.util.regex.Pattern;

public class StoreProductContentAdapter extends BaseQuickAdapter<StoreProductShowModel, BaseViewHolder>
        implements StickyRecyclerHeadersAdapter<BaseViewHolder> {
    private final Fragment fragment;
    private final String currencySymbol;
    /**
     * Every row's counter view gets this same listener, so count changes from any row reach the
     * one callback passed in by the fragment.
     */
    private final GoodsCountControllerView.OnSizeChangeListener countChangeListener;
    /**
     * Created once per adapter. Its chain is handed to every counter in bindCountController, and
     * setExposureEnabled forwards a flag to it.
     */
    private ProductSaleInterceptorFactory exposureHelper;
    /**
     * Compiled on the first header bind by getNewlinePattern and reused for every header after
     * that.
     */
    private Pattern newlinePattern;
    /**
     * Defaults to 0, so no name is highlighted until setSelectedProductId is called, unless a
     * product's id is itself 0.
     */
    private long selectedProductId;

    public StoreProductContentAdapter(BaseViewPagerFragment<?, ?> fragment, @Nullable List<StoreProductShowModel> data, String currencySymbol, final GoodsCountControllerView.OnSizeChangeListener countChangeListener) {
        super(R.layout.item_recycler_store_product_content, data);
        this.fragment = fragment;
        this.countChangeListener = countChangeListener;
        this.currencySymbol = currencySymbol;
        this.exposureHelper = new ProductSaleInterceptorFactory(fragment, true);
    }

    /**
     * Builds one tag chip in code rather than from a layout: 10sp text on a rounded grey
     * background, with 4dp horizontal and 1dp vertical padding.
     */
    private View createTagView(String text) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(10);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c_6b6c70));
        textView.setBackgroundResource(R.drawable.bg_rect_f2f3f7_radius_2);
        textView.setPadding(DimenUtils.dp2px(getContext(), 4), DimenUtils.dp2px(getContext(), 1), DimenUtils.dp2px(getContext(), 4), DimenUtils.dp2px(getContext(), 1));
        textView.setText(text);

        return textView;
    }

    private Pattern getNewlinePattern() {
        if (newlinePattern == null) {
            newlinePattern = Pattern.compile("\n");
        }
        return newlinePattern;
    }

    /**
     * 赋值：商品名
     */
    private void bindProductName(TextView tvName, ProductBean productBean) {
        tvName.setText(productBean.getProductName());
        // Only the row whose product id equals selectedProductId gets the highlight colour. Every
        // other row gets the normal colour, which also resets a recycled view that was highlighted
        // before.
        tvName.setTextColor(ContextCompat.getColor(getContext(), selectedProductId == productBean.getProductId() ? R.color.c_ff7a00 : R.color.c_2d2e30));
    }

    /**
     * 赋值：购物车控制器
     */
    private void bindCountController(GoodsCountControllerView vCounterController, @NonNull StoreProductShowModel showModel) {
        vCounterController.setGoods(showModel);
        // All counters get their chain from the single factory created in the constructor, rather
        // than one factory per row.
        vCounterController.setInterceptorChain(exposureHelper.getChain());
        vCounterController.setCount(showModel.getAddNum());
        vCounterController.setSoldOut(showModel.getProductBean().getHasSku() == 1);
        vCounterController.setMaxCount(showModel.getProductBean().getLimitNum());
        vCounterController.setOnSizeChangeListener(countChangeListener);
        vCounterController.setStartCount(showModel.getProductBean().getBuyLimitMin());
    }

    /**
     * 赋值：起购提示
     */
    private void bindBuyTip(TextView tvBeginToBuy, boolean hasSpec, int buyLimitMin) {
        // The tip shows only when hasSpec is true and the minimum is above 1. For example, hasSku
        // 1 with buyLimitMin 3 shows the tip, while buyLimitMin 1 hides it.
        ViewUtils.setVisibility(hasSpec && buyLimitMin > 1 ? View.VISIBLE : View.GONE, tvBeginToBuy);
        // The text is set even while the view is hidden, so it always matches the row currently
        // bound.
        tvBeginToBuy.setText(getContext().getString(R.string.buy_start_count, buyLimitMin));
    }

    /**
     * 赋值：icon
     */
    private void bindIcon(ImageView ivIcon, String productImg) {
        // The placeholder thumbnail gets the same 6dp rounded-corner transform as the real image,
        // so both have the same shape while loading.
        ImageLoader.getIns().with(fragment).load(productImg).thumbnail4Drawable(Glide.with(fragment)
                .load(AppStartupHelper.getPlaceholderRes(1))
                .transform(new RoundedCornersTransform(DimenUtils.dp2px(getContext(), 6), 0)))
                .transform(new RoundedCornersTransform(DimenUtils.dp2px(getContext(), 6), 0))
                .into(ivIcon);
    }

    /**
     * 赋值：商品标签
     */
    private void bindLabel(TextView tvLabel, int label) {
        // A text resource of 0 means "no label". Only labels 1, 2 and 3 pick a text and
        // background; any other value leaves text at 0 and hides the view.
        int drawable = 0;
        int text = 0;
        switch (label) {
            case 1:
                text = R.string.store_goods_tag_hot;
                drawable = R.drawable.bg_product_label_hot;
                break;
            case 2:
                text = R.string.store_goods_tag_new;
                drawable = R.drawable.bg_product_label_new;
                break;
            case 3:
                text = R.string.store_goods_tag_signboard;
                drawable = R.drawable.bg_product_label_sign;
                break;

            default:
                break;
        }

        if (text != 0) {
            ViewUtils.visible(tvLabel);
            tvLabel.setText(text);
            tvLabel.setBackgroundResource(drawable);
        } else {
            ViewUtils.gone(tvLabel);
        }
    }

    /**
     * 赋值：营销标签
     */
    private void bindMarketingTag(TextView tvMarketing, @Nullable String marketingTag) {
        if (StringUtils.isEmpty(marketingTag)) {
            ViewUtils.gone(tvMarketing);
        } else {
            ViewUtils.visible(tvMarketing);
            tvMarketing.setText(getContext().getString(R.string.store_evaluation_tip, marketingTag));
        }
    }

    /**
     * 赋值：原价
     */
    private void bindOriginPrice(TextView tvOriginalPrice, String currencySymbol, @NonNull ProductBean productBean) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // With a price label, the text starts with the "begin" string and a space. This prefix
        // still shows when no discounted price follows.
        if (productBean.getHasPriceLabel() == 1) {
            builder.append(getContext().getString(R.string.begin)).append(" ");
        }

        // Marks where the original price starts, so the strikethrough covers only the price and
        // not the prefix.
        int start = builder.length();

        // For example, a discounted product with no label gives the symbol plus the formatted
        // original price, fully struck through. A label with no discount gives only the prefix.
        // Neither gives an empty builder, and the view is hidden.
        if (PickUpTypes.isDiscounted(productBean.getProductPrice(), productBean.getOrgProductPrice())) {
            builder.append(currencySymbol).append(PriceFormatter.formatCents(productBean.getOrgProductPrice()));
            builder.setSpan(new StrikethroughSpan(), start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (builder.length() > 0) {
            ViewUtils.visible(tvOriginalPrice);
            tvOriginalPrice.setText(builder);
        } else {
            ViewUtils.gone(tvOriginalPrice);
        }
    }

    /**
     * 赋值：商品描述, 规则：
     * 1、描述为空时隐藏
     * 2、营销标签和标签都有时隐藏描述
     * 3、营销标签和标签都没有时，描述最多展示两行，否则展示一行
     */
    private void bindDesc(TextView tvDesc, @NonNull ProductBean productBean) {
        if (StringUtils.isEmpty(productBean.getProductDesc())) {
            ViewUtils.gone(tvDesc);
            return;
        }

        if (StringUtils.isNotEmpty(productBean.getMarketingTag())
                && CollectionUtils.isNotEmpty(productBean.getProductTags())) {
            ViewUtils.gone(tvDesc);
            return;
        }

        // 展示
        ViewUtils.visible(tvDesc);

        // 描述样式控制
        if (StringUtils.isEmpty(productBean.getMarketingTag()) && CollectionUtils.isEmpty(productBean.getProductTags())) {
            tvDesc.setMaxLines(2);
        } else {
            tvDesc.setMaxLines(1);
        }

        tvDesc.setText(productBean.getProductDesc());
    }

    /**
     * 赋值：标签
     */
    private void bindTags(FlexboxLayout fblTag, @Nullable List<String> tags) {
        if (tags == null || CollectionUtils.isEmpty(tags)) {
            ViewUtils.gone(fblTag);
            return;
        }

        ViewUtils.visible(fblTag);
        // Clears chips left on this recycled holder from the previous row; without this, tags from
        // earlier products would pile up.
        fblTag.removeAllViews();

        // One params object with a 4dp right margin is reused for every chip, spacing each chip
        // from the next.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DimenUtils.dp2px(getContext(), 4);

        for (String tag : tags) {
            View tagView = createTagView(tag);
            fblTag.addView(tagView, layoutParams);
        }
    }

    /**
     * 赋值：商品Tip
     */
    private void bindTip(TextView tvTip, @NonNull ProductBean productBean) {
        // Visibility follows whatever getDiscountTipText returns: a non-empty tip is shown, and
        // anything StringUtils treats as empty hides the view.
        String tip = PickUpTypes.getDiscountTipText(getContext(), productBean);
        if (StringUtils.isNotEmpty(tip)) {
            ViewUtils.visible(tvTip);
            tvTip.setText(tip);
        } else {
            ViewUtils.gone(tvTip);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreProductShowModel item) {
        ProductBean productBean = item.getProductBean();

        bindProductName(helper.getView(R.id.tv_item_store_product_content_name), productBean);

        helper.setText(R.id.tv_item_store_product_content_sale_price, PriceFormatter.buildSimplePriceSpan(currencySymbol, PriceFormatter.formatCents(productBean.getProductPrice()), 12, 16));

        bindIcon(helper.getView(R.id.iv_item_store_product_content_icon), productBean.getProductImg());

        bindMarketingTag(helper.getView(R.id.tv_item_store_product_content_market), productBean.getMarketingTag());

        bindTags(helper.getView(R.id.fl_item_store_product_content_tag), productBean.getProductTags());

        bindDesc(helper.getView(R.id.tv_item_store_product_content_desc), productBean);

        bindTip(helper.getView(R.id.tv_item_store_product_content_tip), productBean);

        bindCountController(helper.getView(R.id.num_item_store_product_content_add), item);

        bindBuyTip(helper.getView(R.id.tv_item_store_product_content_buy_tip), productBean.getHasSku() == 1, productBean.getBuyLimitMin());

        bindOriginPrice(helper.getView(R.id.tv_item_store_product_content_origin_price), currencySymbol, productBean);

        bindLabel(helper.getView(R.id.tv_item_store_product_content_label), productBean.getProductLabel());

        // The last product of each menu gets its own background drawable; every other row gets
        // plain white.
        helper.itemView.setBackgroundResource(item.isLast4Menu() ? R.drawable.bg_store_product_content_last : R.color.white);

        // 绑定售卖类型标签
        CartDisplayHelper.bindSaleTypeLabel(helper.getView(R.id.iv_item_store_product_content_sale_type_label), productBean.getProductSaleType());
    }

    @Override
    public long getHeaderId(int position) {
        // Rows that share a menuIndex return the same header id, so they are grouped under one
        // sticky header.
        return getData().get(position).getMenuIndex();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder helper, int position) {
        // Newlines in the menu name become single spaces, so "Rice\nDishes" shows as "Rice
        // Dishes".
        helper.setText(R.id.tv_store_product_content_header_name, getNewlinePattern().matcher(getData().get(position).getMenuName()).replaceAll(" "));
        helper.setText(R.id.tv_store_product_content_header_desc, getData().get(position).getMenuDesc());
    }

    @Override
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Inflated with parent for its layout params, but with attachToRoot false, so the view is
        // not added to parent here.
        return new BaseViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_store_product_content_header, parent, false));
    }

    /**
     * Forwards the flag to the shared factory created in the constructor.
     */
    public void setExposureEnabled(boolean needExposure) {
        if (exposureHelper != null) {
            exposureHelper.setTobaccoEnabled(needExposure);
        }
    }

    /**
     * Takes effect only when rows are rebound, because bindProductName reads it inside convert.
     * The caller has to refresh the adapter to move the highlight.
     */
    public void setSelectedProductId(long selectedProductId) {
        this.selectedProductId = selectedProductId;
    }
}
