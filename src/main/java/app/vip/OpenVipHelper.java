/*
 * Holds stateless helpers for the member-card purchase screens. The boolean checks read card and
 * payment beans to decide which renewal mode applies. fillMemberCardModel combines
 * isMonthlyAutoRenew and isPeriodicAutoRenew to choose an open-card type of 0, 1 or 2 and a card
 * name, then copies the prices into a MemberCardModel. The span builders and setHighlightText
 * style price and highlight text with Android spans; setHighlightText resolves colours through the
 * application context.
 */
package app.vip;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Pair;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitTypeBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipPriceModel;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.Objects;

import app.resources3.DrawableIds;
import app.resources3.StringIds;

import app.util3.AppEnvUtil;

public class OpenVipHelper {
    public static boolean hasAutoPayment(@Nullable OrderPaymentBean orderPaymentBean) {
        if (orderPaymentBean == null || CollectionUtils.isEmpty(orderPaymentBean.getPatternDTOList())) {
            return false;
        }
        // A null bean or an empty pattern list gives false. Otherwise the result is true when any
        // payment pattern has auto-payment flag 1.
        return orderPaymentBean.getPatternDTOList().stream().anyMatch(it -> it.getAutoPaymentFlag() == 1);
    }

    public static Pair<String, Integer> getBenefitTextAndIcon(Context context, OpenVipBenefitTypeBean item) {
        // Type 8 takes its label from the server text instead of a string resource. Types 6 and
        // all unlisted codes give an empty label with icon -1, which callers must treat as "no
        // icon".
        return switch (item.getBenefitType()) {
            case 1 -> new Pair<>(context.getString(StringIds.open_member_reward_coupon), DrawableIds.ic_vip_coupon_type_money);
            case 2 -> new Pair<>(context.getString(StringIds.open_member_reward_delivery), DrawableIds.ic_vip_coupon_type_delivery);
            case 3 -> new Pair<>(context.getString(StringIds.open_member_reward_collect), DrawableIds.ic_vip_coupon_type_collect);
            case 4 -> new Pair<>(context.getString(StringIds.open_member_reward_shop), DrawableIds.ic_vip_coupon_type_shop);
            case 5 -> new Pair<>(context.getString(StringIds.freight_discount), DrawableIds.ic_vip_coupon_type_delivery_free);
            case 7 -> new Pair<>(context.getString(StringIds.open_member_service_fee_reduce), DrawableIds.ic_vip_coupon_type_service_fee_reduce);
            case 8 -> new Pair<>(item.getSuperCouponContent(), DrawableIds.ic_vip_coupon_type_member_coupon_inflate);
            default -> new Pair<>("", -1);
        };
    }

    @NonNull
    public static SpannableStringBuilder buildPriceSpan(String text, int res) {
        SpannableStringBuilder priceStyle = new SpannableStringBuilder();
        priceStyle.append(text);
        // Text of length 0 or 1 is returned unstyled, because splitting off the last character
        // would leave no range to bold.
        if (priceStyle.length() <= 1) {
            return priceStyle;
        }

        // Style 0 with a dp size shrinks the tail, and the size -1 on the bold span keeps the
        // surrounding size. The res argument is treated as a dp number, not a resource id. For
        // "9.9", the "9." part is bold and the final "9" is drawn at res dp.
        TextAppearanceSpan appearanceSpanMin = new TextAppearanceSpan(null, 0, DimenUtilsKt.dpToPx(res), null, null);
        TextAppearanceSpan appearanceSpanMax = new TextAppearanceSpan(null, Typeface.BOLD, -1, null, null);
        priceStyle.setSpan(appearanceSpanMax, 0, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceStyle.setSpan(appearanceSpanMin, text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return priceStyle;
    }

    @NonNull
    public static SpannableStringBuilder buildLeadingCharSpan(String text, int res) {
        SpannableStringBuilder priceStyle = new SpannableStringBuilder();
        priceStyle.append(text);

        TextAppearanceSpan appearanceSpanMin = new TextAppearanceSpan(null, 0, DimenUtilsKt.dpToPx(res), null, null);
        TextAppearanceSpan appearanceSpanMax = new TextAppearanceSpan(null, Typeface.BOLD, -1, null, null);
        priceStyle.setSpan(appearanceSpanMin, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceStyle.setSpan(appearanceSpanMax, 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return priceStyle;
    }

    public static boolean hasMemberDiscount(@NonNull OpenVipDetailBean memberCard) {
        // True only when the discount price equals 0 and the member price is above it. A member
        // price of 9.99 with a discount price of 0 gives true, while 9.99 with 4.99 gives false.
        return memberCard.getMemberPrice() > memberCard.getMemberDiscountPrice()
                && DoubleUtils.isEqual(memberCard.getMemberDiscountPrice(), 0.0);
    }

    public static boolean isRetainedMonthlyCard(OpenVipPriceModel priceModel) {
        // Requires card type 2 (fillMemberCardModel names that type with the monthly string),
        // autoMember 1 and the model's retain flag.
        return priceModel.getVipDetailBean().getMemberCardType() == 2
                && priceModel.getVipDetailBean().getAutoMember() == 1
                && priceModel.isRetain();
    }

    public static boolean isMonthlyAutoRenew(@NonNull OpenVipDetailBean bean, boolean retain) {
        // This differs from isPeriodicAutoRenew only in requiring autoRenew 1 instead of 2, so the
        // two are never both true. Both reject autoMember 1, so a card that passes
        // isRetainedMonthlyCard passes neither.
        return bean.getAutoRenew() == 1
                && retain
                && bean.getMemberCardType() == 2
                && bean.getRenewPrice() > 0
                && bean.getAutoMember() != 1;
    }

    public static boolean isPeriodicAutoRenew(@NonNull OpenVipDetailBean bean, boolean retain) {
        return bean.getAutoRenew() == 2
                && retain
                && bean.getRenewPrice() > 0
                && bean.getMemberCardType() == 2
                && bean.getAutoMember() != 1;
    }

    public static boolean isAutoRenewActionAvailable(OpenVipViewParams params, OpenVipDetailBean bean) {
        // Unlike the two renew checks, this one needs autoMember 1 and accepts either autoRenew
        // code, but only when the screen's action flag is 1.
        return params.getActionFlag() == 1
                && bean.getAutoMember() == 1
                && bean.getRenewPrice() > 0
                && (bean.getAutoRenew() == 1 || bean.getAutoRenew() == 2)
                && bean.getMemberCardType() == 2;
    }

    public static void setHighlightText(TextView view,
                                        String showText,
                                        int textSize,
                                        int fontStyle,
                                        @ColorRes int color,
                                        int fromSpan,
                                        int endSpan) {
        // A null view is ignored, and null or empty text is set unchanged. An endSpan of -1 means
        // "to the end", so "Save 5 now" with fromSpan 5 highlights indices 5 to 10. An
        // out-of-range or empty range falls back to plain text.
        if (Objects.isNull(view)) {
            return;
        }
        if (StringUtils.isEmptyOrNull(showText)) {
            view.setText(showText);
            return;
        }
        if (endSpan == -1) {
            endSpan = showText.length();
        }
        if (fromSpan >= showText.length() || endSpan > showText.length() || fromSpan >= endSpan) {
            view.setText(showText);
            return;
        }
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(showText);

        // fontStyle is only compared with -1, and any other value applies bold. textSize is passed
        // straight through as a pixel size.
        if (fontStyle != -1) {
            TextAppearanceSpan priceAppearanceSpan = new TextAppearanceSpan(null, Typeface.BOLD, textSize, null, null);
            span.setSpan(priceAppearanceSpan, fromSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (color != -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(AppEnvUtil.getAppContext(), color));
            span.setSpan(colorSpan, fromSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        view.setText(span);
    }

    public static void fillMemberCardModel(Context context, MemberCardModel memberCardModel, @NonNull OpenVipDetailBean card, Boolean userRetain) {
        // userRetain is unboxed by the renew checks, so it must not be null. Type 0 uses the
        // first-month price, which may be 0. Type 1 falls back to the renew price when the
        // first-month price is negative. Type 2 covers every non-auto-renew card.
        int type;
        if (isMonthlyAutoRenew(card, userRetain) || isPeriodicAutoRenew(card, userRetain)) {
            if (card.getFirstMonthPrice() >= 0) {
                memberCardModel.setSubscriptionDiscountPrice(card.getFirstMonthPrice());
                type = 0;
            } else {
                memberCardModel.setSubscriptionDiscountPrice(card.getRenewPrice());
                type = 1;
            }
            memberCardModel.setMemberCardName(context.getString(StringIds.continuity_monthly_open_vip));
        } else {
            type = 2;
            // Card types other than 1 and 2 leave the model's existing name untouched.
            if (card.getMemberCardType() == 2) {
                memberCardModel.setMemberCardName(context.getString(StringIds.open_vip_cart_month_name));
            } else if (card.getMemberCardType() == 1) {
                memberCardModel.setMemberCardName(context.getString(StringIds.open_vip_cart_type_two_week_name));
            }
        }

        memberCardModel.setOpenCardType(type);

        // The first-pay flag is set when either the first-pay field or the first-pay-renew field
        // equals 1.
        memberCardModel.setFirstPayPrice(card.getIsFirstPay() == 1 || card.getIsFirstPayRenew() == 1);
        memberCardModel.setCurrency(card.getCurrency());
        memberCardModel.setMemberOrgPrice(card.getMemberPrice());
        memberCardModel.setMemberDiscountPrice(card.getMemberDiscountPrice());

        memberCardModel.setRenewPrice(card.getRenewPrice());
    }
}
