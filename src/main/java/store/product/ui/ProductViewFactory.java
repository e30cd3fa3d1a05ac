/*
 * Creates small product-page views: a grey-bordered tag label, a red-bordered discount tag label,
 * a struck-through original price, and the product model bound to the shop from the view params.
 */
package store.product.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;

import app.advert.PriceFormatter;

import app.cart.actions.PickUpTypes;

import app.resources3.DrawableIds;
import app.resources3.ResourceIds;

public class ProductViewFactory {

    /**
     * Plain tag: size 12 text in the c_666666 colour on the e8e8e8 rounded border, with 4dp of
     * padding on the left and right and vertically centred text.
     */
    public TextView createTagView(Context ctx, String text) {
        CustomSpaceTextView tv = new CustomSpaceTextView(ctx);
        tv.setTextSize(12);
        tv.setTextColor(ContextCompat.getColor(ctx, ResourceIds.c_666666));
        tv.setText(text);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCustomStyle(2);
        tv.setPadding(DimenUtilsKt.dpToPx(4), 0, DimenUtilsKt.dpToPx(4), 0);
        tv.setBackgroundResource(DrawableIds.bg_border_e8e8e8_radius_4);
        return tv;
    }

    /**
     * Same layout as createTagView, but uses the f73b3b colour on the faafaf border and adds 2dp
     * of padding for any compound drawable.
     */
    public TextView createDiscountTagView(Context ctx, String text) {
        CustomSpaceTextView tv = new CustomSpaceTextView(ctx);
        tv.setTextSize(12);
        tv.setTextColor(ContextCompat.getColor(ctx, ResourceIds.c_f73b3b));
        tv.setText(text);
        tv.setCompoundDrawablePadding(DimenUtilsKt.dpToPx(2));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCustomStyle(2);
        tv.setPadding(DimenUtilsKt.dpToPx(4), 0, DimenUtilsKt.dpToPx(4), 0);
        tv.setBackgroundResource(DrawableIds.bg_border_faafaf_radius_4);
        return tv;
    }

    /**
     * Returns an empty builder when PickUpTypes reports no discount. Otherwise it holds the
     * currency plus the original price formatted by formatCentsInt, with a strikethrough spanning
     * its whole length.
     */
    public SpannableStringBuilder buildPriceSpan(ProductBean bean, String currency) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (PickUpTypes.isDiscounted(bean.getProductPrice(), bean.getOrgProductPrice())) {
            sb.append(currency)
                .append(PriceFormatter.formatCentsInt(bean.getOrgProductPrice()));
            sb.setSpan(new StrikethroughSpan(), 0, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /**
     * Binds the product to the shop id taken from the view params.
     */
    public ProductModel createProductModel(ProductBean productBean, ProductDetailsViewParams viewParams) {
        return new ProductModel(productBean, viewParams.getShopId());
    }
}
