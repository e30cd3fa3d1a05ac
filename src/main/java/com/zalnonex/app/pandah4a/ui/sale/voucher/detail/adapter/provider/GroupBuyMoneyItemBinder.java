/*
 * Binds the full-price group-buy money voucher card. It reuses the shared header binding and then
 * replaces its name and service tip with the money voucher's own data. It also fills a separate
 * money name and time tip.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyMoneyBinderModel;
import com.ixrotix.panda.android.lib.tool.ToolText;

/**
 * 正价团购代金券库存item类（包含其他item基础项）
 */
public class GroupBuyMoneyItemBinder extends GroupBaseBasicInfoBinder<GroupBuyMoneyBinderModel> {

	@Override
	public int getLayoutId() {
		return R.layout.item_voucher_detail_money_group_buy;
	}

	@Override
	public void convertSelf(BaseViewHolder holder, GroupBuyMoneyBinderModel data) {
		holder.setText(R.id.tv_item_voucher_detail_money_name, data.getVoucherName());
		holder.setText(R.id.tv_item_voucher_detail_money_time_tip, data.getTimeTipStr());
		holder.setGone(R.id.tv_item_voucher_detail_info_name,false);
		// The header name becomes the shop name directly followed by the R.string.voucher text,
		// with no separator. Example: "Noodle House" + that text.
		holder.setText(R.id.tv_item_voucher_detail_info_name, String.format("%s%s", data.getShopName(), getContext().getString(R.string.voucher)));

		// This replaces the base class's rule-tip visibility, because convertSelf runs after
		// processRuleTipView: an empty service note hides the tip, its label and the divider line.
		boolean isHideService = ToolText.isEmptyOrNull(data.getServiceNote());
		holder.setGone(R.id.tv_item_voucher_detail_info_service_tip, isHideService);
		holder.setGone(R.id.tv_item_voucher_detail_info_service, isHideService);
		holder.setText(R.id.tv_item_voucher_detail_info_service_tip, data.getServiceNote());
		holder.setVisible(R.id.line, !isHideService);
	}

}
