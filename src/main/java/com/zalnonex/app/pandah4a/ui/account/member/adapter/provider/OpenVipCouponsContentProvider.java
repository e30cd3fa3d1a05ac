/*
 * Binds one coupon row of the membership benefit list, which it shares with the title rows of
 * OpenVipCouponsTitleProvider. convert skips items that are not OpenVipCouponsModel. For the rest
 * it sets row spacing, the price text, the bold quantity, the coupon name and the usage rule. It
 * then shows either the amount view or, for red packet type 105, a product image with a sale price
 * and a struck-through price. Benefit type 8 adds an arrow and, when the coupon can expand, shows
 * a maximum amount in red instead of the name.
 */
package com.zalnonex.app.pandah4a.ui.account.member.adapter.provider;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.account.member.BusinessOpenVip;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipCouponsModel;
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.ToolSize;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;

import java.math.BigDecimal;

public class OpenVipCouponsContentProvider extends BaseItemProvider<Object> {
    @Override
    public int getItemViewType() {
        // View type 6 selects this provider; the title rows use 5.
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_open_vip_coupons;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items of any other type leave the recycled view unchanged.
        if (!(item instanceof OpenVipCouponsModel)) {
            return;
        }
        OpenVipCouponsModel openVipCouponsModel = (OpenVipCouponsModel) item;
        setViewLayout(helper, openVipCouponsModel);
        OpenVipCouponDetail couponDetail = openVipCouponsModel.getCouponDetail();
        helper.setText(R.id.tv_open_vip_coupons_money, buildPriceText(couponDetail, openVipCouponsModel.getCurrency()));
        String voucherCountTitle = getContext().getString(R.string.voucher_num_tip, couponDetail.getQuantity());
        // Bolds characters from 0 up to the digit count of the quantity, at 24sp converted to px,
        // with no color change. Example: a quantity of 12 bolds the first two characters.
        BusinessOpenVip.setTextSpannable(helper.findView(R.id.tv_open_vip_coupons_count), voucherCountTitle, ToolSize.sp2px(24F), Typeface.BOLD, -1, 0, ToolText.length(couponDetail.getQuantity() + ""));
        helper.setText(R.id.tv_open_vip_coupons_type, createRedPacketName(openVipCouponsModel));
        helper.setText(R.id.tv_open_vip_coupons_used_rule, couponDetail.getThresholdDesc());
        // 只有会员膨胀券才有此展示
        helper.setGone(R.id.iv_member_coupon_inflate_arrow, openVipCouponsModel.getBenefitType() != 8);

        // Type 105 swaps the amount view for the product image and price row; the amount view and
        // the product views are always in opposite states.
        helper.setGone(R.id.tv_open_vip_coupons_money, couponDetail.getRedPacketType() == 105);

        helper.setGone(R.id.iv_open_vip_coupons_product, couponDetail.getRedPacketType() != 105);
        helper.setGone(R.id.ll_open_vip_coupons_product_price, couponDetail.getRedPacketType() != 105);

        // 礼品券
        if (couponDetail.getRedPacketType() == 105) {
            // Loads the product image with an 8dp corner radius and shows a default thumbnail
            // while it loads.
            ImageLoader.getIns().with(getContext())
                    .load(couponDetail.getProductImgUrl())
                    .thumbnail4Drawable(BusinessGlide.getDefaultThumbnail(getContext(), 8))
                    .cornerAngle(ToolSize.dp2px(8F))
                    .into((ImageView) helper.getView(R.id.iv_open_vip_coupons_product));
            helper.setText(R.id.tv_sale_price, BusinessPrice.parseMoneyWithCurrency(openVipCouponsModel.getCurrency(), couponDetail.getProductPrice()));
            TextView strikeThroughPrice = helper.getView(R.id.tv_strike_through_price);
            strikeThroughPrice.setText(BusinessPrice.parseMoneyWithCurrency(openVipCouponsModel.getCurrency(), couponDetail.getProductOriginalPrice()));
            strikeThroughPrice.getPaint().setStrikeThruText(true);
            // The struck-through price shows only when the original price is above the sale price.
            ToolView.toggle(couponDetail.getProductOriginalPrice() > couponDetail.getProductPrice(), strikeThroughPrice);
        }

    }

    private SpannableStringBuilder createRedPacketName(OpenVipCouponsModel openVipCouponsModel) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // 1.会员膨胀券并 2.可膨胀
        if (openVipCouponsModel.getBenefitType() == 8
                && openVipCouponsModel.getCouponDetail().getIsExpand() == 1) {
            // 添加一段提示语，例如：最高膨胀
            stringBuilder.append(getContext().getString(R.string.marketing_coupon_inflate_max_limit));
            // Discount coupons (type 12) show the minimum discount rate without trailing zeros, so
            // 8.50 becomes "8.5" followed by the discount flag. Other types show the maximum red
            // packet price with its currency.
            String maxPrice = openVipCouponsModel.getCouponDetail().getRedPacketType() == 12 ?
                    // 折扣券
                    BigDecimal.valueOf(openVipCouponsModel.getCouponDetail().getMinDiscountRate()).stripTrailingZeros().toString()
                            + getContext().getString(R.string.shop_car_discount_flag) : BusinessPrice.parseMoneyWithCurrency(openVipCouponsModel.getCurrency(), openVipCouponsModel.getCouponDetail().getMaxRedPacketPrice());
            // 添加一段红包最高膨胀金额的显示区域，例如RM30
            stringBuilder.append(maxPrice, new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c_ff3e3e)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // 显示红包名称
            stringBuilder.append(openVipCouponsModel.getCouponDetail().getRedPacketName());
        }
        return stringBuilder;
    }

    /**
     * 设置View的View样式
     *
     * @param helper                {@link BaseViewHolder}
     * @param openVipCouponsContract {@link OpenVipCouponsModel}
     */
    private void setViewLayout(BaseViewHolder helper, OpenVipCouponsModel openVipCouponsContract) {
        // A row that ends its group gets a white background rounded at the bottom and 16dp of
        // bottom padding; other rows get plain white and no bottom padding. Every row has 8dp of
        // top padding.
        helper.setBackgroundResource(R.id.cl_open_vip_coupons, openVipCouponsContract.isLastItem() ? R.drawable.bg_rect_white_bottom_radius_12 : R.color.c_ffffff);
        int paddingB = openVipCouponsContract.isLastItem() ? 16 : 0;
        // The 77dp bottom margin needs both conditions: the row is last in its group and also last
        // in the whole adapter.
        int marginB = openVipCouponsContract.isLastItem() && isLastItem(helper) ? 77 : 0;
        helper.itemView.setPadding(0, ToolSize.dp2px(8F), 0, ToolSize.dp2px(paddingB));
        // The cast requires the item view's layout params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        marginLayoutParams.bottomMargin = ToolSize.dp2px(marginB);
    }

    /**
     * 通过Adapter判断当前是否为列表最后一条
     *
     * @return true is 是最后一条
     */
    private boolean isLastItem(BaseViewHolder helper) {
        // Compares the holder's absolute position with the final index; in a list of 5 items, only
        // position 4 matches.
        return getAdapter().getItemCount() - 1 == helper.getAbsoluteAdapterPosition();
    }

    /**
     * 构建优惠卷的价钱
     *
     * @param item     {@link OpenVipCouponDetail}
     * @param currency 货币币种
     */
    private SpannableStringBuilder buildPriceText(OpenVipCouponDetail item, String currency) {
        // Type 12 shows a discount rate; every other type shows a currency amount.
        return item.getRedPacketType() == 12 ? createDiscountCouponPriceText(item.getDiscountRate())
                : createReductionCouponPriceText(currency, item.getRedPacketPrice());
    }


    /**
     * 设置折扣券
     *
     * @param discountRate 折扣率
     */
    private SpannableStringBuilder createDiscountCouponPriceText(String discountRate) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // The rate text is bold, and the discount flag after it is drawn at half size.
        spanBuilder.append(BusinessPrice.deleteEndZero(discountRate), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.append(getContext().getString(R.string.shop_car_discount_flag), new RelativeSizeSpan(0.5f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanBuilder;
    }

    /**
     * 设置减免价钱
     *
     * @param currency                币种
     * @param redPacketPricePenny 优惠券价钱
     */
    private SpannableStringBuilder createReductionCouponPriceText(String currency, double redPacketPricePenny) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // The currency symbol is drawn at half size, followed by the amount from
        // BusinessPrice.parsePrice in bold, with no space added between them.
        spanBuilder.append(currency,
                new RelativeSizeSpan(0.5f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.append(BusinessPrice.parsePrice(redPacketPricePenny), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanBuilder;
    }


}
