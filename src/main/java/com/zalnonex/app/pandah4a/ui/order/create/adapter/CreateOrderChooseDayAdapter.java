/*
 * RecyclerView adapter built on BaseQuickAdapter that draws the day list in the preorder date
 * picker. Each PreorderDayModel row shows its display day text. Selected rows get a white
 * background, theme-colored bold text, and unselected rows a grey background with grey
 * normal-weight text. A second label says today or tomorrow when the model's raw date string, read
 * with the pattern yyyy-MM-dd, matches one of them; otherwise the label is hidden.
 */
package com.zalnonex.app.pandah4a.ui.order.create.adapter;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.ixrotix.panda.android.lib.tool.DateUtils;

import app.resources3.ResourceIds;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

public class CreateOrderChooseDayAdapter extends BaseQuickAdapter<PreorderDayModel, BaseViewHolder> {
    public CreateOrderChooseDayAdapter() {
        super(LayoutIds.item_recycler_choose_day);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PreorderDayModel item) {
        TextView day = holder.getView(ViewIds.tv_item_choose_day);
        TextView today = holder.getView(ViewIds.tv_title);
        LinearLayout llChooseDay = holder.getView(ViewIds.ll_choose_day);
        // Each branch sets the background, both text colors and both typefaces, so a recycled row
        // never keeps the look of the day it showed before.
        if (item.isSelected()) {
            llChooseDay.setBackgroundResource(ResourceIds.c_ffffff);
            day.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.theme_font));
            today.setTextColor(ContextCompat.getColor(getContext(),ResourceIds.theme_font));
            day.setTypeface(null, Typeface.BOLD);
            today.setTypeface(null, Typeface.BOLD);
        } else {
            llChooseDay.setBackgroundResource(ResourceIds.c_f2f3f7);
            day.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.c_666666));
            today.setTextColor(ContextCompat.getColor(getContext(),ResourceIds.c_666666));
            day.setTypeface(null, Typeface.NORMAL);
            today.setTypeface(null, Typeface.NORMAL);
        }
        holder.setText(ViewIds.tv_item_choose_day, item.getShowDay());
        // The raw date string must use the yyyy-MM-dd pattern for these checks to match. Today is
        // tested before tomorrow, and each branch that shows the label also unhides it, because an
        // earlier bind may have hidden it.
        if (DateUtils.isToday(item.getOrgDateStr(),"yyyy-MM-dd")) {
            holder.setText(ViewIds.tv_title, StringIds.today);
            holder.setGone(ViewIds.tv_title, false);
        } else if (DateUtils.isTomorrow(item.getOrgDateStr(),"yyyy-MM-dd")) {
            holder.setText(ViewIds.tv_title, StringIds.tomorrow);
            holder.setGone(ViewIds.tv_title, false);
        } else {
            // Days that are neither today nor tomorrow get no label at all.
            holder.setGone(ViewIds.tv_title, true);
        }
    }
}
