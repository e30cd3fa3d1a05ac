/*
 * Binds each list-dialog model's content text into an item_recycler_list_dialog row and hides the
 * divider under the last row.
 */
package com.zalnonex.app.pandah4a.ui.dialog.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListModel;
import com.hungrypanda.waimai.R;

import java.util.List;

/**
 * describe 列表弹窗adapter
 */
public class CanCancelListAdapter extends BaseQuickAdapter<CanCancelListModel, BaseViewHolder> {

	public CanCancelListAdapter(List<CanCancelListModel> data) {
		super(R.layout.item_recycler_list_dialog, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CanCancelListModel item) {
		// With 3 items, only the row at adapter position 2 has v_line gone; a single item hides
		// its only divider.
		helper.setText(R.id.tv_content, item.getContent());
		//最后一项时隐藏分割线
		helper.setGone(R.id.v_line, helper.getAdapterPosition() == getData().size() - 1);
	}
}
