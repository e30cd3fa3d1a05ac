/*
 * Binds the free-delivery benefit card (view type 7). It shows a usage count that is either a
 * limited number or an unlimited label, a title that either names a fee cap or covers all fees,
 * and the usage description. applyItemStyle applies the same group-end background, padding and
 * margin rules as the coupon card.
 */
package app.vip2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import app.advert.PriceFormatter;
import app.resources3.ResourceIds;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.vip.OpenVipHelper;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipDeliveryFreeModel;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;

import org.jetbrains.annotations.NotNull;

public class OpenVipDeliveryProvider extends BaseItemProvider<Object> {

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_vip_free_delivery_benfenfit;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object item) {

        if (item instanceof OpenVipDeliveryFreeModel) {
            OpenVipDeliveryFreeModel openVipDeliveryFreeModel = (OpenVipDeliveryFreeModel) item;
            applyItemStyle(helper, openVipDeliveryFreeModel);
            OpenVipBenefitDetail benefitDetail = openVipDeliveryFreeModel.getBenefitDetail();
            TextView tvCount = helper.getView(ViewIds.tv_count);
            // A limit flag of 1 shows the numbered count on one line. Any other value shows the
            // unlimited text in bold white and allows two lines.
            if (benefitDetail.getDeliveryUseNumLimit() == 1) {
                tvCount.setMaxLines(1);
                String string = context.getString(StringIds.count_tips, benefitDetail.getDeliveryUseNum());
                helper.setText(ViewIds.tv_count, OpenVipHelper.buildPriceSpan(string, 16));
            } else {
                tvCount.setMaxLines(2);
                OpenVipHelper.setHighlightText(helper.getView(ViewIds.tv_count), context.getString(StringIds.vip_delivery_unlimited_times),
                    DimenUtilsKt.dpToPx(17), Typeface.BOLD, Color.WHITE, 0, -1);
            }
            //配送费用判断,设置文案
            if (benefitDetail.getMaxFreeDeliveryPrice() > 0) {

                // A positive cap puts the formatted amount into the title; zero or less uses the
                // all-fees title instead.
                String concatPriceTextInt = PriceFormatter.concatPriceTextInt(openVipDeliveryFreeModel.getCurrency(),
                    benefitDetail.getMaxFreeDeliveryPrice());

                String format = context.getString(StringIds.vip_delivery_free_title, concatPriceTextInt);

                // The highlight runs from the length difference to the end, so it covers the
                // amount only when the title ends with it. For example, a 20-character title
                // ending in a 5-character amount colors indices 15 to 20.
                int colorStart = format.length() - concatPriceTextInt.length();
                OpenVipHelper.setHighlightText(helper.findView(ViewIds.tv_delivery_free), format, DimenUtilsKt.spToPx(16), Typeface.BOLD, ResourceIds.c_ff3e3e, colorStart,
                    format.length());
            } else {
                // This passes a string resource id, which the holder resolves to text.
                helper.setText(ViewIds.tv_delivery_free, StringIds.vip_delivery_free_all_title);
            }
            helper.setText(ViewIds.tv_open_vip_coupons_used_rule, benefitDetail.getDeliveryDesc());
        }

    }

    /**
     * True when this holder is the adapter's final row; it is used only for the extra bottom
     * margin.
     */
    private boolean isLastPosition(@NotNull BaseViewHolder helper) {
        return getAdapter().getItemCount() - 1 == helper.getAbsoluteAdapterPosition();
    }

    private void applyItemStyle(@NotNull BaseViewHolder helper, OpenVipDeliveryFreeModel item) {
        helper.setBackgroundResource(ViewIds.cl_open_vip_coupons, item.isLastItem() ? DrawableIds.bg_rect_white_bottom_radius_12 : ResourceIds.c_ffffff);
        int paddingBottom = item.isLastItem() ? 16 : 0;
        int paddingTop = 8;
        // The 77 margin applies only to a group-ending item that is also the last adapter row.
        int marginBottom = item.isLastItem() && isLastPosition(helper) ? 77 : 0;
        helper.itemView.setPadding(0, DimenUtilsKt.dpToPx(paddingTop), 0, DimenUtilsKt.dpToPx(paddingBottom));
        ((ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams()).bottomMargin = DimenUtilsKt.dpToPx(marginBottom);
    }
}
