/*
 * RecyclerView adapter built on BaseQuickAdapter that draws the time slots in the preorder time
 * picker. Each PreorderTimeModel row shows its display time, bold and with a flag icon only when
 * it is selected.
 */
package com.zalnonex.app.pandah4a.ui.order.create.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public class CreateOrderChooseTimeAdapter extends BaseQuickAdapter<PreorderTimeModel, BaseViewHolder> {

    public CreateOrderChooseTimeAdapter() {
        super(LayoutIds.item_recycler_choose_time);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PreorderTimeModel item) {
        TextView textView = holder.getView(ViewIds.tv_item_choose_time);
        // Both the typeface and the flag's visibility are set from isSelected on every bind, in
        // both directions, so a recycled row drops the selected look of its previous slot.
        textView.setTypeface(null, item.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        textView.setText(item.getShowTime());
        holder.setVisible(ViewIds.iv_item_choose_flag,item.isSelected());
    }
}
