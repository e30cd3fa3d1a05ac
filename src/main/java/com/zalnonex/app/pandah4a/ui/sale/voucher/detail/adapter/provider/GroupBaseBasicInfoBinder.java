/*
 * Shared binding for the voucher header card: name, service tip, sale price, struck-through
 * original price, rebate badge, recent sales and the group-buy colour scheme. The final convert
 * fixes the order of these steps. Subclasses add their own views in convertSelf, which runs after
 * the shared fields are set, so anything it writes replaces what the base wrote. The price hooks
 * let a subclass change which prices are shown and how they are formatted. The model type supplies
 * every value read here.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.provider;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails;
import com.zalnonex.app.pandah4a.ui.sale.voucher.BusinessVoucher;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherBasicInfoBinderModel;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;

public abstract class GroupBaseBasicInfoBinder<T extends VoucherBasicInfoBinderModel> extends QuickItemBinder<T> {

	@Override
	public final void convert(BaseViewHolder holder, T data) {
		// Subclasses may overwrite this name in convertSelf, because that hook runs later.
		holder.setText(R.id.tv_item_voucher_detail_info_name, data.getVoucherName());
		processRuleTipView(holder, data);
		processSalePrice(holder, data);
		if (unShowGoodsPrice(data)) {
			holder.setGone(R.id.tv_item_voucher_detail_info_goods_price, true);
		} else {
			holder.setGone(R.id.tv_item_voucher_detail_info_goods_price, false);
			// The original price is shown with currency prepended, as getOriginPrice builds it.
			// Example: currency "£" and original "12" give a struck-through "£12".
			ToolView.setStrikeThroughFlag(holder.getView(R.id.tv_item_voucher_detail_info_goods_price),
					getOriginPrice(data));
		}
		holder.setText(R.id.tv_item_voucher_detail_info_rebate,
				getContext().getString(R.string.discount, data.getRebate()));
		// The rebate badge's visibility is set here from the rebate value alone, after the price
		// branch above.
		holder.setGone(R.id.tv_item_voucher_detail_info_rebate, BusinessVoucher.unShowRebateView(data.getRebate()));
		// This runs before updateGroupBuyStyle, so the colours and rebate background set there
		// apply to every subclass layout.
		convertSelf(holder, data);
		updateGroupBuyStyle(holder, data);
	}

	@SuppressLint("StringFormatInvalid")
	private void updateGroupBuyStyle(BaseViewHolder holder, T data) {
		// The recent-sales text is always filled in, but the view is only made visible here when
		// the count is positive.
		holder.setText(R.id.tv_percapitaconsumption,
				getContext().getString(R.string.group_buy_recent_sales, data.getRecentSales()));

		holder.setGone(R.id.tv_percapitaconsumption, data.getRecentSales() <= 0);
		int payPriceColor = R.color.c_ff520b;
		int originPriceColor = R.color.c_999da0;
		holder.setTextColor(R.id.tv_item_voucher_detail_info_sale_price,
				ContextCompat.getColor(getContext(), payPriceColor));
		holder.setTextColor(R.id.tv_item_voucher_detail_info_goods_price,
				ContextCompat.getColor(getContext(), originPriceColor));

		holder.setBackgroundResource(R.id.tv_item_voucher_detail_info_rebate, R.drawable.bg_rebate_group_buy);
		holder.setTextColorRes(R.id.tv_item_voucher_detail_info_rebate, R.color.c_ff520b);
	}

	public void convertSelf(BaseViewHolder holder, T data) {
	}

	private void processSalePrice(BaseViewHolder holder, T data) {
		SpannableStringBuilder sbPrice = new SpannableStringBuilder();
		final String currency = ToolText.getSafeText(data.getCurrency());
		sbPrice.append(currency).append(getSalePrice(data));
		// Only the leading currency characters get a fixed 14dp size; the digits keep the layout's
		// text size. Example: "£" + "9.90" gives "£9.90", with the span covering index 0 to 1.
		sbPrice.setSpan(new AbsoluteSizeSpan(14, true), 0, currency.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		holder.setText(R.id.tv_item_voucher_detail_info_sale_price, sbPrice);
	}

	private void processRuleTipView(BaseViewHolder holder, T data) {
		// The tip text comes from the three return and reservation flags; an empty result hides
		// both the tip and its label.
		String timeTipStr = BusinessStoreDetails.getVoucherRuleTip(getContext(), data.getIsOverdueReturn(),
				data.getIsAnyTimeReturn(), data.getIsReservation());
		boolean isHideService = ToolText.isEmptyOrNull(timeTipStr);
		holder.setGone(R.id.tv_item_voucher_detail_info_service_tip, isHideService);
		holder.setGone(R.id.tv_item_voucher_detail_info_service, isHideService);
		if (!isHideService) {
			holder.setText(R.id.tv_item_voucher_detail_info_service_tip, timeTipStr);
		}
	}

	/**
	 * Hook that decides, from the sale and original prices, whether the original price is hidden.
	 */
	protected boolean unShowGoodsPrice(T data) {
		return BusinessVoucher.unShowGoodsPrice(data.getSalePrice(), data.getOriginalPrice());
	}

	protected String getSalePrice(T data) {
		return data.getSalePrice();
	}

	protected String getOriginPrice(T data) {
		return data.getCurrency() + data.getOriginalPrice();
	}

}
