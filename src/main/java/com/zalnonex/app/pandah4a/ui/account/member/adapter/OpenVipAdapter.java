/*
 * Renders the row list from OpenVipViewModel.buildItems through ten registered item providers.
 * getItemType picks each row's kind: position 0 is the header, position 1 is one of three price
 * variants chosen by class, and every later row is matched by its class in resolveItemType, with
 * benefit type 6 given a kind of its own.
 */
package com.zalnonex.app.pandah4a.ui.account.member.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipAutoRenewPriceModel;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipCouponsModel;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipDeliveryFreeModel;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipMultiplePriceModel;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipServiceFeeReduceModel;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipSubmitModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.vip2.OpenVipBenefitProvider;
import app.vip2.OpenVipDeliveryProvider;
import app.vip2.OpenVipHeaderProvider;
import app.vip2.OpenVipMultiplePriceProvider;
import app.vip2.OpenVipPriceProvider;
import app.vip2.VipServiceFeeReduceProvider;
import app.vip2.OpenVipAutoRenewPriceProvider;
import app.vip2.OpenVipSubmitProvider;
import app.vip2.OpenVipCouponProvider;
import app.vip2.OpenVipCouponsProvider;

public class OpenVipAdapter extends BaseProviderMultiAdapter<Object> {

	/**
	 * BaseProviderMultiAdapter picks a provider by the int getItemType returns, so each value
	 * returned below needs a registered provider with that item type.
	 */
	public OpenVipAdapter() {
		addItemProvider(new OpenVipHeaderProvider());
		addItemProvider(new OpenVipPriceProvider());
		addItemProvider(new OpenVipMultiplePriceProvider());
		addItemProvider(new OpenVipAutoRenewPriceProvider());
		addItemProvider(new OpenVipBenefitProvider());
		addItemProvider(new OpenVipCouponsProvider());
		addItemProvider(new OpenVipDeliveryProvider());
		addItemProvider(new VipServiceFeeReduceProvider());
		addItemProvider(new OpenVipSubmitProvider());
		addItemProvider(new OpenVipCouponProvider());
	}

	@Override
	protected int getItemType(@NotNull List<?> data, int position) {
		// Positions 0 and 1 are decided by position alone and depend on buildItems placing the
		// detail and the price model there.
		switch (position) {
			case 0:
				return 1;
			case 1:
				Object o = data.get(position);
				if (o instanceof OpenVipMultiplePriceModel) {
					return 3;
				}
				if (o instanceof OpenVipAutoRenewPriceModel) {
					return 4;
				}
				// Any other object at position 1 is treated as the plain price row.
				return 2;
			default:
				return resolveItemType(data.get(position));
		}
	}

	/**
	 * Checks run in this order. A benefit with type 6 gets 10 and every other benefit gets 5.
	 */
	private int resolveItemType(Object o) {
		if (o instanceof OpenVipCouponsModel) {
			return 6;
		}
		if (o instanceof OpenVipBenefitDetail) {
			if (((OpenVipBenefitDetail) o).getBenefitType() == 6) {
				return 10;
			}
			return 5;
		}
		if (o instanceof OpenVipDeliveryFreeModel) {
			return 7;
		}
		if (o instanceof OpenVipSubmitModel) {
			return 9;
		}
		if (o instanceof OpenVipServiceFeeReduceModel) {
			return 8;
		}
		// Objects of no listed class fall back to 0.
		return 0;
	}
}
