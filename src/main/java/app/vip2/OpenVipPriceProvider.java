/*
 * Binds the membership price card (view type 2). It picks the amount to pay, shows it with its
 * currency, strikes through the original price only when the pay price is lower, and labels the
 * card type, badge and price name. getPayPrice checks three cases in order: a retained monthly
 * card uses the renew price, a valid discount uses the discount price, and otherwise the full
 * member price applies.
 */
package app.vip2;

import android.graphics.Paint;
import android.widget.TextView;

import app.advert.PriceFormatter;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.vip.OpenVipHelper;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipPriceModel;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;

import org.jetbrains.annotations.NotNull;

public class OpenVipPriceProvider extends BaseItemProvider<Object> {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_open_vip_price;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object item) {

        if (item instanceof OpenVipPriceModel) {
            OpenVipPriceModel priceModel = (OpenVipPriceModel) item;
            OpenVipDetailBean detailBean = priceModel.getVipDetailBean();
            double payPrice = getPayPrice(priceModel);
            String pricePayText = PriceFormatter.concatPriceText(detailBean.getCurrency(), payPrice);
            String priceOrgText = PriceFormatter.concatPriceText(detailBean.getCurrency(), detailBean.getMemberPrice());
            // The badge, flag and price name show for a real discount or for a retained monthly
            // card.
            boolean showDiscount = hasDiscount(detailBean) || OpenVipHelper.isRetainedMonthlyCard(priceModel);
            helper.setText(ViewIds.tv_vip_type, getCardTypeText(priceModel));
            //判断是否显示原价
            helper.setGone(ViewIds.tv_open_vip_org_price, payPrice >= detailBean.getMemberPrice());
            helper.setText(ViewIds.tv_vip_pay_price, OpenVipHelper.buildLeadingCharSpan(pricePayText, 15));
            helper.setVisible(ViewIds.iv_open_vip_discount_flag, showDiscount);
            helper.setVisible(ViewIds.tv_open_vip_discount_flag, showDiscount);
            helper.setVisible(ViewIds.tv_vip_pay_price_name, showDiscount);

            helper.setText(ViewIds.tv_open_vip_discount_flag, getBadgeText(priceModel));
            helper.setText(ViewIds.tv_vip_pay_price_name, getPriceNameText(priceModel));

            // This repeats the earlier visibility check and also sets the text and strike-through.
            // For example, pay 4.99 against member price 9.99 shows 9.99 struck through.
            if (payPrice < detailBean.getMemberPrice()) {
                TextView viewMemberPrice = helper.findView(ViewIds.tv_open_vip_org_price);
                //设置删除线
                viewMemberPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                helper.setText(ViewIds.tv_open_vip_org_price, priceOrgText);
                helper.setGone(ViewIds.tv_open_vip_org_price, false);
            } else {
                helper.setGone(ViewIds.tv_open_vip_org_price, true);
            }
            // The renewal description appears only for a retained monthly card.
            helper.setGone(ViewIds.tv_vip_desc, !OpenVipHelper.isRetainedMonthlyCard(priceModel));
            helper.setText(ViewIds.tv_vip_desc, priceModel.getPayPatternTipValue());

        }
    }

    /**
     * The retained check comes first, so a retained monthly card pays the renew price even when a
     * discount exists.
     */
    private double getPayPrice(OpenVipPriceModel priceModel) {
        OpenVipDetailBean detailBean = priceModel.getVipDetailBean();
        if (OpenVipHelper.isRetainedMonthlyCard(priceModel)) {
            return detailBean.getRenewPrice();
        }
        if (hasDiscount(detailBean)) {
            return detailBean.getMemberDiscountPrice();
        }
        return detailBean.getMemberPrice();
    }

    private String getPriceNameText(OpenVipPriceModel model) {
        // The first-pay flags take priority over the retained label.
        if (model.getVipDetailBean().getIsFirstPay() == 1
            || model.getVipDetailBean().getIsFirstPayRenew() == 1) {
            return context.getString(StringIds.vip_first_buy_price);
        }
        if (OpenVipHelper.isRetainedMonthlyCard(model)) {
            return context.getString(StringIds.vip_auto_price);
        }
        return context.getString(StringIds.open_vip_open_experience_price_hint);
    }

    private String getBadgeText(OpenVipPriceModel model) {
        if (OpenVipHelper.isRetainedMonthlyCard(model)) {
            return context.getString(StringIds.recommend);
        }
        return context.getString(StringIds.vip_limited_time_offer);
    }

    private String getCardTypeText(OpenVipPriceModel model) {
        OpenVipDetailBean detailBean = model.getVipDetailBean();
        // Only types 1 and 2 have names, with type 2 split by retained state; any other type gives
        // an empty label.
        switch (detailBean.getMemberCardType()) {
            case 1:
                return context.getString(StringIds.open_vip_cart_type_two_week_name);
            case 2:
                if (OpenVipHelper.isRetainedMonthlyCard(model)) {
                    return context.getString(StringIds.continuity_monthly_open_vip);
                } else {
                    return context.getString(StringIds.open_vip_cart_month_name);
                }
            default:
                return "";
        }
    }

    /**
     * A discount counts only when it is below the member price and above zero. For example, member
     * price 9.99 with discount 0 counts as no discount.
     */
    private boolean hasDiscount(OpenVipDetailBean priceModel) {
        return priceModel.getMemberPrice() > priceModel.getMemberDiscountPrice() &&
            DoubleUtils.greaterThan(priceModel.getMemberDiscountPrice(), 0.0);
    }

}
