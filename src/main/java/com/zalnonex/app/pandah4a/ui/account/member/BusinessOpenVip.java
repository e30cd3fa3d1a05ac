/*
 * Static helpers for the membership purchase screens, with no state kept between calls. Some
 * decide from payment and membership detail fields which renewal, retention and discount cases
 * apply. Others turn a benefit type into a label and icon, copy membership details into a card
 * model, and build spanned text for prices, counts and partial highlights. settingMemberCardModel
 * relies on the two card checks at the bottom to choose between a subscription card and a one-time
 * card.
 */
package com.zalnonex.app.pandah4a.ui.account.member;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Pair;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitTypeBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipPriceModel;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolMath;
import com.ixrotix.panda.android.lib.tool.ToolSize;
import com.ixrotix.panda.android.lib.tool.ToolText;

public class BusinessOpenVip {

    /**
     * 判断该订单能否自动续费
     *
     * @param orderPaymentBean {@link OrderPaymentBean}
     * @return true 表示是
     */
    public static boolean checkPaySupportOrNotVipRenew(OrderPaymentBean orderPaymentBean) {
        // A null bean or an empty payment pattern list means no auto-renewal support.
        if (orderPaymentBean == null || ToolList.isNullOrEmpty(orderPaymentBean.getPatternDTOList())) {
            return false;
        }
        // True as soon as any one payment pattern has autoPaymentFlag 1.
        return orderPaymentBean.getPatternDTOList().stream().anyMatch(payItemBean -> payItemBean.getAutoPaymentFlag() == 1);
    }

    /**
     * All five conditions must hold: action flag 1, autoMember 1, a renew price above zero,
     * autoRenew 1 or 2, and card type 2. Neither argument may be null.
     */
    public static boolean isRetainVip(OpenVipViewParams readDetail, OpenVipDetailBean vipDetailBean) {
        return readDetail.getActionFlag() == 1 && vipDetailBean.getAutoMember() == 1 &&
                vipDetailBean.getRenewPrice() > 0 &&
                (vipDetailBean.getAutoRenew() == 1 || vipDetailBean.getAutoRenew() == 2) &&
                vipDetailBean.getMemberCardType() == 2;
    }

    /**
     * @param priceModel {@link OpenVipPriceModel}
     * @return 是否显示续约提示
     */
    public static boolean hasShowAutoRenew(OpenVipPriceModel priceModel) {
        // Needs card type 2, autoMember 1 and the model's retain flag; the detail bean taken from
        // the model must be non-null.
        return priceModel.getVipDetailBean().getMemberCardType() == 2 &&
                (priceModel.getVipDetailBean().getAutoMember() == 1 && priceModel.isRetain());
    }

    /**
     * 大字号货币币种--小一号
     */
    public static SpannableStringBuilder convertPriceToSpanTextSize(String content, int size) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        // Style 0 leaves the first character unstyled and gives it the dp size converted to px.
        // Style 1 is bold, and size -1 keeps the TextView's own size.
        TextAppearanceSpan leftPriceSpan = new TextAppearanceSpan(null, 0, ToolSize.dp2px(size), null, null);
        TextAppearanceSpan rightPriceSpan = new TextAppearanceSpan(null, 1, -1, null, null);
        // Example: "£9.99" with size 12 gives "£" at 12dp and "9.99" bold at the default size. The
        // content needs at least one character for this first span.
        spannableStringBuilder.setSpan(leftPriceSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(rightPriceSpan, 1, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 数量加粗，末尾单位--小一号
     */
    public static SpannableStringBuilder convertCountUnitSpanToSpanTextSize(String content, int size) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        // An empty or one-character string has no unit to shrink, so it is returned without spans.
        if (spannableStringBuilder.length() <= 1) {
            return spannableStringBuilder;
        }
        int left = 0;
        int right = content.length() - 1;
        TextAppearanceSpan leftPriceSpan = new TextAppearanceSpan(null, 0, ToolSize.dp2px(size), null, null);
        TextAppearanceSpan rightPriceSpan = new TextAppearanceSpan(null, 1, -1, null, null);
        // Every character but the last is bold, and the last takes the given dp size. Example:
        // "30x" with size 10 gives "30" bold and "x" at 10dp.
        spannableStringBuilder.setSpan(rightPriceSpan, left, right, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(leftPriceSpan, right, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Applies bold at a px size and a color resource to the range from left up to right; right -1
     * means up to the end. Any style value other than -1 turns on bold at the given size, and the
     * style value itself is not used.
     */
    public static void setTextSpannable(TextView textView, String content, int size, int style, int color, int left, int right) {
        if (textView == null) {
            return;
        }
        // Null or empty content is set as it is, with no spans.
        if (ToolText.isEmptyOrNull(content)) {
            textView.setText(content);
            return;
        }
        if (right == -1) {
            right = content.length();
        }
        // A range that falls outside the text or is empty leaves the plain text in place instead
        // of reaching setSpan.
        if (left >= content.length() || right > content.length() || left >= right) {
            textView.setText(content);
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        if (style != -1) {
            TextAppearanceSpan priceTextSpan = new TextAppearanceSpan(null, Typeface.BOLD, size, null, null);
            spannableStringBuilder.setSpan(priceTextSpan, left, right, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (color != -1) {
            // The color argument is a color resource id, resolved through the application context.
            ForegroundColorSpan colorTextSpan = new ForegroundColorSpan(ContextCompat.getColor(ToolAppExt.getAppContext(), color));
            spannableStringBuilder.setSpan(colorTextSpan, left, right, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableStringBuilder);
    }

    /**
     * 首次非续约原价大于首次非续约折扣价，且折扣价不小于0
     */
    public static boolean hasDiscount(OpenVipDetailBean openVipDetailBean) {
        // Example: a member price of 10 with a discount price of 8 gives true; a discount price of
        // -1 gives false even though it is lower.
        return openVipDetailBean.getMemberPrice() > openVipDetailBean.getMemberDiscountPrice() && ToolMath.greatEquals(openVipDetailBean.getMemberDiscountPrice(), 0D);
    }

    public static Pair<String, Integer> convertBenefitTypeToResId(Context context, OpenVipBenefitTypeBean bean) {
        // A benefit type with no case, such as 6, returns an empty label with -1 as the icon id,
        // so -1 marks "no icon".
        String descriptor = "";
        int resId = -1;
        switch (bean.getBenefitType()) {
            case 1:
                descriptor = context.getString(R.string.open_member_reward_coupon);
                resId = R.drawable.ic_vip_coupon_type_money;
                break;
            case 2:
                descriptor = context.getString(R.string.open_member_reward_delivery);
                resId = R.drawable.ic_vip_coupon_type_delivery;
                break;
            case 3:
                descriptor = context.getString(R.string.open_member_reward_collect);
                resId = R.drawable.ic_vip_coupon_type_collect;
                break;
            case 4:
                descriptor = context.getString(R.string.open_member_reward_shop);
                resId = R.drawable.ic_vip_coupon_type_shop;
                break;
            case 5:
                descriptor = context.getString(R.string.freight_discount);
                resId = R.drawable.ic_vip_coupon_type_delivery_free;
                break;
            case 7:
                descriptor = context.getString(R.string.open_member_service_fee_reduce);
                resId = R.drawable.ic_vip_coupon_type_service_fee_reduce;
                break;
            // 会员膨胀券，文案使用后台返回
            case 8:
                // Only this type takes its label from the bean instead of from string resources.
                descriptor = bean.getSuperCouponContent();
                resId = R.drawable.ic_vip_coupon_type_member_coupon_inflate;
                break;
            default:
                break;
        }
        return new Pair<>(descriptor, resId);
    }

    /***
     * 会员卡描述填充
     * @param context 上下文
     * @param memberCardModel 会员卡介绍的Model
     */
    public static void settingMemberCardModel(Context context, MemberCardModel memberCardModel, OpenVipDetailBean vipDetailBean, Boolean paySupportRetainVip) {
        // 连续订阅
        if (hasShowMultiplePriceCart(vipDetailBean, paySupportRetainVip) || hasShowSingleAutoRenewCart(vipDetailBean, paySupportRetainVip)) {
            // Reaching this branch unboxes paySupportRetainVip, so it must be non-null. Open card
            // type 0 shows the first-month price when that price is zero or above; otherwise type
            // 1 shows the renew price. Example: a first-month price of -1 with a renew price of 5
            // gives type 1 with 5.
            if (vipDetailBean.getFirstMonthPrice() >= 0) {
                memberCardModel.setSubscriptionDiscountPrice(vipDetailBean.getFirstMonthPrice());
                memberCardModel.setOpenCardType(0);
            } else {
                memberCardModel.setSubscriptionDiscountPrice(vipDetailBean.getRenewPrice());
                memberCardModel.setOpenCardType(1);
            }
            memberCardModel.setMemberCardName(context.getString(R.string.continuity_monthly_open_vip));
        } else {
            // 一次性购买
            memberCardModel.setOpenCardType(2);
            // 月卡
            if (vipDetailBean.getMemberCardType() == 2) {
                // Type 2 is named as a month card and type 1 as a two-week card; any other type
                // leaves the card name unchanged.
                memberCardModel.setMemberCardName(context.getString(R.string.open_vip_cart_month_name));
            } else if (vipDetailBean.getMemberCardType() == 1) {
                // 双周卡
                memberCardModel.setMemberCardName(context.getString(R.string.open_vip_cart_type_two_week_name));

            }
        }
        // 是否首次开通
        memberCardModel.setFirstPayPrice(vipDetailBean.getIsFirstPay() == 1 || vipDetailBean.getIsFirstPayRenew() == 1);
        // 货币类型
        memberCardModel.setCurrency(vipDetailBean.getCurrency());
        // 原价
        memberCardModel.setMemberOrgPrice(vipDetailBean.getMemberPrice());
        // 当前开通价钱（非原价钱）
        memberCardModel.setMemberDiscountPrice(vipDetailBean.getMemberDiscountPrice());
        // 续费价钱
        memberCardModel.setRenewPrice(vipDetailBean.getRenewPrice());
    }

    /**
     * 是否展示单一自动续费卡片
     */
    public static boolean hasShowSingleAutoRenewCart(OpenVipDetailBean openVipDetailBean, boolean paySupportRetainVip) {
        // Differs from hasShowMultiplePriceCart only in requiring autoRenew 2 instead of 1, so the
        // two never both hold. Both exclude autoMember 1, which is the case that isRetainVip and
        // hasShowAutoRenew cover.
        return openVipDetailBean.getAutoRenew() == 2 && paySupportRetainVip && openVipDetailBean.getRenewPrice() > 0
                && openVipDetailBean.getMemberCardType() == 2 && openVipDetailBean.getAutoMember() != 1;
    }

    /**
     * 是否展示多价格卡片（含续费价钱）
     */
    public static boolean hasShowMultiplePriceCart(OpenVipDetailBean openVipDetailBean, boolean paySupportRetainVip) {
        // Needs autoRenew 1, payment support for renewal, card type 2, a renew price above zero,
        // and autoMember other than 1.
        return openVipDetailBean.getAutoRenew() == 1 && paySupportRetainVip && openVipDetailBean.getMemberCardType() == 2
                && openVipDetailBean.getRenewPrice() > 0 && openVipDetailBean.getAutoMember() != 1;
    }
}
