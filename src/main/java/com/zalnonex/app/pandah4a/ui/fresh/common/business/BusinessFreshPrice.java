/*
 * Formats fresh-store prices as styled text: an optional currency prefix followed by the amount,
 * falling back to an original price or "0" when a value is missing. The double overloads format
 * the number first and then hand off to the string builders. The last helpers decide whether a
 * strikethrough original price applies and which price to show.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.business;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;
import com.ixrotix.panda.android.lib.tool.ToolMath;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public interface BusinessFreshPrice {

    /**
     * Scale of the currency symbol relative to the amount's text size.
     */
    float CURRENCY_RELATIVE_SIZE = 0.8f;

    static SpannableStringBuilder buildPriceString(double price, String currency) {
        // US locale, 0 to 2 fraction digits and HALF_UP rounding: 3.0 shows as "3", 2.456 as
        // "2.46", and 1234.5 as "1,234.5", since the number instance groups thousands.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);

        String showPrice = numberFormat.format(price);

        return buildPriceString(showPrice, currency);
    }

    /**
     * Same formatting as buildPriceString(double, String), but the currency gets a fixed size
     * instead of a relative one.
     */
    static SpannableStringBuilder buildAbsolutePriceString(int currencyAbsoluteSize, double price, String currency) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);

        String showPrice = numberFormat.format(price);

        return buildAbsolutePriceString(currencyAbsoluteSize, showPrice, currency);
    }

    static SpannableStringBuilder buildPriceString(String showPrice, String currency) {
        SpannableStringBuilder priceSpannable = new SpannableStringBuilder();
        if (ToolText.isNotEmpty(currency)) {
            // The currency is shrunk to 0.8 of the surrounding size and skipped when empty; the
            // amount is bold and becomes "0" when empty.
            priceSpannable.append(currency, new RelativeSizeSpan(CURRENCY_RELATIVE_SIZE), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        priceSpannable.append(ToolText.isNotEmpty(showPrice) ? showPrice : "0", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return priceSpannable;
    }

    static SpannableStringBuilder buildNormalPriceString(String showPrice, String currency) {
        SpannableStringBuilder priceSpannable = new SpannableStringBuilder();
        if (ToolText.isNotEmpty(currency)) {
            priceSpannable.append(currency, new RelativeSizeSpan(CURRENCY_RELATIVE_SIZE), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Unlike buildPriceString, the amount here carries no bold span.
        priceSpannable.append(ToolText.isNotEmpty(showPrice) ? showPrice : "0");

        return priceSpannable;
    }

    static SpannableStringBuilder buildAbsolutePriceString(int currencyAbsoluteSize, String showPrice, String currency) {
        SpannableStringBuilder priceSpannable = new SpannableStringBuilder();
        if (ToolText.isNotEmpty(currency)) {
            // The true flag makes currencyAbsoluteSize a dip value; the amount is left unstyled.
            priceSpannable.append(currency, new AbsoluteSizeSpan(currencyAbsoluteSize, true), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        priceSpannable.append(ToolText.isNotEmpty(showPrice) ? showPrice : "0");

        return priceSpannable;
    }

    static SpannableStringBuilder buildPriceString(double price, double originalPrice, String currency) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);

        // A price equal to 0.0 is treated as unset, and the original price is shown instead: price
        // 0 with original 5.5 shows "5.5".
        String showPrice = numberFormat.format(ToolMath.equalsThan(0.0, price) ? originalPrice : price);

        return buildPriceString(showPrice, currency);
    }

    static SpannableStringBuilder buildPriceString(String price, String orignTotalPrice, String currency) {
        SpannableStringBuilder originPriceSpannable = new SpannableStringBuilder();
        if (ToolText.isNotEmpty(currency)) {
            originPriceSpannable.append(currency, new RelativeSizeSpan(CURRENCY_RELATIVE_SIZE), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Shows price if it is non-empty, else the original total, else "0". The chosen string is
        // bolded as given, without number formatting.
        String temp = ToolText.isEmptyOrNull(orignTotalPrice) ? "0" : orignTotalPrice;
        String showPrice = ToolText.isNotEmpty(price) ? price : temp;

        originPriceSpannable.append(showPrice, new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return originPriceSpannable;
    }

    static boolean hasStrikeThroughPrice(BaseGoodsBean baseGoodsBean) {
        return hasStrikeThroughPrice(baseGoodsBean.getPrice(), baseGoodsBean.getOriginalPrice());
    }

    /**
     * A strikethrough applies only when a price is set and it is below the original: price "8"
     * against "10" gives true, while "10" against "10" gives false.
     */
    static boolean hasStrikeThroughPrice(String price, String originPrice) {
        if (ToolText.isEmptyOrNull(price)) {
            return false;
        }
        return !ToolMath.greatEquals(ToolNumber.toDouble(price), ToolNumber.toDouble(originPrice));
    }

    static String getSalePrice(BaseGoodsBean baseGoodsBean) {
        // Falls back to the original price when no sale price is set, the same fallback the
        // checkout total in the AppsFlyer events uses.
        if (ToolText.isEmptyOrNull(baseGoodsBean.getPrice())) {
            return baseGoodsBean.getOriginalPrice();
        } else {
            return baseGoodsBean.getPrice();
        }
    }
}
