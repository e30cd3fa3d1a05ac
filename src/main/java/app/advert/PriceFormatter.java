/*
 * Formats money for display. It turns amounts in cents into yuan text with at most two decimals
 * and no needless zeros, trims trailing zeros from decimal text, splits a currency from the number
 * in price text, and parses price text back to cents. It also builds SpannableStringBuilder spans
 * that give the prefix, the whole part and the decimals their own sizes. formatCents is the core
 * number formatter, and the many alias methods near the end forward to parsePrice or
 * parseMoneyWithCurrency, which use it. The span helpers run price text through formatPriceText.
 * The class holds no state.
 */
package app.advert;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resources3.ResourceIds;
import app.resources3.StringIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PriceFormatter {

    /**
     * Keeps decimalPart up to its last non-zero digit by measuring the string with its trailing
     * zeros stripped. A part made only of zeros, like "00", gives "", which formatPriceText reads
     * as no decimals.
     */
    @Nullable
    private static String trimDecimalZeros(@NotNull String decimalPart) {
        // Where the trailing zeros start; a zero before the last non-zero digit stays (12.050 gives 12.05).
        int indexTemp = decimalPart.replaceAll("0+$", "").length();
        if (decimalPart.charAt(decimalPart.length() - 1) == '0') {
            if (indexTemp != -1) {
                return decimalPart.substring(0, indexTemp);
            } else {
                return null;
            }
        } else {
            return decimalPart;
        }

    }

    /**
     * 去除结尾等0，但是不去除中间等0
     */
    @NotNull
    public static String formatPriceText(@Nullable String price) {
        // Null gives "", and an empty string comes back as it is.
        if (StringUtilsKt.isEmptyOrNull(price)) {
            return price == null ? "" : price;
        }

        // Only the text before the first dot and the part after it are used: "12.50" gives "12.5",
        // "12.00" gives "12", and text with no dot, like "12", is returned unchanged.
        String[] priceTemp = price.split("\\.");
        if (priceTemp.length > 1) {
            String decimalPart = priceTemp[1];
            decimalPart = trimDecimalZeros(decimalPart);
            if (StringUtilsKt.isEmptyOrNull(decimalPart)) {
                return priceTemp[0];
            } else {
                return priceTemp[0] + "." + decimalPart;
            }
        }

        return price;
    }

    /**
     * The currency (none when null) followed by the amount with the trailing zeros of its decimals
     * removed, for example "£" and 2.50 give "£2.5".
     */
    @NotNull
    public static String formatPriceText(@Nullable String currency, double price) {
        // BigDecimal.valueOf goes through Double.toString and toPlainString writes no exponent, so
        // 3.0 becomes "3.0" before trimming and 1.0E7 gives "10000000".
        return (currency == null ? "" : currency) + formatPriceText(BigDecimal.valueOf(price).toPlainString());
    }

    /**
     * Returns price followed by suffx, and adds the localized StringIds.begin text only when
     * showBeginSuffix is exactly 1.
     */
    private static String appendSuffix(@NonNull Context ctx, @NonNull String price, @NonNull String suffx, int showBeginSuffix) {
        StringBuilder builder = new StringBuilder(price);
        builder.append(suffx);
        if (showBeginSuffix == 1) {
            builder.append(ctx.getString(StringIds.begin));
        }
        return builder.toString();
    }

    /**
     * 从金额文本中把数字和单位（￥等）分开
     */
    public static Pair<String, String> splitNumberAndUnit(@NonNull String priceText) {
        // Takes the first run that starts with a digit and may hold commas and one decimal part.
        // Commas are dropped from the number, and the unit is everything around it. The pair is
        // (unit, number): "¥1,234.5" gives ("¥", "1234.5"), and text with no digit gives (the
        // whole text, "").
        Matcher matcher = Pattern.compile("\\d[\\d,]*(?:\\.\\d*)?").matcher(priceText);
        if (!matcher.find()) {
            return new Pair<>(priceText, "");
        }
        String number = matcher.group().replace(",", "");
        String unit = priceText.substring(0, matcher.start()) + priceText.substring(matcher.end());
        return new Pair<>(unit, number);
    }

    public static boolean isPositivePrice(String priceText) {
        // Every character other than digits and dots is removed before parsing, so "¥0.00" counts
        // as zero and gives false; null or empty text also gives false.
        if (StringUtilsKt.isNullOrEmpty(priceText)) {
            return false;
        }
        String key = priceText.replaceAll("[^0-9.]", "");
        double price = NumberUtils.parseDouble(key);
        return price != 0;
    }

    public static String concatPriceText(String priceText, double price) {
        // An empty prefix gives the amount alone; otherwise the formatted cents are appended, so
        // "¥" and 1250 give "¥12.5".
        if (StringUtilsKt.isEmptyOrNull(priceText)) {
            return formatCents(price);
        }
        String newPrice = priceText + formatCents(price);
        return newPrice;
    }

    /** For Kotlin callers holding long or int cent amounts (Kotlin does not widen them to double). */
    public static String concatPriceText(String priceText, long price) {
        return concatPriceText(priceText, (double) price);
    }

    public static String concatPriceText(String priceText, int price) {
        // Widening an int to double is exact, so the result equals that of the double overload.
        return concatPriceText(priceText, (double) price);
    }

    public static String concatPriceTextInt(String priceText, int price) {
        // Same as concatPriceText, but the cents are an int formatted by formatCentsInt.
        if (StringUtilsKt.isEmptyOrNull(priceText)) {
            return formatCentsInt(price);
        }
        String newPrice = priceText + formatCentsInt(price);
        return newPrice;
    }

    @NonNull
    public static String formatCents(double priceCents) {
        // Picks the number of decimals from the cents so that no trailing zero is shown: 1200
        // gives "12", 1250 gives "12.5" and 1234 gives "12.34". Locale.ENGLISH keeps the dot as
        // the decimal separator whatever the device locale.
        double result = priceCents / 100;
        if (priceCents % 100 == 0) {
            return String.format(Locale.ENGLISH, "%.0f", result);
        } else if (priceCents % 10 == 0) {
            return String.format(Locale.ENGLISH, "%.1f", result);
        } else {
            return String.format(Locale.ENGLISH, "%.2f", result);
        }
    }

    @NonNull
    public static String formatCentsInt(int priceCents) {
        // Converts the int to double through NumberUtils, then formats it exactly as formatCents
        // does.
        double priceCentsDouble = NumberUtils.parseDouble(priceCents);
        return formatCents(priceCentsDouble);
    }

    @NonNull
    public static String formatYuanWhole(double priceCents) {
        // Rounds to whole yuan half up, as %.0f does, so 150 cents gives "2" and 149 gives "1".
        double yuan = priceCents / 100.0;
        return String.format(Locale.ENGLISH, "%.0f", yuan);
    }

    /**
     * 整数，或一位小数（整元不显示小数，如 3 而非 3.0）
     */
    @NonNull
    public static String formatYuanOneDecimal(double priceCents) {
        double yuan = priceCents / 100.0;
        // Whole amounts show no decimal and others show one rounded decimal: 1200 gives "12", 1250
        // gives "12.5" and 1234 gives "12.3".
        if (priceCents % 100 == 0) {
            return String.format(Locale.ENGLISH, "%.0f", yuan);
        } else {
            return String.format(Locale.ENGLISH, "%.1f", yuan);
        }
    }

    public static int parseCents(String priceStr) {
        // setScale(2) has no rounding mode, so text with more than two non-zero decimals, like
        // "1.234", throws and gives 0, as null or non-numeric text does; "12.5" gives 1250.
        try {
            return new BigDecimal(priceStr).setScale(2).multiply(new BigDecimal(100)).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 从金额文本中取出金额的分数
     */
    public static int parseCentsFromPrice(String price) {
        try {
            // The number part comes from splitNumberAndUnit, so "¥12.50" gives 1250. Text with no
            // digits leaves "", which parseCents turns into 0.
            String priceCentsStr = splitNumberAndUnit(price).second;
            return parseCents(priceCentsStr);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @NonNull
    public static SpannableStringBuilder buildPriceSpan(@NonNull Context ctx, @NonNull String price, @NonNull String unit, int largePriceSize, int normalPriceSize, int showBegin) {
        return buildPriceSpanWithColor(ctx, price, unit, largePriceSize, normalPriceSize, ContextCompat.getColor(ctx, ResourceIds.c_9a9d9f), showBegin);
    }

    @NonNull
    public static SpannableStringBuilder buildPriceSpanWithColor(@NonNull Context ctx, @NonNull String price, @NonNull String unit, int largePriceSize, int normalPriceSize, @ColorInt int beginSuffixColor, int showBegin) {
        // An empty price or unit gives an empty span rather than a bare amount.
        if (StringUtilsKt.isEmptyOrNull(price) || StringUtilsKt.isEmptyOrNull(unit)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder spanPrice = new SpannableStringBuilder();
        spanPrice.append(appendSuffix(ctx, price, unit, showBegin));
        // The text is price, then unit, then maybe the begin suffix. Indices 0 to price.length()
        // get largePriceSize, and the sizes are in dp because the spans are built with dip set to
        // true.
        spanPrice.setSpan(new AbsoluteSizeSpan(largePriceSize, true), 0, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        int unitEndIndex = spanPrice.length();
        String beginSuffix = ctx.getString(StringIds.begin);
        // The suffix check reads the built text. When it matches, the suffix gets largePriceSize
        // and beginSuffixColor, and the unit ends before it. For example, price "12", unit "/kg"
        // and a two-character suffix give 0–2 large, 2–5 normal, and 5–7 large and colored.
        if (spanPrice.toString().endsWith(beginSuffix)) {
            unitEndIndex = spanPrice.length() - beginSuffix.length();
            spanPrice.setSpan(new AbsoluteSizeSpan(largePriceSize, true), spanPrice.length() - beginSuffix.length(), spanPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanPrice.setSpan(new ForegroundColorSpan(beginSuffixColor), spanPrice.length() - beginSuffix.length(), spanPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        spanPrice.setSpan(new AbsoluteSizeSpan(normalPriceSize, true), price.length(), unitEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);


        return spanPrice;
    }

    /**
     * 构建两段文本（如￥10）：前缀用 textSize，后缀价格用 priceSize。
     */
    @NonNull
    public static SpannableStringBuilder buildSimplePriceSpan(@NonNull String leading, @NonNull String priceText, int textSize, int priceSize) {
        // Both parts must be non-empty, or the span is empty. A size of 0 or less leaves that part
        // at the view's own text size. The price is trimmed by formatPriceText, so "$" and "12.50"
        // show "$12.5".
        if (StringUtilsKt.isEmptyOrNull(leading) || StringUtilsKt.isEmptyOrNull(priceText)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder span = new SpannableStringBuilder(leading);
        span.append(formatPriceText(priceText));
        if (textSize > 0) {
            span.setSpan(new AbsoluteSizeSpan(textSize, true), 0, leading.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (priceSize > 0) {
            span.setSpan(new AbsoluteSizeSpan(priceSize, true), leading.length(), span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return span;
    }

    /**
     * 构建价格 Span：前缀用 textSize，整数部分用 priceSize；
     * textSize 大于 0 时，小数部分（含"."）用 priceDecimalSize。
     */
    @NonNull
    public static SpannableStringBuilder buildDecimalPriceSpan(@NonNull String leading, @NonNull String priceText, int textSize, int priceSize, int priceDecimalSize) {
        if (StringUtilsKt.isEmptyOrNull(leading) || StringUtilsKt.isEmptyOrNull(priceText)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder span = new SpannableStringBuilder(leading);
        span.append(formatPriceText(priceText));
        // The search starts after the prefix, so a dot inside the prefix is never taken as the
        // decimal point.
        int dotIndex = span.toString().indexOf(".", leading.length());

        // Whether the decimals get their own size depends on textSize, not on priceDecimalSize;
        // with textSize 0 the decimals get no span at all. For "$" and "12.50" the text is "$12.5"
        // with dotIndex 3, so "$" covers 0–1, "12" covers 1–3 and ".5" covers 3–5.
        if (textSize > 0) {
            span.setSpan(new AbsoluteSizeSpan(textSize, true), 0, leading.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            if (dotIndex >= 0) {
                span.setSpan(new AbsoluteSizeSpan(priceDecimalSize, true), dotIndex, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        if (priceSize > 0) {
            int wholeEnd = dotIndex < 0 ? span.length() : dotIndex;
            span.setSpan(new AbsoluteSizeSpan(priceSize, true), leading.length(), wholeEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return span;
    }

    @NonNull
    public static String stripNonNumeric(@NonNull String priceText) {
        // Drops every run of characters other than digits and dots, so "¥1,234.50" gives
        // "1234.50".
        return priceText.replaceAll("[^\\d.]+", "");
    }

    // ---- the other names the screens use. Amounts in cents come as any number or as numeric
    // text (null or unparsable text counts as 0); the result is in yuan, as formatCents gives it.

    private static double cents(@Nullable Number priceCents) {
        return priceCents == null ? 0 : priceCents.doubleValue();
    }

    private static double cents(@Nullable String priceCents) {
        return NumberUtils.parseDouble(priceCents);
    }

    @NonNull
    public static String parsePrice(@Nullable Number priceCents) {
        return formatCents(cents(priceCents));
    }

    @NonNull
    public static String parsePrice(@Nullable String priceCents) {
        return formatCents(cents(priceCents));
    }

    @NonNull
    public static String format(@Nullable Number priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String format(@Nullable String priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String formatPrice(@Nullable Number priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String formatPrice(@Nullable String priceCents) {
        return parsePrice(priceCents);
    }

    /** The amount alone; the caller shows the currency symbol before it. */
    @NonNull
    public static String formatPrice(@Nullable String currency, @Nullable Number priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String parseMoney(@Nullable Number priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String parseMoney(@Nullable String priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String formatAmount(@Nullable Number priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String formatAmount(@Nullable String priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String priceString(@Nullable Number priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String priceString(@Nullable String priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String formatCentsByBy(@Nullable Number priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String formatCentsByBy(@Nullable String priceCents) {
        return parsePrice(priceCents);
    }

    /** The currency symbol followed by the amount, for example "$" and 1250 give "$12.5". */
    @NonNull
    public static String parseMoneyWithCurrency(@Nullable String currency, @Nullable Number priceCents) {
        // A null currency adds nothing and a null amount shows as "0", so (null, null) gives "0".
        // The currency aliases below, such as formatWithCurrency, getPriceText, formatFee and
        // parseCurrencyPrice, all return this result.
        return (currency == null ? "" : currency) + parsePrice(priceCents);
    }

    @NonNull
    public static String parseMoneyWithCurrency(@Nullable String currency, @Nullable String priceCents) {
        return (currency == null ? "" : currency) + parsePrice(priceCents);
    }

    @NonNull
    public static String formatWithCurrency(@Nullable String currency, @Nullable Number priceCents) {
        return parseMoneyWithCurrency(currency, priceCents);
    }

    @NonNull
    public static String formatWithCurrency(@Nullable String currency, @Nullable String priceCents) {
        return parseMoneyWithCurrency(currency, priceCents);
    }

    @NonNull
    public static String getPriceText(@Nullable String currency, @Nullable Number priceCents) {
        return parseMoneyWithCurrency(currency, priceCents);
    }

    @NonNull
    public static String getPriceText(@Nullable String currency, @Nullable String priceCents) {
        return parseMoneyWithCurrency(currency, priceCents);
    }

    /** Same as formatPriceText: trailing zeros of the decimals removed. */
    @NotNull
    public static String deleteEndZero(@Nullable String price) {
        return formatPriceText(price);
    }

    /** The number part of an amount text with its currency, for example "$1.50" gives "1.50". */
    @NonNull
    public static String subAmountWithCurrency(@Nullable String priceText) {
        // Null text, or text with no digit, gives "". Commas are removed, so "$1,250.00" gives
        // "1250.00".
        return priceText == null ? "" : splitNumberAndUnit(priceText).second;
    }

    /** Same as buildSimplePriceSpan: the currency at textSize, then the price at priceSize. */
    @NonNull
    public static SpannableStringBuilder processPriceShow(@Nullable String currency, @Nullable String priceText,
                                                          int textSize, int priceSize) {
        // A null currency or price becomes "", and buildSimplePriceSpan then returns an empty
        // span, so no price is shown without a currency.
        return buildSimplePriceSpan(currency == null ? "" : currency, priceText == null ? "" : priceText, textSize, priceSize);
    }

    @NonNull
    public static SpannableStringBuilder getPriceSpan(@Nullable String currency, @Nullable String priceText,
                                                      int textSize, int priceSize) {
        return processPriceShow(currency, priceText, textSize, priceSize);
    }

    /** Same as processPriceShow, with the amount given in cents. */
    @NonNull
    public static SpannableStringBuilder simplePriceSpan(@Nullable String currency, @Nullable Number priceCents,
                                                         int textSize, int priceSize) {
        // The cents are turned into text by parsePrice first, so 1250 is shown as "12.5".
        return processPriceShow(currency, parsePrice(priceCents), textSize, priceSize);
    }

    @NonNull
    public static SpannableStringBuilder simplePriceSpan(@Nullable String currency, @Nullable String priceText,
                                                         int textSize, int priceSize) {
        return processPriceShow(currency, priceText, textSize, priceSize);
    }

    /** Same as buildDecimalPriceSpan: the decimals at their own size. */
    @NonNull
    public static SpannableStringBuilder processPriceShowWithSizes(@Nullable String currency, @Nullable String priceText,
                                                                   int textSize, int priceSize, int priceDecimalSize) {
        // Null parts become "", which again gives an empty span.
        return buildDecimalPriceSpan(currency == null ? "" : currency, priceText == null ? "" : priceText, textSize,
                priceSize, priceDecimalSize);
    }

    @NonNull
    public static String format(@Nullable String currency, @Nullable Number priceCents) {
        return parseMoneyWithCurrency(currency, priceCents);
    }

    @NonNull
    public static String format(@Nullable String currency, @Nullable String priceCents) {
        return parseMoneyWithCurrency(currency, priceCents);
    }

    @NonNull
    public static String formatInt(@Nullable Number priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String buildOriginPrice(@Nullable Number priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String buildOriginPrice(@Nullable String priceCents) {
        return parsePrice(priceCents);
    }

    @NonNull
    public static String formatFee(@Nullable String currency, @Nullable Number priceCents) {
        return parseMoneyWithCurrency(currency, priceCents);
    }

    @NonNull
    public static String formatIntWithCurrency(@Nullable String currency, @Nullable Number priceCents) {
        return parseMoneyWithCurrency(currency, priceCents);
    }

    @NonNull
    public static String parseCurrencyPrice(@Nullable String currency, @Nullable Number priceCents) {
        return parseMoneyWithCurrency(currency, priceCents);
    }

    @NonNull
    public static String parseCurrencyPrice(@Nullable String currency, @Nullable String priceCents) {
        return parseMoneyWithCurrency(currency, priceCents);
    }

    @NonNull
    public static String buildOriginPriceText(@Nullable String currency, @Nullable Number priceCents) {
        return parseMoneyWithCurrency(currency, priceCents);
    }

    /** The discount as text, as DiscountTextFormatter.formatDiscount gives it. */
    @NonNull
    public static String formatDiscount(@Nullable Object discountRate) {
        // A null rate stays null, and any other value is turned into text by String.valueOf, so a
        // Double 0.8 passes "0.8". The result is whatever
        // DiscountTextFormatter.formatNumberWithPercent makes of that text.
        return DiscountTextFormatter.formatNumberWithPercent(discountRate == null ? null : String.valueOf(discountRate));
    }

    @NonNull
    public static SpannableStringBuilder buildSizedPrice(@Nullable String leading, @Nullable String priceText,
                                                         int textSize, int priceSize) {
        return processPriceShow(leading, priceText, textSize, priceSize);
    }

    @NonNull
    public static SpannableStringBuilder buildPriceText(@Nullable String currency, @Nullable String priceText,
                                                        int textSize, int priceSize) {
        return processPriceShow(currency, priceText, textSize, priceSize);
    }

    @NonNull
    public static SpannableStringBuilder getPriceWithSymbol(@Nullable String currency, @Nullable String priceText,
                                                            int textSize, int priceSize) {
        return processPriceShow(currency, priceText, textSize, priceSize);
    }

    /** The currency, then the amount (in cents) at its own size. */
    @NonNull
    public static SpannableStringBuilder buildPriceSpan(@Nullable String currency, @Nullable Number priceCents,
                                                        int textSize, int priceSize) {
        // Unlike the Context overload, this one takes the currency first and the amount in cents,
        // and it never adds the begin suffix.
        return simplePriceSpan(currency, priceCents, textSize, priceSize);
    }
}
