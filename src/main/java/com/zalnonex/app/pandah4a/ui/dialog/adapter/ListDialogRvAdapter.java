/*
 * Shows a plain list of named options, one label per row with a divider between rows, and reports
 * each tap with the view, position and model to an optional listener.
 */
package com.zalnonex.app.pandah4a.ui.dialog.adapter;

import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.model.dialog.ListDialogModel;

import java.util.List;

/**
 * @Description 下拉列表
 */
public class ListDialogRvAdapter extends BaseListRvAdapter<ListDialogModel> {

	private OnItemClickListener onItemClickListener;

	public ListDialogRvAdapter(List<ListDialogModel> list) {
		super(list);
	}

	@Override
	public int getItemResId() {
		return R.layout.item_dialog_list;
	}

	@Override
	public void bindBodyData(AutoViewHolder holder, int bodyPos, ListDialogModel listDialogModel) {
		holder.text(R.id.item_dialog_tv, listDialogModel.getName());
		// The listener is read at click time, so one set after binding still receives taps.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(view, bodyPos, listDialogModel);
				}
			}
		});
		// Divider is hidden only on the last row: with 4 items, row 3 hides it and rows 0 to 2
		// show it.
		holder.visibility(R.id.item_dialog_line, !(bodyPos == getDataCount() - 1));
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position, ListDialogModel dataAdapter);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

}
