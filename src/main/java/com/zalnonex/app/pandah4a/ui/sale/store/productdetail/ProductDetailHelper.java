/*
 * Builds pieces of the product detail screen from a ProductBean: an SKU check, a ProductModel tied
 * to the shop, a struck-through original price with an optional starting-price prefix, and two
 * small bordered label views. The methods keep no state, so callers may use them in any order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.ixrotix.panda.android.lib.tool.ToolSize;

public class ProductDetailHelper {
    /**
     * True only for a non-null bean whose hasSku flag is non-zero, so a null bean counts as having
     * no SKU.
     */
    public boolean hasSku(ProductBean productBean) {
        return productBean != null && productBean.getHasSku() != 0;
    }

    /**
     * Pairs the bean with the shop id taken from the view params.
     */
    public ProductModel createProductModel(ProductBean productBean, ProductDetailsViewParams viewParams) {
        return new ProductModel(productBean, viewParams.getShopId());
    }

    /**
     * The result is empty, the prefix alone, or the prefix plus the struck price, depending on the
     * two checks below.
     */
    public SpannableStringBuilder createOrgPrices(Context context, ProductBean productBean, String currency) {
        SpannableStringBuilder orgPriceSpannable = new SpannableStringBuilder();
        if (productBean.getHasPriceLabel() == 1) {//有起价标签
            orgPriceSpannable.append(context.getString(R.string.begin)).append(" ");
        }
        // Marks where the price starts so the strikethrough skips the prefix; e.g. with a
        // 4-character prefix and "$3.50" appended, the span runs from index 4 to 9.
        int beginLength = orgPriceSpannable.length();
        if (BusinessProduct.isShowUnderlinedPrice(productBean.getProductPrice(), productBean.getOrgProductPrice())) {
            orgPriceSpannable.append(currency).append(BusinessPrice.parsePrice(productBean.getOrgProductPrice()));
            // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join it, while text
            // appended after the price stays unstruck.
            orgPriceSpannable.setSpan(new StrikethroughSpan(), beginLength, orgPriceSpannable.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return orgPriceSpannable;
    }

    /**
     * Builds the label in code; dp2px turns the 2 dp drawable gap and 4 dp side padding into
     * pixels, and there is no vertical padding.
     */
    public TextView createDiscountLabelView(Context context, String labelValue) {
        CustomSpaceTextView tvLabel = new CustomSpaceTextView(context);
        tvLabel.setTextSize(12f);
        tvLabel.setTextColor(ContextCompat.getColor(context, R.color.c_f73b3b));
        tvLabel.setText(labelValue);
        tvLabel.setCompoundDrawablePadding(ToolSize.dp2px(2f));
        tvLabel.setGravity(Gravity.CENTER_VERTICAL);
        tvLabel.setCustomStyle(2);
        tvLabel.setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0);
        tvLabel.setBackgroundResource(R.drawable.bg_border_faafaf_radius_4);
        return tvLabel;
    }

    /**
     * Built the same way as the discount label but with a different colour and border, and without
     * the compound-drawable padding.
     */
    public TextView createDeliveryLimitedView(Context context, String labelValue) {
        CustomSpaceTextView tvLabel = new CustomSpaceTextView(context);
        tvLabel.setTextSize(12f);
        tvLabel.setTextColor(ContextCompat.getColor(context, R.color.c_666666));
        tvLabel.setText(labelValue);
        tvLabel.setGravity(Gravity.CENTER_VERTICAL);
        tvLabel.setCustomStyle(2);
        tvLabel.setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0);
        tvLabel.setBackgroundResource(R.drawable.bg_border_e8e8e8_radius_4);
        return tvLabel;
    }
}
