/*
 * Binds the title row above a group of membership coupons. The title depends on the benefit type
 * and the total quantity, and a savings line appears only when the thrift amount is positive.
 * Items that are not OpenVipBenefitDetail are skipped, leaving the view as it was.
 */
package com.zalnonex.app.pandah4a.ui.account.member.adapter.provider;

import android.content.Context;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.account.member.BusinessOpenVip;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;

public class OpenVipCouponsTitleProvider extends BaseItemProvider<Object> {

    @Override
    public int getItemViewType() {
        // View type 5 selects this provider; the coupon rows use 6.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_open_vip_coupons_title;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if (!(item instanceof OpenVipBenefitDetail)) {
            return;
        }
        OpenVipBenefitDetail details = (OpenVipBenefitDetail) item;
        helper.findView(R.id.tv_open_vip_coupons_title);
        Context context = getContext();
        helper.setText(R.id.tv_open_vip_coupons_title, getTitle(details));
        // A positive thrift amount shows the savings line with only the amount after the title in
        // red: left is the title length, and right -1 runs to the end. Style -1 means no bold.
        // Example: the title "Save " (5 characters) followed by "£3.00" colors characters 5 to 10.
        if (details.getThriftAmount() > 0D) {
            helper.setGone(R.id.tv_open_vip_coupons_expect_cut, false);
            String expectCutTitle = context.getString(R.string.open_vip_expect_cut);
            BusinessOpenVip.setTextSpannable(helper.findView(R.id.tv_open_vip_coupons_expect_cut), (expectCutTitle +
                    BusinessPrice.parseMoneyWithCurrency(details.getCurrency(),
                            details.getThriftAmount())), -1, -1, R.color.c_ff3e3e, expectCutTitle.length(), -1);
        } else {
            // A zero or negative amount hides the savings line.
            helper.setGone(R.id.tv_open_vip_coupons_expect_cut, true);
        }
    }

    /**
     * 获取优惠卷标题
     *
     * @param details {@link OpenVipBenefitDetail}
     * @return 返回优惠卷类型标题
     */
    private String getTitle(OpenVipBenefitDetail details) {
        Context context = getContext();
        String title = "";
        // Types 1 to 4 fill in the total quantity, types 5 and 7 use fixed text, and any other
        // type gives an empty title.
        switch (details.getBenefitType()) {
            case 1:
                title = context.getString(R.string.open_vip_benefit_coupon_money_title, details.getTotalQuantity());
                break;
            case 2:
                title = context.getString(R.string.open_vip_benefit_coupon_delivery_title, details.getTotalQuantity());
                break;
            case 3:
                title = context.getString(R.string.open_vip_benefit_coupon_collect_title, details.getTotalQuantity());
                break;
            case 4:
                title = context.getString(R.string.open_vip_benefit_coupon_shop_title, details.getTotalQuantity());
                break;
            case 5:
                title = context.getString(R.string.freight_discount);
                break;
            case 7:
                title = context.getString(R.string.open_member_service_fee_reduce);
                break;
            // Type 8 sets its title and then falls through to the default branch, which does
            // nothing more.
            case 8:
                title = context.getString(R.string.open_member_member_coupon_inflate);
            default:
                break;
        }
        return title;
    }
}
