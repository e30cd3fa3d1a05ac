/*
 * Binds each list entry's text to a row and hides the divider line on the last row, so the list
 * ends without a trailing separator.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListModel;

import java.util.List;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CanCancelListAdapter extends BaseQuickAdapter<CanCancelListModel, BaseViewHolder> {

    public CanCancelListAdapter(@Nullable List<CanCancelListModel> data) {
        super(LayoutIds.item_recycler_list_dialog, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CanCancelListModel item) {
        helper.setText(ViewIds.tv_content, item.getContent());
        // The divider is gone only when the row's position equals the last index: with three
        // entries, position 2 equals 3 - 1 and hides it, while positions 0 and 1 keep theirs.
        helper.setGone(ViewIds.v_line, helper.getAbsoluteAdapterPosition() == getData().size() - 1);
    }
}
