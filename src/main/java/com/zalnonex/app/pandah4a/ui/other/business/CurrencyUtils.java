package com.zalnonex.app.pandah4a.ui.other.business;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.advert.PriceFormatter;

/**
 * desc   : 价格文本（分转元、带币种、折扣、价格富文本）。其余方法即 {@link PriceFormatter} 的，
 * 这里只补旧调用处用的几个名字。
 */
public class CurrencyUtils extends PriceFormatter {

    /**
     * 币种 + 价格的富文本，hasPriceLabel 为 1 时价格后带“起”
     *
     * @param currency      币种符号
     * @param priceText     已格式化的价格
     * @param currencySize  币种字号（dp）
     * @param priceSize     价格字号（dp）
     * @param hasPriceLabel 是否显示“起”，1 为显示
     */
    @NonNull
    public static SpannableStringBuilder buildPriceText(@NonNull Context context, String currency, String priceText,
                                                        int currencySize, int priceSize, int hasPriceLabel) {
        return BusinessPrice.processPriceShow(context, currency, priceText, currencySize, priceSize, hasPriceLabel);
    }

    /**
     * 分为单位的金额转成带币种的元，如 "£" 和 1250 得到 "£12.5"
     */
    @NonNull
    public static String formatMoney(@Nullable String currency, @Nullable Number money) {
        return BusinessPrice.parseMoneyWithCurrency(currency, money == null ? 0D : money.doubleValue());
    }

    /**
     * 分为单位的价格转成带币种的元
     */
    @NonNull
    public static String formatCurrencyPrice(@Nullable String currency, @Nullable Number price) {
        return parseCurrencyPrice(currency, price);
    }
}
