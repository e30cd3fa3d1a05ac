/*
 * Shows an order's progress as a list with a header row for the latest progress entry, one body
 * row per progress entry, and an empty footer row. The base adapter takes the order as header and
 * footer data and the order's progress list as body rows. notifyData supplies both again from a
 * new order. Each body row draws its piece of a vertical timeline from its position among the body
 * rows.
 */
package com.zalnonex.app.pandah4a.ui.order.adapter;

import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopBottomListRvAdapter;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.zalnonex.app.pandah4a.model.order.details.OrderProgressItem;
import com.zalnonex.app.pandah4a.ui.order.listener.OnOrderOperationListener;

public class OrderProgressRvAdapter extends BaseHasTopBottomListRvAdapter<OrderDetails, OrderProgressItem> {

	private OnItemClickListener onItemClickListener;

	public OrderProgressRvAdapter(OrderDetails orderDetails) {
		// The null check keeps a missing order from throwing here; the base adapter then gets null
		// for both the header data and the body list.
		super(orderDetails, orderDetails != null ? orderDetails.getOrderProgress() : null);

	}


	@Override
	public int getTopItemResId() {
		return R.layout.adapter_order_details_top;
	}

	@Override
	public int getBodyItemResId() {
		return R.layout.item_op;
	}

	@Override
	public void bindTopData(AutoViewHolder holder, int position, OrderDetails topData) {
		OrderProgressItem orderProgress = topData.getOrderProgressLatest();
		// Without a latest entry the whole header is set to GONE, so it takes no space instead of
		// showing empty text.
		if (orderProgress != null) {
			holder.itemView.setVisibility(View.VISIBLE);
			// The creation time is formatted from both the entry's raw time and its string form,
			// the same way as in the body rows.
			String createTime = NumberUtils.getTimeStrYMDHMS(orderProgress.getCreateTime(), orderProgress.getCreateTimeStr());
			//topbar控件赋值
			holder.text(R.id.order_details_tv_state, orderProgress.getOrderStatusValue());
			holder.text(R.id.order_details_tv_content, orderProgress.getOrderStatusRemarkValue());
			holder.text(R.id.order_details_tv_time, createTime);
		} else {
			holder.itemView.setVisibility(View.GONE);
		}
	}

	@Override
	public void bindBodyData(AutoViewHolder holder, int position, OrderProgressItem data) {
		String time = NumberUtils.getTimeStrYMDHMS(data.getCreateTime(), data.getCreateTimeStr());
		holder.text(R.id.item_tv_content, data.getOrderStatusValue());
		holder.text(R.id.item_tv_time, time);
		// Each body row shows or hides its timeline parts by position. With three entries, row 0
		// shows the icon and no top line, row 1 shows both lines, and row 2 has its top line but
		// no bottom line or divider.
		boolean isFirst = isFirstBody(position);
		boolean isLast = isLastBody(position);
		holder.visibilityInVisible(R.id.item_view_topLine, !isFirst);
		holder.visibilityInVisible(R.id.item_iv_icon, isFirst);
		holder.visibilityInVisible(R.id.item_view_bottomLine, !isLast);
		holder.visibility(R.id.item_view_line, !isLast);
	}

	@Override
	public int getBottomItemResId() {
		return R.layout.adapter_order_progress_bottom;
	}

	/**
	 * The footer layout gets no order data.
	 */
	@Override
	public void bindBottomData(AutoViewHolder holder, int position, OrderDetails bottomData) {

	}

	@Override
	public void notifyData(OrderDetails topData) {
		// Swaps in a new order for the header and its progress list for the body, with the same
		// null guard as the constructor.
		super.notifyData(topData, topData != null ? topData.getOrderProgress() : null, true);
	}

	/**
	 * Adds nothing to OnOrderOperationListener; it only fixes that listener to order data, for the
	 * fragment to implement.
	 */
	public interface OnItemClickListener extends OnOrderOperationListener<OrderDetails> {
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
}
