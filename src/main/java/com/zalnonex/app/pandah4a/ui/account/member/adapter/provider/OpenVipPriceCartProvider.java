/*
 * Fills the price card, view type 2, for OpenVipPriceModel items. getPayPrice picks the amount
 * charged: the renew price when auto-renew is shown, otherwise a valid discount price, otherwise
 * the member price. The original price appears struck through only when that amount is below the
 * member price. The discount flag, its label and the price name show when a valid discount exists
 * or auto-renew is shown. Every helper reads the same OpenVipDetailBean from the model and uses
 * BusinessOpenVip.hasShowAutoRenew to choose between cases.
 */
package com.zalnonex.app.pandah4a.ui.account.member.adapter.provider;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.account.member.BusinessOpenVip;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipPriceModel;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.ixrotix.panda.android.lib.tool.ToolMath;

/**
 * 开通会员页面 价格展示区域Provider
 */
public class OpenVipPriceCartProvider extends BaseItemProvider<Object> {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_open_vip_price;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object object) {
        if (object instanceof OpenVipPriceModel) {
            OpenVipPriceModel vipPriceModel = (OpenVipPriceModel) object;

            OpenVipDetailBean detailBean = vipPriceModel.getVipDetailBean();
            // The pay price is computed once here and reused for the displayed text and both
            // comparisons with the member price.
            double payPrice = getPayPrice(vipPriceModel);
            String payPriceStr = BusinessPrice.parseMoneyWithCurrency(detailBean.getCurrency(), payPrice);
            String orgPrice = BusinessPrice.parseMoneyWithCurrency(detailBean.getCurrency(), detailBean.getMemberPrice());

            //是否显示折扣标签
            boolean hasDiscount = hasExistDiscount(detailBean) || BusinessOpenVip.hasShowAutoRenew(vipPriceModel);
            //卡券名称
            baseViewHolder.setText(R.id.tv_vip_type, getVipCartName(vipPriceModel));
            //原价隐藏
            baseViewHolder.setGone(R.id.tv_open_vip_org_price, payPrice >= detailBean.getMemberPrice());
            //实际金额
            baseViewHolder.setText(R.id.tv_vip_pay_price, BusinessOpenVip.convertPriceToSpanTextSize(payPriceStr, 15));
            //显示折扣标签
            baseViewHolder.setVisible(R.id.iv_open_vip_discount_flag, hasDiscount);
            // The flag icon, flag text and price name are all driven by the one hasDiscount value.
            baseViewHolder.setVisible(R.id.tv_open_vip_discount_flag, hasDiscount);
            baseViewHolder.setVisible(R.id.tv_vip_pay_price_name, hasDiscount);
            baseViewHolder.setText(R.id.tv_open_vip_discount_flag, getDiscountFlagText(vipPriceModel));
            //设置价格名称
            baseViewHolder.setText(R.id.tv_vip_pay_price_name, getPriceName(vipPriceModel));

            // For example, a member price of 9.99 and a valid discount of 6.99 give a pay price of
            // 6.99, so 9.99 is shown struck through. An auto-renew price equal to 9.99 hides it.
            if (payPrice < detailBean.getMemberPrice()) {
                TextView openVipPrice = baseViewHolder.findView(R.id.tv_open_vip_org_price);
                // setFlags replaces every paint flag with just strike-through and anti-aliasing.
                openVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                baseViewHolder.setText(R.id.tv_open_vip_org_price, orgPrice);
                baseViewHolder.setGone(R.id.tv_open_vip_org_price, false);
            } else {
                baseViewHolder.setGone(R.id.tv_open_vip_org_price, true);
            }
            //描述信息
            baseViewHolder.setGone(R.id.tv_vip_desc, !BusinessOpenVip.hasShowAutoRenew(vipPriceModel));
            baseViewHolder.setText(R.id.tv_vip_desc, vipPriceModel.getPayPatternTipValue());

        }
    }

    /**
     * 价格名称
     *
     * @param vipPriceModel vipPriceModel
     * @return string
     */
    private String getPriceName(OpenVipPriceModel vipPriceModel) {
        // The first-payment label takes priority over the auto-renew label whenever either
        // first-pay flag equals 1.
        if (vipPriceModel.getVipDetailBean().getIsFirstPay() == 1 || vipPriceModel.getVipDetailBean().getIsFirstPayRenew() == 1) {
            return context.getString(R.string.vip_first_buy_price);
        } else if (BusinessOpenVip.hasShowAutoRenew(vipPriceModel)) {
            return context.getString(R.string.vip_auto_price);
        } else {
            return context.getString(R.string.open_vip_open_experience_price_hint);
        }
    }

    /**
     * 是否存在折扣价格
     *
     * @param detailBean detailBean
     * @return boolean
     */
    private boolean hasExistDiscount(OpenVipDetailBean detailBean) {
        // A discount counts only when it is strictly below the member price and at least zero. A
        // discount of 0 against 9.99 is valid and makes the pay price 0. A discount of -1 is
        // ignored.
        return detailBean.getMemberPrice() > detailBean.getMemberDiscountPrice() && ToolMath.greatEquals(detailBean.getMemberDiscountPrice(), 0.0);
    }

    /**
     * 折扣标签名称
     *
     * @param vipPriceModel vipPriceModel
     * @return string
     */
    private String getDiscountFlagText(OpenVipPriceModel vipPriceModel) {
        return BusinessOpenVip.hasShowAutoRenew(vipPriceModel) ? context.getString(R.string.recommend) : context.getString(R.string.vip_limited_time_offer);
    }

    /**
     * 支付价格
     *
     * @param vipPriceModel vipPriceModel
     * @return double
     */
    private double getPayPrice(OpenVipPriceModel vipPriceModel) {
        OpenVipDetailBean detailBean = vipPriceModel.getVipDetailBean();
        // Auto-renew takes precedence, so any discount price is ignored in that case.
        if (BusinessOpenVip.hasShowAutoRenew(vipPriceModel)) {
            return detailBean.getRenewPrice();
        } else {
            return hasExistDiscount(detailBean) ?
                    detailBean.getMemberDiscountPrice() : detailBean.getMemberPrice();
        }
    }

    /**
     * 卡券名称
     *
     * @param vipPriceModel vipPriceModel
     * @return String
     */
    private String getVipCartName(OpenVipPriceModel vipPriceModel) {
        // Card types other than 1 and 2 leave the name as this empty string.
        String name = "";
        OpenVipDetailBean detailBean = vipPriceModel.getVipDetailBean();
        switch (detailBean.getMemberCardType()) {
            case 1:
                name = context.getString(R.string.open_vip_cart_type_two_week_name);
                break;
            case 2:
                name = BusinessOpenVip.hasShowAutoRenew(vipPriceModel) ?
                        context.getString(R.string.continuity_monthly_open_vip) :
                        context.getString(R.string.open_vip_cart_month_name);
                break;
            default:
                break;
        }
        return name;
    }
}
