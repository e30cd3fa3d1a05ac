/*
 * Binds the title row of the pay-success list: a heading chosen by titleType and an order-detail
 * button that counts down. setCountdown stores the remaining milliseconds and redraws the whole
 * adapter, so each tick reruns convert. setTitleType only stores its value, which shows at the
 * next bind.
 */
package paysuccess;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessTitleModel;

import org.jetbrains.annotations.NotNull;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

public class OrderTitleBinder extends QuickItemBinder<PaySuccessTitleModel> {

	private int titleType;
	private long countdownMillis;

	@Override
	public int getLayoutId() {

		return LayoutIds.item_recycler_title_view;
	}

	@Override
	public void convert(@NotNull BaseViewHolder helper, PaySuccessTitleModel item) {
		// Shows whole seconds by integer division, so 2500 ms shows "2s". Zero or less shows the
		// open-detail label and enables the button.
		String time = countdownMillis <= 0
				? getContext().getString(StringIds.pay_result_open_order_detail)
				: countdownMillis / 1000 + "s";
		helper.setText(ViewIds.tv_order_detail, time);
		helper.getView(ViewIds.tv_order_detail)
				.setEnabled(countdownMillis <= 0);
		// Values other than 0 and 1 leave tv_title as it was.
		switch (titleType) {
			case 1:
				helper.setText(ViewIds.tv_title, StringIds.order_create_order_created_success);
				break;
			case 0:
				helper.setText(ViewIds.tv_title, StringIds.pay_success);
				break;
		}
	}

	public void setCountdown(long countdownMillis) {
		this.countdownMillis = countdownMillis;
		getAdapter().notifyDataSetChanged();
	}

	public void setTitleType(int titleType) {
		this.titleType = titleType;
	}
}
