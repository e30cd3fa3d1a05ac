/*
 * Binds each delivery time slot to a list row, graying out full slots and marking the one held by
 * setSelectedTime. convert restyles every row it binds, so a recycled view never keeps the colors
 * or checkmark of its previous slot. The original time color is saved on the view itself for that
 * reason.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.TimeBean;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DeliveryTimeAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {

    /**
     * Compared with each bound item through TimeBean equals; while null, no row shows as selected.
     */
    private TimeBean selectedTime;

    public DeliveryTimeAdapter(List<TimeBean> list) {
        super(R.layout.item_recycler_delivery_time, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TimeBean item) {
        TextView tvDeliveryTime = holder.getView(R.id.tv_delivery_time);
        // The first bind caches the layout's own text colors in a view tag, so non-full rows can
        // restore them after the same view was grayed out for a full slot.
        if (tvDeliveryTime.getTag(R.id.tv_delivery_time) == null) {
            tvDeliveryTime.setTag(R.id.tv_delivery_time, tvDeliveryTime.getTextColors());
        }
        // Rows with an empty extra charge hide the fee view entirely instead of showing a blank.
        holder.setGone(R.id.tv_delivery_fee, StringUtils.isEmpty(item.getExtraCharge()));
        holder.setText(R.id.tv_delivery_fee, item.getExtraCharge());

        if (item.isFullTime()) {
            tvDeliveryTime.setText(item.getDeliveryTime() + getContext().getString(R.string.delivery_is_full));
            tvDeliveryTime.setTextColor(ContextCompat.getColor(getContext(), R.color.c_cccccc));
            tvDeliveryTime.getPaint().setFakeBoldText(false);
            holder.setTextColorRes(R.id.tv_delivery_fee, R.color.c_cccccc);
            holder.setVisible(R.id.iv_delivery_time_selected, false);
        } else {
            tvDeliveryTime.setText(item.getDeliveryTime());
            tvDeliveryTime.setTextColor((ColorStateList) tvDeliveryTime.getTag(R.id.tv_delivery_time));
            boolean selected = item.equals(selectedTime);
            tvDeliveryTime.getPaint().setFakeBoldText(selected);
            holder.setTextColorRes(R.id.tv_delivery_fee, com.hyphenate.easeui.R.color.c_666666);
            holder.setVisible(R.id.iv_delivery_time_selected, selected);
        }
    }

    /**
     * Only stores the slot; rows reflect it the next time convert binds them.
     */
    public void setSelectedTime(TimeBean selectedTime) {
        this.selectedTime = selectedTime;
    }
}
