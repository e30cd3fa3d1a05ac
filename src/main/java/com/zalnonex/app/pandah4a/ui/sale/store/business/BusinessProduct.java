/*
 * Static helpers that turn a ProductBean into the text, colors and visibility of product-list
 * views, and that show the restricted-goods confirmation dialog. The label builders share one
 * pattern: each segment is appended followed by the localized separator, and the last separator is
 * cut off at the end, so an empty builder gives an empty string and a hidden view.
 * processPromoteRateValue supplies the discount part for both discount-label builders. The sale
 * tag shows a positive purchase-limit count, and the discount label shows the limit description
 * only when no count is set. The estimated-price binding stays live through the shop's cart-count
 * LiveData.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.business;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.local.db.cart.CartCacheDaoManager;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.other.dialog.AlertDialogWithTwoButton;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.widget.EstimatedPriceView;
import com.ixrotix.panda.android.lib.tool.ToolMath;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;

/**
 * 商品业务处理通用类
 */

public interface BusinessProduct {

    /**
     * 是否显示划线价格
     * @param productPrice {@link int} 商品价格
     * @param orgProductPrice 对比价格
     */
    static boolean isShowUnderlinedPrice(int productPrice, int orgProductPrice) {
        // Strict comparison, so an original price equal to the product price shows no
        // struck-through price.
        return productPrice < orgProductPrice;
    }

    /**
     * Appends segments, each followed by space, to a builder that the caller owns and trims. A
     * combo product with non-empty combo text uses only that text. Otherwise the rate block is
     * added only when isShowRate accepts the rate, and the flash-sale and promote-type prefixes
     * join the rate text with no separator.
     */
    static void processPromoteRateValue(Context context, ProductBean productBean, StringBuilder discountLabelValueSb, String space) {
        String promoteRate = productBean.getPromoteRate();
        // 组合商品优先级处理
        if (productBean.getIsCombine() == 1 && ToolText.isNotEmpty2(productBean.getComboDiscountContext())) {
            discountLabelValueSb.append(productBean.getComboDiscountContext()).append(space);
        } else {
            if (isShowRate(promoteRate)) {
                if (productBean.getSecKillFlag() == 1) {
                    discountLabelValueSb.append(context.getString(R.string.product_sec_kill_label));
                }
                // 10: 新人价, 4: 购物车专享
                if (productBean.getPromoteType() == 10) {
                    discountLabelValueSb.append(context.getString(R.string.newcomer_label));
                } else if(productBean.getPromoteType() == 4){
                    discountLabelValueSb.append(context.getString(R.string.shop_car_exclusive_label));
                }
                discountLabelValueSb.append(context.getString(R.string.product_detail_discount, BusinessPrice.deleteEndZero(promoteRate))).append(space);
            }
        }
        // The threshold text is added only after an earlier segment, so a product whose only text
        // is a threshold description gets no discount label.
        if (discountLabelValueSb.length() > 0 && ToolText.isNotEmpty2(productBean.getDiscountThresholdDesc())) {
            discountLabelValueSb.append(productBean.getDiscountThresholdDesc()).append(space);
        }
    }

    static boolean isShowRate(String promoteRate) {
        // Accepts a non-empty rate whose numeric value lies in [0, 10): "8.5" passes, while "10"
        // or "-1" fail.
        return ToolText.isNotEmpty(promoteRate) && ToolMath.greatEquals(ToolNumber.toDouble(promoteRate), 0d) && ToolMath.lessThan(ToolNumber.toDouble(promoteRate), 10d);
    }

    /**
     * 绑定预估价格
     * @param holder {@link LifecycleOwner}
     * @param productBean {@link ProductBean}
     * @param shopId {@link long} shop id
     * @param currency {@link String} currency
     * @param salePrice {@link TextView} sale price view
     * @param estimatedPriceView {@link EstimatedPriceView} estimated price view
     */
    static void bindingEstimatePriceLiveData(LifecycleOwner holder, ProductBean productBean, long shopId, String currency, TextView salePrice, EstimatedPriceView estimatedPriceView) {
        // The newcomer variant needs both a promote type of 10 and the product-info AB switch. It
        // chooses the tip text and, when there is no estimate, the red sale-price color.
        boolean isNeedProcessNewcomer = hasNewcomerTipLabel(productBean) && PropertiesConfig.isProductInfoABTest();
        // A negative estimated price means there is no estimate, and the method returns before it
        // registers any observer.
        if (productBean.getEstimatedPrice() < 0) {
            ToolView.hideView(estimatedPriceView);
            salePrice.setTextColor(ContextCompat.getColor(salePrice.getContext(), isNeedProcessNewcomer ? R.color.c_f73b3b : R.color.theme_sale_price));
            return;
        }
        TextView tvTip = estimatedPriceView.findViewById(R.id.tv_estimated_tip);
        if (tvTip != null) {
            tvTip.setText(isNeedProcessNewcomer ? R.string.store_product_newcomer_price_tip : R.string.store_detail_product_price_after_coupon);
        }
        // The observer runs again on every change in this shop's cart count while holder is
        // active, so visibility and color follow items being added and removed.
        CartCacheDaoManager.getInstance().getAllShopCartCount(shopId).observe(holder, bagNum -> {
            // The estimate is hidden only while the bag holds items and the shop's red promote is
            // in use. INVISIBLE keeps its layout space, so the row does not shift.
            boolean isHiddenEstimated = bagNum > 0 && StoreShopCarManager.getInstance().isUsedRedPromote(shopId);
            if (isHiddenEstimated) {
                ToolView.setVisibility(View.INVISIBLE, estimatedPriceView);
            } else {
                ToolView.showView(estimatedPriceView);
                estimatedPriceView.setPrice(currency, productBean.getEstimatedPrice());
            }
            // Inside the observer the sale price is highlighted only while the estimate is hidden,
            // using the newcomer red when that variant applies.
            salePrice.setTextColor(ContextCompat.getColor(salePrice.getContext(), isHiddenEstimated
                    ? (isNeedProcessNewcomer ? R.color.c_f73b3b : R.color.theme_sale_price) : R.color.theme_font));
        });
    }

    /**
     * 构建商品 sale tag 数据
     *
     * @param productBean 商品数据 {@link ProductBean}
     * @return 构建数据 {@link String}
     */
    static String createProductSaleTag(Context context, ProductBean productBean) {
        StringBuilder saleTagSb = new StringBuilder();
        String space = context.getString(R.string.home_big_discount_value_append);
        if (ToolText.isNotEmpty2(productBean.getSalesTag())) {
            saleTagSb.append(productBean.getSalesTag()).append(space);
        }
        // A positive limit count goes here, and createProductDiscountLabelValue adds the limit
        // description only when this count is zero or less, so the two labels never both describe
        // the limit.
        if (productBean.getLimitNum() > 0) {
            saleTagSb.append(context.getString(R.string.product_detail_limit_buy_label, productBean.getLimitNum())).append(space);
        }
        if (saleTagSb.length() > 0) {
            // Removes the separator after the final segment. For example, a sales tag plus a limit
            // of 2 builds tag, space, limit label, space, and ends as tag, space, limit label.
            saleTagSb.delete(saleTagSb.length() - space.length(), saleTagSb.length());
        }
        return saleTagSb.toString();
    }

    /**
     * 处理商品sale tag视图
     *
     * @param context   上下文 {@link Context}
     * @param tvSaleTag 需要处理的视图 {@link TextView}
     */
    static void processProductSaleTagView(Context context, TextView tvSaleTag, ProductBean productBean) {
        String saleTagValue = createProductSaleTag(context, productBean);
        tvSaleTag.setText(saleTagValue);
        ToolView.toggle(ToolText.isNotEmpty2(saleTagValue), tvSaleTag);
    }

    /**
     * 处理商品discount label视图
     *
     * @param context   上下文 {@link Context}
     * @param tvDiscountLabel 需要处理的视图 {@link TextView}
     */
    static void processProductDiscountLabelView(Context context, TextView tvDiscountLabel, ProductBean productBean) {
        String discountLabelValue = createProductDiscountLabelValue(context, productBean);
        ToolView.toggle(ToolText.isNotEmpty2(discountLabelValue), tvDiscountLabel);
        tvDiscountLabel.setText(discountLabelValue);
        // The icon follows only isShowRate and the promote type, not the combo check, so a combo
        // whose combo text replaced the rate can still get the icon. Resource 0 clears the start
        // drawable.
        tvDiscountLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(isShowRate(productBean.getPromoteRate()) && productBean.getPromoteType() != 10
                && productBean.getPromoteType() != 4 ? R.drawable.ic_product_discount_label : 0, 0, 0, 0);
    }

    /**
     * 构建商品折扣数据
     *
     * @param context     上下文 {@link Context}
     * @param productBean 商品数据 {@link ProductBean}
     * @return 商品折扣数据 {@link String}
     */
    static String createProductDiscountLabelValue(Context context, ProductBean productBean) {
        String space = context.getString(R.string.home_big_discount_value_append);
        StringBuilder discountLabelValueSb = new StringBuilder();
        processPromoteRateValue(context, productBean, discountLabelValueSb, space);
        // Adds the limit description after the promote segments, only when createProductSaleTag
        // shows no limit count.
        if (productBean.getLimitNum() <= 0 && ToolText.isNotEmpty2(productBean.getLimitDesc())) {
            discountLabelValueSb.append(productBean.getLimitDesc()).append(space);
        }
        if (discountLabelValueSb.length() > 0) {
            discountLabelValueSb.delete(discountLabelValueSb.length() - space.length(), discountLabelValueSb.length());
        }
        return discountLabelValueSb.toString();
    }

    /**
     * 构建商品折扣数据
     *
     * @param context     上下文 {@link Context}
     * @param productBean 商品数据 {@link ProductBean}
     * @return 商品折扣数据 {@link String}
     */
    static String createProductDiscountLabelValue4MoreLine(Context context, ProductBean productBean) {
        // Same result as createProductDiscountLabelValue, except that the limit description is
        // never added.
        String space = context.getString(R.string.home_big_discount_value_append);
        StringBuilder discountLabelValueSb = new StringBuilder();
        processPromoteRateValue(context, productBean, discountLabelValueSb, space);
        if (discountLabelValueSb.length() > 0) {
            discountLabelValueSb.delete(discountLabelValueSb.length() - space.length(), discountLabelValueSb.length());
        }
        return discountLabelValueSb.toString();
    }

    static boolean hasNewcomerTipLabel(ProductBean productBean) {
        return productBean.getPromoteType() == 10;
    }

    /**
     * Returns 0 for any other pickup type, which is not a valid string resource, so callers must
     * check for it before use.
     */
    static int getProductDeliveryLimitedLabelRes(int pickupType) {
        // 1: 仅外卖, 2: 仅自取
        if (pickupType == 1) {
            return R.string.delivery_only;
        } else if (pickupType == 2) {
            return R.string.take_yourself_only;
        } else {
            return 0;
        }
    }

    /**
     * The message depends on the sale type, and the non-tobacco text includes the user's
     * configured age limit. Only the right (yes) button gets a callback, which passes the clicked
     * view to consumer.
     */
    static void showTobaccoDialogTip(Context context, int productSaleType, Consumer<View> consumer) {
        String content;
        if (BusinessStoreDetails.isTobaccoProduct(productSaleType)) {
            content = context.getString(R.string.tobacco_dialog_tip_other);
        } else {
            content = context.getString(R.string.tobacco_goods_dialog_tip, UserConfig.getInstance().getAgeLimit());
        }
        new AlertDialogWithTwoButton(context, com.zalnonex.app.pandah4a.base.R.style.Theme_Base_Dialog)
                .setContent(content)
                .setLeftButtonText(context.getString(R.string.no))
                .setRightButtonText(context.getString(R.string.yes))
                .registerRightClick(consumer::accept)
                .show();
    }
}
