/*
 * Lists delivery methods, marks one row as selected through the row view's selected state, and
 * reports taps to an optional listener. The selected index lives in mCurSelected and starts at the
 * first row. A tap updates it but does not itself rebind any row, so the highlight moves only when
 * the adapter is refreshed.
 */
package com.zalnonex.app.pandah4a.ui.dialog.adapter;

import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.model.order.virtual.DeliveryWay;

import java.util.List;

/**
 * 配送方式下拉列表
 */
public class DeliveryWayListRvAdapter extends BaseListRvAdapter<DeliveryWay> {

	/**
	 * Index of the highlighted row; 0 means the first row shows as selected before any tap.
	 */
	private int mCurSelected = 0;
	private OnItemClickListener onItemClickListener;
	/**
	 * Holds the same list reference that was handed to the base class.
	 */
	private List<DeliveryWay> mData;

	public DeliveryWayListRvAdapter(List<DeliveryWay> list) {
		super(list);
		mData = list;
	}

	@Override
	public int getItemResId() {
		return R.layout.item_deliver_way;
	}

	private boolean isSelected(int pos) {
		return mCurSelected == pos;
	}

	@Override
	public void bindBodyData(AutoViewHolder holder, int bodyPos, DeliveryWay deliveryWay) {
		final boolean selected = isSelected(bodyPos);
		holder.itemView.setSelected(selected);

		holder.text(R.id.item_delivery_way_name, deliveryWay.getDeliveryWayName());

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Stored before notifying, so a listener that refreshes the adapter sees the new
				// selection.
				mCurSelected = bodyPos;
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(view, bodyPos, deliveryWay);
				}
			}
		});
		// Hides the divider on the last row: with 3 items, bodyPos 2 equals getDataCount() - 1 and
		// its line is hidden, while rows 0 and 1 keep theirs.
		holder.visibility(R.id.item_dialog_line, !(bodyPos == getDataCount() - 1));
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position, DeliveryWay dataAdapter);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

}
