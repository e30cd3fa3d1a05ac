/*
 * Formats and parses money strings for display, and all methods are static with no shared state.
 * parsePrice divides amounts in hundredths by 100 and drops needless decimals.
 * subAmountWithCurrency and getPriceAndCurrency split a display string into symbol and number, and
 * parsePriceToPenny turns the number back into hundredths. The processPriceShow variants join a
 * currency prefix to a price and attach AbsoluteSizeSpan (in dip) and colour spans, so the symbol,
 * whole part, decimals and an optional suffix can differ in size.
 */
package com.zalnonex.app.pandah4a.ui.other.business;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.math.BigDecimal;
import java.util.Locale;

public class BusinessPrice {

    public static String subAmountWithCurrency(String money) {
        // Removes every run of characters other than digits and dots, so "£1,234.50" becomes
        // "1234.50".
        return money.replaceAll("[^\\d.]+", "");
    }

    /**
     * Returns the currency first and the price second; for "£12.50" the price is "12.50", and
     * removing it from the input leaves "£".
     */
    public static Pair<String, String> getPriceAndCurrency(String money) {
        String price = BusinessPrice.subAmountWithCurrency(money);
        String currency = money.replaceAll(price, "");
        return new Pair<>(currency, price);
    }

    /**
     * 将分为单位的转换为元 (除100)
     *
     * @param price 价格
     * @return String
     */
    public static String parsePrice(double price) {
        // Branches on the remainder of the raw value so trailing zeros are never printed: 1200
        // gives "12", 1250 gives "12.5" and 1234 gives "12.34".
        double needShowPrice = price / 100;
        if (price % 100 == 0) { // 显示成整数
            // Locale.ENGLISH keeps the dot as the decimal separator whatever the device locale is.
            return String.format(Locale.ENGLISH, "%.0f", needShowPrice);
        } else if (price % 10 == 0) { // 显示成一位小数
            return String.format(Locale.ENGLISH, "%.1f", needShowPrice);
        } else {
            return String.format(Locale.ENGLISH, "%.2f", needShowPrice);
        }
    }

    /**
     * 将分为单位的转换为元 (除100)
     *
     * @param price 价格
     * @return int
     */
    public static int parsePriceToInteger(double price) {
        // Goes through the formatted string, so the result depends on how ToolNumber.toInt treats
        // a value such as "12.5".
        return ToolNumber.toInt(parsePrice(price));
    }

    /**
     * 将分为单位的转换为元 (除100)
     *
     * @param price 价格
     * @return String
     */
    public static String parsePrice(int price) {
        // Converts to double and reuses the double overload, so int and double inputs format the
        // same way.
        return parsePrice(ToolNumber.toDouble(Integer.valueOf(price)));
    }

    /**
     * 将分为单位的转换为元 (除100): the long cent amounts of the beans, formatted as the double overload.
     *
     * @param price 价格
     * @return String
     */
    public static String parsePrice(long price) {
        return parsePrice((double) price);
    }

    /**
     * 将分为单位的转换为元 (除100) 加上货币符号
     *
     * @param country 货币符号
     * @param money   钱
     * @return String
     */
    public static String parseMoneyWithCurrency(String country, int money) {
        // A null or empty symbol yields the bare number; otherwise the symbol is prefixed with no
        // space, so "£" and 1250 give "£12.5".
        return ToolText.isEmptyOrNull(country) ? parsePrice(money) : (country + parsePrice(money));
    }

    /**
     * 将分为单位的转换为元 (除100) 加上货币符号
     *
     * @param country 货币符号
     * @param money   钱
     * @return String
     */
    public static String parseMoneyWithCurrency(String country, double money) {
        return ToolText.isEmptyOrNull(country) ? parsePrice(money) : (country + parsePrice(money));
    }

    /**
     * 将分为单位的转换为元 (除100) 加上货币符号: the long cent amounts of the beans.
     *
     * @param country 货币符号
     * @param money   钱
     * @return String
     */
    public static String parseMoneyWithCurrency(String country, long money) {
        return parseMoneyWithCurrency(country, (double) money);
    }

    /**
     * 删除末尾的0 例如：9.80 --> 9.8
     *
     * @param value value
     * @return String
     */
    public static String deleteEndZero(String value) {
        // Null becomes "" and an empty string is returned as is.
        if (ToolText.isEmptyOrNull(value)) {
            return value == null ? "" : value;
        }
        // Splits on a literal dot; a value without one, such as "12", is returned unchanged.
        String arr[] = value.split("\\.");
        String endZero;
        if (arr.length > 1) {
            endZero = deleteZero(arr[1]);
            // When the fraction is all zeros the dot goes too: "3.00" leaves fraction "" and
            // returns "3", while "12.50" returns "12.5".
            if (ToolText.isEmptyOrNull(endZero)) {
                return arr[0];
            } else {
                return arr[0] + "." + endZero;
            }
        } else {
            return value;
        }
    }

    public static boolean isPrice(String price) {
        if (ToolText.isNullOrEmpty2(price)) {
            return false;
        }
        // Keeps only digits and dots before converting, so "£0.00" reduces to zero and is not a
        // price, while "£1.50" is.
        price = price.replaceAll("[^0-9.]", "");
        return ToolNumber.toDouble(price) != 0;
    }

    /**
     * 货币和价格的规则
     *
     * @param country    货币
     * @param price      价格
     * @param currency   货币字体大小
     * @param priceLarge 价格字体大小
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder processPriceShow(String country, String price, int currency,
            int priceLarge) {
        // Both parts are required; a missing symbol or price gives an empty builder rather than a
        // partial string.
        if (ToolText.isEmptyOrNull(country) || ToolText.isEmptyOrNull(price)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(country);
        ssb.append(deleteEndZero(price));
        // A size of 0 or less skips that span and leaves the text at the view's own size.
        if (currency > 0) {
            ssb.setSpan(new AbsoluteSizeSpan(currency, true),
                    0, country.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (priceLarge > 0) {
            ssb.setSpan(new AbsoluteSizeSpan(priceLarge, true), country.length(),
                    ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return ssb;
    }

    /**
     * 货币和价格的规则 针对有小数点的金额
     *
     * @param country    货币
     * @param price      价格
     * @param currency   货币字体大小
     * @param priceLarge 价格整数位字体大小
     * @param pointSize  小数点字体大小
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder processPriceShow4Point(String country, String price, int currency,
            int priceLarge, int pointSize) {
        if (ToolText.isEmptyOrNull(country) || ToolText.isEmptyOrNull(price)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(country);
        ssb.append(deleteEndZero(price));
        String priceStr = ssb.toString();
        // The dot is searched for in the combined text, so the index already includes the symbol's
        // length; "£" plus "12.50" gives "£12.5" with the dot at 3.
        int pointIndex = priceStr.indexOf(".", country.length());
        if (currency > 0) {
            ssb.setSpan(new AbsoluteSizeSpan(currency, true),
                    0, country.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The decimal part, dot included, gets pointSize only inside the currency check, so a
            // non-positive currency size skips it as well.
            if (pointIndex >= 0) {
                ssb.setSpan(new AbsoluteSizeSpan(pointSize, true), pointIndex,
                        ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        if (priceLarge > 0) {
            // The whole part runs from after the symbol up to the dot, or to the end when there is
            // no dot; in "£12.5" that is "12", from 1 to 3.
            int length = pointIndex >= 0 ? pointIndex : ssb.length();
            ssb.setSpan(new AbsoluteSizeSpan(priceLarge, true), country.length(),
                    length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return ssb;
    }

    /**
     * 货币和价格的规则，有后缀
     *
     * @param country       货币
     * @param moneyCurrency 价格
     * @param currency      货币字体大小
     * @param moneyWhole    价格字体大小
     * @param moneyPiont    是否显示后缀，1为显示
     */
    public static SpannableStringBuilder processPriceShow(Context context, String country, String moneyCurrency,
            int currency, int moneyWhole, int moneyPiont) {
        // Uses the R.color.c_9a9d9f resource as the suffix colour.
        return processPriceShow(context, country, moneyCurrency, currency, moneyWhole,
                ContextCompat.getColor(context, R.color.c_9a9d9f), moneyPiont);
    }

    /**
     * 货币和价格的规则，有后缀，带有后缀字体颜色
     *
     * @param country       货币
     * @param moneyCurrency 价格
     * @param currency      货币字体大小
     * @param moneyWhole    价格字体大小
     * @param mPrefixColor  后缀字体颜色
     * @param moneyPiont    是否显示后缀，1为显示
     */
    public static SpannableStringBuilder processPriceShow(Context mContext, String country, String moneyCurrency,
            int currency, int moneyWhole, int mPrefixColor, int moneyPiont) {
        if (ToolText.isEmptyOrNull(country) || ToolText.isEmptyOrNull(moneyCurrency)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssbPrice = new SpannableStringBuilder();
        // Builds symbol, then price, then an optional suffix; unlike the overloads without a
        // Context, this one does not trim the price with deleteEndZero, and it checks no size for
        // being positive.
        ssbPrice.append(addBeginOnPrice(mContext, country, moneyCurrency, moneyPiont));
        ssbPrice.setSpan(new AbsoluteSizeSpan(currency, true),
                0, country.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        String beginStr = mContext.getString(R.string.begin);
        int pos = ssbPrice.length();
        // The suffix is found by its text at the end, and pos is moved back so the whole-number
        // span stops before it; when moneyPiont is not 1, no suffix is added and pos stays at the
        // end.
        if (ssbPrice.toString().endsWith(beginStr)) {
            pos = ssbPrice.length() - beginStr.length();
            ssbPrice.setSpan(new AbsoluteSizeSpan(currency, true),
                    ssbPrice.length() - beginStr.length(), ssbPrice.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ssbPrice.setSpan(new ForegroundColorSpan(mPrefixColor),
                    ssbPrice.length() - beginStr.length(), ssbPrice.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        ssbPrice.setSpan(new AbsoluteSizeSpan(moneyWhole, true), country.length(),
                pos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ssbPrice;
    }

    /**
     * When the fraction ends in '0' its trailing zeros are removed: "80" becomes "8", "050" becomes
     * "05" and "00" becomes "".
     */
    private static String deleteZero(String last) {
        int ze = last.indexOf("0");
        if (last.charAt(last.length() - 1) != '0') {
            return last;
        } else {
            if (ze != -1) {
                last = last.replaceAll("0+$", "");
            } else {
                return null;
            }
        }
        return last;
    }

    /**
     * Appends the R.string.begin text only when isShowBeginText is exactly 1.
     */
    private static String addBeginOnPrice(Context context, String currency, String price, int isShowBeginText) {
        StringBuilder sb = new StringBuilder(currency);
        sb.append(price);
        if (isShowBeginText == 1) {
            sb.append(context.getString(R.string.begin));
        }
        return sb.toString();
    }

    /**
     * Takes the number part of a display string and converts it to hundredths, so "£12.50" gives
     * 1250; any failure returns 0.
     */
    public static int parsePriceToPennyWithCurrency(String price) {
        try {
            // 先把货币符去掉
            final String onlyPrice = getPriceAndCurrency(price).second;
            return parsePriceToPenny(onlyPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int parsePriceToPenny(String price) {
        // setScale(2) without a rounding mode throws when digits would be lost, so "12.345" falls
        // into the catch and yields 0, while "12.5" becomes 12.50 and then 1250.
        try {
            // 把String类型的Price转换为BigDecimal,并保留两位小数点
            BigDecimal tipsBigDecimal = new BigDecimal(price).setScale(2);
            // 把tipsBigDecimal类型的Price转换为分为单位
            BigDecimal tipsFeePrice = tipsBigDecimal.multiply(new BigDecimal(100));
            // intValue keeps only the low 32 bits, so an amount beyond the int range wraps around
            // instead of throwing.
            return tipsFeePrice.intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
