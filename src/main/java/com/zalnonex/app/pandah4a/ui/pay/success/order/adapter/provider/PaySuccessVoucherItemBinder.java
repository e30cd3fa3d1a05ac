/*
 * Binds one voucher-shop entry into a recycler row of the pay-success page. The list adapter calls
 * convert on every bind, so each view's text, enabled state, visibility and background is set
 * again each time, and a recycled row keeps nothing from its previous item. convert fills the buy
 * button, shop, distance, voucher name, rule tip, discount badge and goods image, and hands the
 * two price lines to setAmountView.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.adapter.provider;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.widget.ViewBackground;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.VoucherShopItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails;
import com.zalnonex.app.pandah4a.ui.sale.voucher.BusinessVoucher;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;

public class PaySuccessVoucherItemBinder extends QuickItemBinder<VoucherShopItemBean> {

	/**
	 * Longest original-price string still shown struck through; for example "1234.50" has 7
	 * characters, which is over 6, so both the original price and its currency are hidden.
	 */
	private static final int AMOUNT_STRING_MAX_LENGTH = 6;

	@Override
	public int getLayoutId() {
		return R.layout.item_recycler_shop_coupons_view;
	}

	@Override
	public void convert(BaseViewHolder helper, VoucherShopItemBean item) {
		TextView tvSnapUp = helper.getView(R.id.tv_snap_up);
		TextView tvDiscount = helper.getView(R.id.tv_discount);
		// Only a buy status of 1 enables the button and shows the rush-to-buy label; any other
		// value disables it and shows the robbed label.
		tvSnapUp.setEnabled(item.getVoucherBuyStatus() == 1);
		tvSnapUp.setText(item.getVoucherBuyStatus() == 1 ? getContext().getString(R.string.rush_to_buy)
				: getContext().getString(R.string.robbed));
		helper.setText(R.id.tv_shop_name, item.getVoucherShopName());
		helper.setText(R.id.tv_distance, item.getDistanceStr());
		helper.setText(R.id.tv_voucher_name, item.getVoucherName());
		helper.setText(
				R.id.tv_desc, BusinessStoreDetails.getVoucherRuleTip(
						getContext(), item.getIsOverdueReturn(), item.getIsAnyTimeReturn(), item.getIsReservation()
				)
		);
		setAmountView(helper, item);
		// The badge gets a fresh 2-radius tinted background on every bind before its text and
		// visibility are set.
		ViewBackground.with(getContext())
				.setCornerRadius(2)
				.setColor(R.color.c_15fb4e44)
				.build()
				.into(tvDiscount);
		tvDiscount.setText(getContext().getString(R.string.discount, item.getRebate()));
		// The discount text is always set, and unShowRebateView decides whether the badge is then
		// gone.
		helper.setGone(R.id.tv_discount, BusinessVoucher.unShowRebateView(item.getRebate()));
		ImageLoader.getIns()
				.with(getContext())
				.load(item.getGoodsImage())
				.placeholder(BusinessCommon.getDefaultShape(2))
				.into((ImageView) helper.getView(R.id.iv_voucher));
	}

	private void setAmountView(BaseViewHolder helper, VoucherShopItemBean itemBean) {
		helper.setText(R.id.tv_efficacious_currency, itemBean.getCurrency());
		helper.setText(R.id.tv_efficacious_amount, itemBean.getSalePrice());
		helper.setText(R.id.tv_invalid_currency, itemBean.getCurrency());
		helper.setText(R.id.tv_invalid_amount, itemBean.getOriginalPrice());

		// The original price is hidden when its text is too long or when unShowGoodsPrice rules it
		// out for this sale/original price pair; otherwise it is shown and struck through.
		if (String.valueOf(itemBean.getOriginalPrice()).length() > AMOUNT_STRING_MAX_LENGTH
				|| BusinessVoucher.unShowGoodsPrice(itemBean.getSalePrice(), itemBean.getOriginalPrice())) {
			helper.setGone(R.id.tv_invalid_currency, true);
			helper.setGone(R.id.tv_invalid_amount, true);
		} else {
			helper.setVisible(R.id.tv_invalid_currency, true);
			helper.setVisible(R.id.tv_invalid_amount, true);
			TextView tvInvalidAmount = helper.getView(R.id.tv_invalid_amount);
			tvInvalidAmount.getPaint().setAntiAlias(true);
			// Strike-through marks the shown original price as crossed out next to the sale price.
			tvInvalidAmount.getPaint().setFlags(tvInvalidAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}
	}
}
