/*
 * Binds a title row for one benefit in a multi-type list: the adapter sends rows of view type 5
 * here, and items that are not OpenVipBenefitDetail are skipped. The title comes from the benefit
 * type, and an optional subtitle shows the expected saving with the amount highlighted.
 */
package app.vip2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.advert.PriceFormatter;
import app.resources3.ResourceIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.vip.OpenVipHelper;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail;

import org.jetbrains.annotations.NotNull;

public class OpenVipBenefitProvider extends BaseItemProvider<Object> {

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_open_vip_coupons_title;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object item) {
        // Other item classes leave the recycled row showing whatever it was last bound with.
        if (item instanceof OpenVipBenefitDetail) {
            OpenVipBenefitDetail benefitDetail = (OpenVipBenefitDetail) item;
            helper.findView(ViewIds.tv_open_vip_coupons_title);
            Context context = getContext();

            helper.setText(ViewIds.tv_open_vip_coupons_title, getBenefitTitle(benefitDetail));
            // The subtitle shows only for a positive thrift amount; zero or negative hides it.
            if (benefitDetail.getThriftAmount() > 0) {
                helper.setGone(ViewIds.tv_open_vip_coupons_expect_cut, false);
                //副标题文本 = open_vip_expect_cut + 价格信息
                String expectCut = context.getString(StringIds.open_vip_expect_cut);
                String thriftAmount = PriceFormatter.concatPriceText(benefitDetail.getCurrency(), benefitDetail.getThriftAmount());
                // The highlight starts at the prefix length, so only the appended price is
                // colored; for example, a 6-character prefix starts the color at index 6.
                OpenVipHelper.setHighlightText(helper.findView(ViewIds.tv_open_vip_coupons_expect_cut), expectCut + thriftAmount, -1, -1, ResourceIds.c_ff3e3e, expectCut.length(), -1);
            } else {
                helper.setGone(ViewIds.tv_open_vip_coupons_expect_cut, true);
            }
        }
    }

    @NonNull
    private String getBenefitTitle(OpenVipBenefitDetail benefitDetail) {
        // Types 1 to 4 format the total quantity into their title, and 5, 7 and 8 use fixed
        // strings. Type 6 and any unknown type give an empty title.
        switch (benefitDetail.getBenefitType()) {
            case 1:
                return context.getString(StringIds.open_vip_benefit_coupon_money_title, benefitDetail.getTotalQuantity());
            case 2:
                return context.getString(StringIds.open_vip_benefit_coupon_delivery_title, benefitDetail.getTotalQuantity());
            case 3:
                return context.getString(StringIds.open_vip_benefit_coupon_collect_title, benefitDetail.getTotalQuantity());
            case 4:
                return context.getString(StringIds.open_vip_benefit_coupon_shop_title, benefitDetail.getTotalQuantity());
            case 5:
                return context.getString(StringIds.freight_discount);
            case 7:
                return context.getString(StringIds.open_member_service_fee_reduce);
            case 8:
                return context.getString(StringIds.open_member_member_coupon_inflate);
            default:
                return "";

        }
    }

}
