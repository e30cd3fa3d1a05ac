/*
 * Builds the styled discount label for a fresh-goods coupon and converts coupon lists into display
 * models. buildDiscountText picks one of two appenders by discount type. Each appender adds bold
 * number text plus smaller prefix or suffix spans to the one SpannableStringBuilder passed in.
 * Numbers are formatted with the default-locale NumberFormat, so grouping and decimal marks follow
 * the device locale.
 */
package app.coupon;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.model.CouponModel;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaBean;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.text.NumberFormat;
import java.util.List;
import java.util.stream.Collectors;

import app.flags.LanguageManager;

import app.resources3.StringIds;

import app.util3.AppEnvUtil;

/**
 * 优惠券文本格式化工具（折扣、货币、模型转换）
 */
public class CouponTextFormatter {

    /**
     * Returns a new builder on each call; discount type 0 is the fixed-amount case, and every
     * other value takes the percentage path.
     */
    public static SpannableStringBuilder buildDiscountText(@NonNull FreshCouponBean coupon) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 固定金额券
        if (coupon.getDiscountType() == 0) {
            appendCurrencyPrice(builder, coupon);
            return builder;
        }

        // 折扣券
        appendDiscount(builder, coupon);
        return builder;
    }

    private static void appendDiscount(SpannableStringBuilder builder, @NonNull FreshCouponBean coupon) {

        if (LanguageManager.getInstance().isEnglish()) {
            // English shows the amount off as a percentage: a discount value of 0.8 gives (1 -
            // 0.8) × 100 = 20, rendered as a bold "20" followed by a 0.56-size "%".
            String value = NumberFormat.getNumberInstance().format(DoubleUtils.multiply(DoubleUtils.subtract(1.0, coupon.getDiscountValueString()), 100.0));
            builder.append(value, new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("%", new RelativeSizeSpan(0.56f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Other languages show the tenths form instead: 0.8 × 10 = 8, so the bold text is "8"
            // with no percent sign.
            String value = NumberFormat.getNumberInstance().format(DoubleUtils.multiply(NumberUtils.parseDouble(coupon.getDiscountValueString()), 10.0));
            builder.append(value, new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // " discount"
        builder.append(
                " " + AppEnvUtil.getAppContext()
                                .getString(StringIds.coupon_discount),
                new RelativeSizeSpan(0.5f),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    private static void appendCurrencyPrice(SpannableStringBuilder builder, @NonNull FreshCouponBean coupon) {

        // The currency prefix is optional and drawn at half size; a missing or empty currency
        // leaves only the price.
        if (StringUtils.isNotEmpty(coupon.getCurrency())) {
            builder.append(coupon.getCurrency(), new RelativeSizeSpan(0.5f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // A price of 5.0 formats as "5", and 1234 as "1,234" under an English locale.
        String price = NumberFormat.getNumberInstance()
                                   .format(coupon.getRedPacketPrice());
        builder.append(
                price,
                new StyleSpan(Typeface.BOLD),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    public static List<CouponModel> toCouponModels(List<SybeZaBean> list) {
        // Null input maps to null rather than to an empty list; an empty list gives an empty list,
        // and element order is kept.
        if (list == null) {
            return null;
        }
        return list.stream()
                   .map(CouponModel::new)
                   .collect(Collectors.toList());
    }

    /**
     * 判断标志位是否启用且字符串非空
     *
     * @param paramsEnabled 参数启用标志位
     * @param value 待校验的字符串值
     * @return 启用且非空返回true，否则返回false
     */
    public static boolean isEnabledAndNotEmpty(boolean paramsEnabled, String value) {
        // The string check runs only when the flag is true.
        return paramsEnabled && StringUtils.hasContent(value);
    }
}
