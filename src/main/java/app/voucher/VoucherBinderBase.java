/*
 * Base item binder for voucher detail rows. The final convert binds the shared fields in a fixed
 * order (name, service tip, sale price, original price and rebate), then calls the subclass's
 * bindContent, and applies the recent-sales line and the group-buy colours last. Subclasses can
 * therefore overwrite the shared text but not those final styles. Three protected hooks let
 * subclasses change the price texts and the price comparison.
 */
package app.voucher;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherBasicInfoBinderModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.advert.DiscountTextFormatter;

import app.cart.actions.CartDisplayHelper;

import app.resources3.DrawableIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import voucher2.VoucherTracker;

import org.jetbrains.annotations.NotNull;

/**
 * 基础优惠券ItemBinder
 */
public abstract class VoucherBinderBase<T extends VoucherBasicInfoBinderModel> extends QuickItemBinder<T> {

    @Override
    public final void convert(@NotNull BaseViewHolder helper, T data) {
        helper.setText(ViewIds.tv_item_voucher_detail_info_name, data.getVoucherName());
        bindServiceTip(helper, data);
        bindSalePrice(helper, data);
        // When the sale and original prices compare equal, both the rebate and the struck-through
        // original price are hidden; otherwise the original price is shown with a strikethrough.
        if (isPriceEqual(data)) {
            helper.setGone(ViewIds.tv_item_voucher_detail_info_rebate, true);
            helper.setGone(ViewIds.tv_item_voucher_detail_info_goods_price, true);
        } else {
            helper.setGone(ViewIds.tv_item_voucher_detail_info_goods_price, false);
            ViewUtils.setStrikethroughText((TextView) helper.getView(ViewIds.tv_item_voucher_detail_info_goods_price),
                    getOriginalPriceText(data));
        }

        // 展示返点比例
        helper.setText(ViewIds.tv_item_voucher_detail_info_rebate, getContext().getString(StringIds.discount,
                DiscountTextFormatter.instance.formatNumberWithPercent(data.getRebate(), true)));
        // The rebate view's final visibility is set here, from the prices and the rebate value.
        helper.setGone(ViewIds.tv_item_voucher_detail_info_rebate, isPriceEqual(data) || VoucherTracker.isPlaceholderScore(data.getRebate()));

        // bindContent runs after the shared fields so a subclass can replace them, and before
        // bindSalesInfo, so the sale colours and the rebate background always take effect.
        bindContent(helper, data);
        bindSalesInfo(helper, data);
    }

    /**
     * 填充内容
     *
     * @param helper helper
     * @param data   data
     */
    public abstract void bindContent(@NotNull BaseViewHolder helper, T data);

    private void bindServiceTip(@NotNull BaseViewHolder helper, T data) {
        // The benefit text comes from the overdue-return, any-time-return and reservation flags;
        // when it is empty or null, both service views are hidden and the previous text is left
        // unchanged.
        String serviceTip = CartDisplayHelper.getBenefitText(getContext(), data.getIsOverdueReturn(),
                data.getIsAnyTimeReturn(), data.getIsReservation());
        boolean isEmpty = StringUtils.isEmptyOrNull(serviceTip);
        helper.setGone(ViewIds.tv_item_voucher_detail_info_service_tip, isEmpty);
        helper.setGone(ViewIds.tv_item_voucher_detail_info_service, isEmpty);
        if (!isEmpty) {
            helper.setText(ViewIds.tv_item_voucher_detail_info_service_tip, serviceTip);
        }
    }

    private void bindSalePrice(@NotNull BaseViewHolder helper, T data) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String currency = StringUtils.nullToEmpty(data.getCurrency());
        // A null currency is treated as empty here.
        spannableStringBuilder.append(currency).append(getSalePriceText(data));
        // Only the currency prefix is sized to 14 dp, e.g. "$" plus "9.90" spans just the first
        // character; an empty currency gives a zero-length span.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), 0,
                currency.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(ViewIds.tv_item_voucher_detail_info_sale_price, spannableStringBuilder);
    }

    private void bindSalesInfo(@NonNull BaseViewHolder helper, T data) {
        helper.setText(ViewIds.tv_percapitaconsumption,
                getContext().getString(StringIds.group_buy_recent_sales, data.getRecentSales()));

        // The recent-sales line is hidden unless the count is above zero.
        helper.setGone(ViewIds.tv_percapitaconsumption, !(data.getRecentSales() > 0));

        int saleColor = ResourceIds.c_ff520b;
        int priceColor = ResourceIds.c_999da0;

        //团购优惠卷样式
        helper.setTextColor(ViewIds.tv_item_voucher_detail_info_sale_price, ContextCompat.getColor(getContext(), saleColor));
        helper.setTextColor(ViewIds.tv_item_voucher_detail_info_goods_price, ContextCompat.getColor(getContext(), priceColor));
        helper.setBackgroundResource(ViewIds.tv_item_voucher_detail_info_rebate, DrawableIds.bg_rebate_group_buy);
        helper.setTextColorRes(ViewIds.tv_item_voucher_detail_info_rebate, ResourceIds.c_ff520b);
    }

    /**
     * The currency is placed directly before the original price, with no separator.
     */
    protected String getOriginalPriceText(T data) {
        return data.getCurrency() + data.getOriginalPrice();
    }

    protected String getSalePriceText(T data) {
        return data.getSalePrice();
    }

    protected boolean isPriceEqual(T data) {
        // Equality is decided by VoucherTracker.isSame on the two price values, and it drives both
        // visibility decisions in convert.
        return VoucherTracker.isSame(data.getSalePrice(), data.getOriginalPrice());
    }
}
