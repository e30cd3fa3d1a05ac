/*
 * Binds one coupon card (view type 6) from an OpenVipCouponsModel: the main amount, a quantity tip
 * with the number enlarged, a type line, the usage rule, and, depending on the red packet type,
 * either a money amount or a product image with prices. applyItemStyle first sets background,
 * padding and bottom margin based on whether the item ends its group and whether it is the last
 * adapter row. The helpers return SpannableStringBuilders so that size, weight and color can
 * change inside one TextView.
 */
package app.vip2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.fresh.util.GlideImages;
import app.provider.ComponentLocator;
import app.advert.PriceFormatter;
import app.advert.DiscountTextFormatter;
import app.resources3.ResourceIds;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.vip.OpenVipHelper;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipCouponsModel;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public class OpenVipCouponsProvider extends BaseItemProvider<Object> {

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_open_vip_coupons;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object item) {
        if (item instanceof OpenVipCouponsModel model) {
            // Styling runs before content on every bind, so recycled rows always get their padding
            // and margin set again.
            applyItemStyle(helper, model);

            OpenVipCouponDetail detail = model.getCouponDetail();
            helper.setText(ViewIds.tv_open_vip_coupons_money, buildPriceText(detail, model.getCurrency()));
            String couponTip = getContext().getString(StringIds.voucher_num_tip, detail.getQuantity());
            // The span covers as many leading characters as the quantity has digits. For example,
            // quantity 12 enlarges indices 0 to 2, which matches the number only when the
            // formatted tip starts with it.
            OpenVipHelper.setHighlightText(helper.findView(ViewIds.tv_open_vip_coupons_count), couponTip,
                DimenUtilsKt.spToPx(24), Typeface.BOLD, Color.WHITE, 0, StringUtilsKt.length("" + detail.getQuantity()));
            helper.setText(ViewIds.tv_open_vip_coupons_type, buildTypeText(model));

            helper.setText(ViewIds.tv_open_vip_coupons_used_rule, detail.getThresholdDesc());
            // The inflate arrow shows only for benefit type 8.
            helper.setGone(ViewIds.iv_member_coupon_inflate_arrow, model.getBenefitType() != 8);
            // Red packet type 105 swaps the money text for the product image and its price row.
            // These three calls keep exactly one of the two visible.
            helper.setGone(ViewIds.tv_open_vip_coupons_money, detail.getRedPacketType() == 105);
            helper.setGone(ViewIds.iv_open_vip_coupons_product, detail.getRedPacketType() != 105);
            helper.setGone(ViewIds.ll_open_vip_coupons_product_price, detail.getRedPacketType() != 105);
            // For type 105 the image loads with 8 rounded corners and a rounded thumbnail. The
            // struck-through original price appears only when it is higher than the sale price.
            if (detail.getRedPacketType() == 105) {
                ComponentLocator.getInstance().forContext(getContext()).load(detail.getProductImgUrl()).thumbnail(GlideImages.loadRoundedImage(getContext(), 8)).cornerRadius(DimenUtilsKt.dpToPx(8)).into(helper.getView(ViewIds.iv_open_vip_coupons_product));
                helper.setText(ViewIds.tv_sale_price, PriceFormatter.concatPriceTextInt(model.getCurrency(), detail.getProductPrice()));
                TextView tvOriginPrice = helper.getView(ViewIds.tv_strike_through_price);
                tvOriginPrice.setText(PriceFormatter.concatPriceTextInt(model.getCurrency(), detail.getProductOriginalPrice()));
                tvOriginPrice.getPaint().setStrikeThruText(true);
                ViewUtils.setViewsVisibleIf(detail.getProductOriginalPrice() > detail.getProductPrice(), tvOriginPrice);
            }
        }
    }

    //折扣券显示折扣率，其他券显示金额
    private SpannableStringBuilder buildPriceText(OpenVipCouponDetail detail, String currency) {
        if (detail.getRedPacketType() == 12) {
            return buildDiscountText(detail.getDiscountRate());
        }
        return buildPriceSpan(currency, detail.getRedPacketPrice());
    }

    /**
     * Produces the bold formatted rate followed by the discount flag string at half size.
     */
    private SpannableStringBuilder buildDiscountText(String discountRate) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String discountRateText = DiscountTextFormatter.INSTANCE.formatNumberWithPercent(discountRate, true);
        sb.append(discountRateText, new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(context.getString(StringIds.shop_car_discount_flag), new RelativeSizeSpan(.5f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    private SpannableStringBuilder buildTypeText(OpenVipCouponsModel couponNode) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Only benefit type 8 with isExpand 1 shows the cap prefix plus a red limit. For type 12
        // the limit is the minimum discount rate with trailing zeros stripped (for example, 9.0
        // becomes 9) plus the discount flag; otherwise it is the formatted max red packet price.
        if (couponNode.getBenefitType() == 8 && couponNode.getCouponDetail().getIsExpand() == 1) {
            sb.append(context.getString(StringIds.marketing_coupon_inflate_max_limit));
            sb.append(couponNode.getCouponDetail().getRedPacketType() == 12
                ? BigDecimal.valueOf(couponNode.getCouponDetail().getMinDiscountRate()).stripTrailingZeros().toString() + context.getString(StringIds.shop_car_discount_flag)
                : PriceFormatter.concatPriceText(couponNode.getCurrency(), couponNode.getCouponDetail().getMaxRedPacketPrice()),
                new ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_ff3e3e)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sb;
        }
        // Every other case shows just the coupon's name.
        sb.append(couponNode.getCouponDetail().getRedPacketName());
        return sb;
    }

    private void applyItemStyle(@NotNull BaseViewHolder helper, OpenVipCouponsModel item) {
        // A group-ending item gets the bottom-rounded background and 16 bottom padding, and others
        // get the c_ffffff resource and none. Top padding is always 8.
        helper.setBackgroundResource(ViewIds.cl_open_vip_coupons, item.isLastItem() ? DrawableIds.bg_rect_white_bottom_radius_12 : ResourceIds.c_ffffff);
        int paddingBottom = item.isLastItem() ? 16 : 0;
        int paddingTop = 8;
        // The extra 77 bottom margin applies only when the item ends its group and is also the
        // final row, for example at position 9 of 10 items.
        int marginBottom = item.isLastItem() && isLastPosition(helper) ? 77 : 0;
        helper.itemView.setPadding(0, DimenUtilsKt.dpToPx(paddingTop), 0, DimenUtilsKt.dpToPx(paddingBottom));
        ((ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams()).bottomMargin = DimenUtilsKt.dpToPx(marginBottom);
    }

    /**
     * Puts the currency at half size, followed by the bold amount from formatCents.
     */
    private SpannableStringBuilder buildPriceSpan(String currency, double amount) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(currency, new RelativeSizeSpan(0.5f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(PriceFormatter.formatCents(amount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }


    private boolean isLastPosition(@NotNull BaseViewHolder helper) {
        return getAdapter().getItemCount() - 1 == helper.getAbsoluteAdapterPosition();
    }
}
