/*
 * Renders each order-amount line of checkout (a name, a value and an optional struck-through old
 * value) from an OrderAmountFieldBean into item_recycler_checkout_amount. For each row, convert
 * first asks isFreeShipping whether it is a zero-value line with free-shipping tips. If so, it
 * swaps in a styled title from buildTitle, a localized "free" label and a fixed highlight colour.
 * The freeDeliveryFee flag is the only state shared across rows; it only affects the prompt icon
 * of the row whose showCode is "deliveryFee".
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.OrderAmountFieldBean;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import app.resources3.ResourceIds;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

import org.jetbrains.annotations.NotNull;

public class CheckoutAmountAdapter extends BaseQuickAdapter<OrderAmountFieldBean, BaseViewHolder> {
    /**
     * Set through setFreeDeliveryFee and read on every bind; rows already on screen keep their old
     * look until the adapter is notified to rebind them.
     */
    private boolean freeDeliveryFee;

    public CheckoutAmountAdapter() {
        // Starts with no rows; data is supplied later through the base adapter.
        super(LayoutIds.item_recycler_checkout_amount, null);
    }

    /**
     * The colour span starts at showName.length(), so only the appended tips are coloured. For a
     * name "Delivery" and tips " (free)", only " (free)" gets the c_ff4622 colour.
     */
    private CharSequence buildTitle(OrderAmountFieldBean bean) {
        String showName = StringUtilsKt.isEmptyOrNull(bean.getShowName()) ? "" : bean.getShowName();

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(showName)
                .append(bean.getFreeShippingTips());
        spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), ResourceIds.c_ff4622)), showName.length(), spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanBuilder;
    }


    private boolean isFreeShipping(OrderAmountFieldBean bean) {
        return StringUtilsKt.isNotEmpty(bean.getFreeShippingTips())
                && NumberUtils.isNumber(bean.getShowValue())
                && NumberUtils.toDouble(bean.getShowValue()) <= 0.00;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, OrderAmountFieldBean bean) {
        boolean isFreeShipping = isFreeShipping(bean);
        baseViewHolder.setText(ViewIds.tv_checkout_amount_title, isFreeShipping ? buildTitle(bean) : bean.getShowName());
        // The normal amount is currency and value joined with no separator, for example "£" and
        // "3.20" giving "£3.20".
        baseViewHolder.setText(ViewIds.tv_checkout_amount, isFreeShipping ? getContext().getString(StringIds.checkout_delivery_fee_free) : bean.getCurrency() + bean.getShowValue());
        // A non-empty fontColor must be a string Color.parseColor accepts, such as "#333333";
        // otherwise parseColor throws IllegalArgumentException.
        @ColorInt int color = StringUtilsKt.isEmptyOrNull(bean.getFontColor()) ? ContextCompat.getColor(getContext(), ResourceIds.theme_font) : Color.parseColor(bean.getFontColor());
        baseViewHolder.setTextColor(ViewIds.tv_checkout_amount_title, color);
        // Free-shipping rows always use c_f73b3b for the amount, whatever fontColor says; the
        // title still uses the resolved colour.
        baseViewHolder.setTextColor(ViewIds.tv_checkout_amount, isFreeShipping ? ContextCompat.getColor(getContext(), ResourceIds.c_f73b3b) : color);
        baseViewHolder.setGone(ViewIds.tv_checkout_old_amount, StringUtilsKt.isEmptyOrNull(bean.getShowOldValue()));
        if (StringUtilsKt.isNotEmpty(bean.getShowOldValue())) {
            TextView tvAmount = baseViewHolder.getView(ViewIds.tv_checkout_old_amount);
            tvAmount.setText(String.format("%s%s", bean.getCurrency(), bean.getShowOldValue()));
            // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's existing flags, such as
            // anti-aliasing.
            tvAmount.getPaint().setFlags(tvAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        baseViewHolder.setGone(ViewIds.tv_checkout_amount_desc_red, true);
        // The prompt icon is hidden when there are neither tips nor charges to explain, or when
        // delivery is free and this is the delivery-fee row.
        boolean invalidPrompt = (StringUtilsKt.isEmptyOrNull(bean.getShowTips()) && CollectionUtils.isEmpty(bean.getChargeList())) || (freeDeliveryFee && "deliveryFee".equals(bean.getShowCode()));
        baseViewHolder.setGone(ViewIds.iv_checkout_amount_prompt, invalidPrompt);
        baseViewHolder.setGone(ViewIds.tv_checkout_amount_desc, true);
        baseViewHolder.setText(ViewIds.tv_checkout_amount_desc, bean.getDiscountPrompt());

        // Gives each row 4dp of top and 8dp of bottom padding, converted to pixels on every bind.
        baseViewHolder.itemView.setPadding(0, DimenUtilsKt.dpToPx(4), 0, DimenUtilsKt.dpToPx(8));
    }

    public void setFreeDeliveryFee(boolean freeDeliveryFee) {
        this.freeDeliveryFee = freeDeliveryFee;
    }
}
