/*
 * Displays each item row of the store's shop car list: the product image, sale-type label, name,
 * price pair, over-promotion tip, SKU and tag text, and a count stepper. convert builds a row by
 * calling the private bind helpers in turn. Only buildSkuText returns a value, the styled text
 * that also decides whether the SKU block shows. The fragment supplies the context, strings and
 * Glide lifecycle, and the currency is fixed at construction. The two listener fields are set from
 * outside and read at different times: the click listener when a click happens, the count listener
 * when a row is bound.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment;
import transform.RoundedCornersTransform;
import com.zalnonex.app.pandah4a.logic.data.price.ProductPriceUtil;
import app.advert.AppStartupHelper;
import app.advert.PriceFormatter;
import app.renbebex.ProductSaleInterceptorFactory;
import app.cart.actions.CartDisplayHelper;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShopcarRvAdapter extends BaseListRvAdapter<CylaRaCacheItemModel> {

    private BaseMvvmFragment<?, ?> fragment;
    /**
     * Read inside the click lambdas only when a click happens, so replacing it takes effect
     * without a rebind; while it is null, clicks are only tracked.
     */
    private ItemActionListener listener;
    private String currency;
    /**
     * Copied into each stepper at bind time, so rows bound before a new listener is set keep the
     * old one until they are rebound.
     */
    private GoodsCountControllerView.OnSizeChangeListener countChangeListener;
    /**
     * Created once in the constructor. Every row's stepper takes its interceptor chain from this
     * one helper.
     */
    private ProductSaleInterceptorFactory cartHelper;

    public ShopcarRvAdapter(BaseMvvmFragment<?, ?> fragment, List<CylaRaCacheItemModel> list, String currency) {
        super(list);
        this.fragment = fragment;
        this.currency = currency;
        cartHelper = new ProductSaleInterceptorFactory(fragment, true);
    }

    /**
     * Colours only the first occurrence of textName. Both callers append the label before calling,
     * so indexOf finds it rather than returning -1, which would make setSpan throw.
     */
    private void highlightText(SpannableStringBuilder spannableStringBuilder, String textName) {
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(fragment.getActivityCtx(), R.color.c_6b6c70))
                , spannableStringBuilder.toString().indexOf(textName)
                , spannableStringBuilder.toString().indexOf(textName) + textName.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Count, minimum and maximum come straight from the model; the interceptor chain and listener
     * are attached before setGoods hands over the item.
     */
    private void bindCountController(GoodsCountControllerView controllerView, @NonNull CylaRaCacheItemModel model) {
        controllerView.setCount(model.getBuyCount());
        controllerView.setMinCount(model.getBuyLimitMin());
        controllerView.setMaxCount(model.getLimitNum());
        controllerView.setInterceptorChain(cartHelper.getChain());
        controllerView.setOnSizeChangeListener(countChangeListener);
        controllerView.setGoods(model);
    }

    /**
     * The tip text is set only when the tip is shown. A hidden tip therefore keeps whatever text
     * an earlier item left, which is harmless only because the view is invisible.
     */
    private void bindDiscountTip(CylaRaCacheItemModel model, AutoViewHolder holder) {
        boolean show = isDiscountApplicable(model);
        holder.setVisibleIds(show, R.id.tv_store_shop_car_out_discount_num_tip);
        if (show) {
            holder.setText(R.id.tv_store_shop_car_out_discount_num_tip, fragment.getString(R.string.shop_car_out_discount_num_tip, model.getPromoteNum()));
        }
    }

    /**
     * A discount shows only when the origin price is strictly greater than the sale price. For
     * example, sale 800 and origin 1000 show 800 as the main price, 1000 in the origin field, and
     * the discount flag.
     */
    private void bindPrice(AutoViewHolder holder, CylaRaCacheItemModel model) {
        double price1 = ProductPriceUtil.getSalePrice(model);
        double price = ProductPriceUtil.getOriginPrice(model);
        boolean show = NumberUtils.isGreater(price, price1);

        if (show) {
            holder.setText(R.id.tv_price, PriceFormatter.buildSimplePriceSpan(currency, PriceFormatter.formatCents(price1), 12, 16));
            // Like the sale price, the origin price (in cents) is passed whole, with no cast cutting its fraction.
            holder.setText(R.id.tv_shop_origin_price, PriceFormatter.concatPriceText(currency, price));
        } else {
            // Origin equal to or below sale, e.g. both 1000: only the origin price is shown and
            // the origin field is emptied, so an earlier row's value does not linger.
            holder.setText(R.id.tv_price, PriceFormatter.buildSimplePriceSpan(currency, PriceFormatter.formatCents(price), 12, 16));
            holder.setText(R.id.tv_shop_origin_price, "");
        }
        holder.setVisible(R.id.tv_store_shop_car_discount_flag, show);
    }

    /**
     * SKU values separated by "/" are rejoined with "、". Tags become name, "x", count. For
     * example, tag names "A/B" with tag ids ["7-2","9"] give "Ax2、Bx1" after the tag label.
     */
    private SpannableStringBuilder buildSkuText(CylaRaCacheItemModel model) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (StringUtils.isNotEmpty(model.getSkuValueName())) {
            spannableStringBuilder.append(fragment.getString(R.string.label_sku_name))
                    .append(model.getSkuValueName().replace("/", "、"));
            highlightText(spannableStringBuilder, fragment.getString(R.string.label_sku_name));
        }
        if (CollectionUtils.isNotEmpty(model.getTagId()) && StringUtils.isNotEmpty(model.getTagName())) {
            // The line break is added even when there was no SKU line, so a tag-only row starts
            // with a newline.
            spannableStringBuilder.append("\n");
            spannableStringBuilder.append(fragment.getString(R.string.label_tag_name));
            String[] tagNames = model.getTagName().split("/");
            for (int i = 0; i < tagNames.length; i++) {
                spannableStringBuilder.append(tagNames[i])
                        .append("x");
                // When there are fewer tag ids than names, the extra names get an "x" with no
                // count after it.
                if (CollectionUtils.size(model.getTagId()) > i) {
                    spannableStringBuilder.append(String.valueOf(countTagQuantity(model.getTagId().get(i))));
                }
                if (i != tagNames.length - 1) {
                    spannableStringBuilder.append("、");
                }
            }
            highlightText(spannableStringBuilder, fragment.getString(R.string.label_tag_name));
        }
        return spannableStringBuilder;
    }

    // A tag id of the form "<id>-<count>" carries its count; any other form counts as one.
    private int countTagQuantity(String tagId) {
        if (StringUtils.isEmpty(tagId)) {
            return 1;
        }
        // "7-2" splits into two parts and gives 2; "7" or "7-2-1" split into a different number of
        // parts and give 1.
        String[] idArr = tagId.split("-");
        if (idArr.length != 2) {
            return 1;
        }

        return IdConverter.toInt(idArr[1]);
    }

    /**
     * The whole row reports onItemClick, and the rl_sku area reports onSkuClick. Each click is
     * passed to the analytics helper whether or not a listener is set.
     */
    private void bindClickListeners(AutoViewHolder holder, CylaRaCacheItemModel model) {
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(model);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.findView(R.id.rl_sku).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSkuClick(model);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * All five must hold: origin and sale price differ, the discount limit and promote number are
     * positive, the SKU is not flagged as out of promote number, and the buy count exceeds the
     * promote number. For example, promoteNum 2 with buyCount 2 gives false, while buyCount 3
     * gives true.
     */
    private boolean isDiscountApplicable(@NonNull CylaRaCacheItemModel model) {
        return !NumberUtils.isEqual(model.getOriginPrice(), model.getSalePrice())
                && model.getDiscountLimitNum() > 0
                && model.getPromoteNum() > 0
                && model.getIsOutOfPromoteNum4Sku() != 1
                && model.getBuyCount() > model.getPromoteNum();
    }

    /**
     * Forwards the flag to the helper whose chain every stepper uses, so rows bound afterwards
     * pick it up through that chain.
     */
    public void setCartEnabled(boolean enabled) {
        if (cartHelper != null) {
            cartHelper.setTobaccoEnabled(enabled);
        }
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void setCountChangeListener(GoodsCountControllerView.OnSizeChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    @Override
    public void convert(AutoViewHolder holder, int position, CylaRaCacheItemModel item) {
        ImageView img = holder.findView(R.id.iv_goods_img);
        // The rounded placeholder loads as a thumbnail while the product image loads, and both use
        // the same 6dp corner transform.
        Glide.with(fragment)
                .load(item.getProductImg())
                .thumbnail(
                        Glide.with(fragment)
                                .load(AppStartupHelper.getPlaceholderRes(1))
                                .transform(new RoundedCornersTransform(DimenUtils.dp2px(fragment.getActivityCtx(), 6), 0))
                )
                .transform(new RoundedCornersTransform(DimenUtils.dp2px(fragment.getActivityCtx(), 6), 0))
                .into(img);
        CartDisplayHelper.bindSaleTypeLabel(holder.findView(R.id.iv_shop_car_sale_type_label), item.getProductSaleType());

        holder.setText(R.id.tv_goods_name, item.getProductName());
        bindPrice(holder, item);
        bindDiscountTip(item, holder);

        SpannableStringBuilder stringBuilder = buildSkuText(item);
        // An empty builder (no SKU value and no usable tags) hides both the SKU container and its
        // text view.
        holder.setVisible(R.id.rl_sku, StringUtils.isNotEmpty(stringBuilder.toString()));
        holder.setVisible(R.id.tv_sku_name, StringUtils.isNotEmpty(stringBuilder.toString()));
        holder.setText(R.id.tv_sku_name, stringBuilder);

        GoodsCountControllerView controllerView = holder.findView(R.id.num_store_shop_car);
        bindCountController(controllerView, item);

        bindClickListeners(holder, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_store_shop_car;
    }

    /**
     * Implemented by the host to handle the two clicks wired in bindClickListeners.
     */
    public interface ItemActionListener {
        void onSkuClick(CylaRaCacheItemModel model);

        void onItemClick(CylaRaCacheItemModel model);
    }
}
