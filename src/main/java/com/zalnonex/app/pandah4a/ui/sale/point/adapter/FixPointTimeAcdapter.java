/*
 * Shows a list of time slots, each row with a day-plus-meal label, a start-end time range and an
 * icon, and tracks one selected slot. onBindViewHolder compares every row against selectedTime to
 * choose the highlighted or plain icon and text color. A tap stores the tapped slot as
 * selectedTime, reports it through TimeSelectListener and rebinds all rows so the old highlight
 * clears. setTimes replaces the list and the selection together. selectedTime must be non-null
 * when rows bind, and setOnTimeClickListener must be called before a row is tapped, because the
 * tap handler calls the listener directly.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointTime;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Description: 定点时间段列表适配器
 */
public class FixPointTimeAcdapter extends RecyclerView.Adapter<FixPointTimeAcdapter.TimeViewHolder> {

    private List<FixPointTime> times;
    private Context context;
    /**
     * The slot drawn highlighted; only a row tap or setTimes changes it.
     */
    private FixPointTime selectedTime;
    private TimeSelectListener listener;

    public FixPointTimeAcdapter(Context context, List<FixPointTime> times, FixPointTime selectedTime) {
        this.context = context;
        this.times = times;
        this.selectedTime = selectedTime;
    }

    @Override
    public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_point_main_time, parent, false);
        return new TimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeViewHolder holder, final int position) {
        final FixPointTime time = times.get(position);
        // A row counts as selected only when both its link id and its tomorrow flag match, so the
        // same slot today and tomorrow are told apart.
        boolean isSelected = selectedTime.getFixPointTimeLinkId() == time.getFixPointTimeLinkId() && selectedTime.getIsTomorrow() == time.getIsTomorrow();

        String timeStr = time.getStartTime() + "-" + time.getEndTime();
        // An isTomorrow value of 1 gives the tomorrow prefix; any other value gives today.
        String tommorrowStr = time.getIsTomorrow() == 1 ? context.getString(R.string.tomorrow) : context.getString(R.string.today);
        String nameStr = tommorrowStr;
        // Fallback for a timeType outside 1 to 5: the name stays just the day prefix, and the icon
        // is the highlighted lunch one whether or not the row is selected.
        int resourceId = R.mipmap.ic_lunch_p;
        // Example: timeType 3 with isTomorrow 1 gives the tomorrow string followed by the dinner
        // string, with ic_dinner_p when selected and ic_dinner otherwise.
        switch (time.getTimeType()) {
            case 1:
                nameStr = tommorrowStr + context.getString(R.string.breakfast);
                if (isSelected) {
                    resourceId = R.mipmap.ic_breakfast_p;
                } else {
                    resourceId = R.mipmap.ic_breakfast;
                }
                break;
            case 2:
                nameStr = tommorrowStr + context.getString(R.string.lunch);
                if (isSelected) {
                    resourceId = R.mipmap.ic_lunch_p;
                } else {
                    resourceId = R.mipmap.ic_lunch;
                }
                break;
            case 3:
                nameStr = tommorrowStr + context.getString(R.string.dinner);
                if (isSelected) {
                    resourceId = R.mipmap.ic_dinner_p;
                } else {
                    resourceId = R.mipmap.ic_dinner;
                }
                break;
            case 4:
                nameStr = tommorrowStr + context.getString(R.string.afternoon_tea);
                if (isSelected) {
                    resourceId = R.mipmap.ic_tea_p;
                } else {
                    resourceId = R.mipmap.ic_tea;
                }
                break;
            case 5:
                nameStr = tommorrowStr + context.getString(R.string.supper);
                if (isSelected) {
                    resourceId = R.mipmap.ic_night_p;
                } else {
                    resourceId = R.mipmap.ic_night;
                }
                break;
        }

        holder.nameText.setText(nameStr);
        holder.timeText.setText(timeStr);
        holder.icon.setImageResource(resourceId);

        // Both text views switch together: white for the selected row and light blue for the
        // others.
        if (isSelected) {
            holder.nameText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.timeText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.nameText.setTextColor(Color.parseColor("#7EBFF9"));
            holder.timeText.setTextColor(Color.parseColor("#7EBFF9"));
        }

        // The slot is recorded before the listener is called, then notifyDataSetChanged redraws
        // every row because the previously selected row must also lose its highlight.
        holder.container.setOnClickListener(v -> {
            selectedTime = time;
            listener.onTimeSelected(time, position);
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Swaps data and selection in one step, so highlights are worked out against the new list.
     */
    public void setTimes(List<FixPointTime> times, FixPointTime selectedTime) {
        this.times = times;
        this.selectedTime = selectedTime;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // A null list is treated as empty.
        if (times == null || times.size() == 0) {
            return 0;
        }
        return times.size();
    }

    /**
     * Holds the row's container, icon and two text views, looked up once when the row view is
     * inflated.
     */
    class TimeViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout container;
        ImageView icon;
        TextView nameText;
        TextView timeText;

        public TimeViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_item_point_main_time);
            icon = itemView.findViewById(R.id.iv_item_point_main_time_icon);
            nameText = itemView.findViewById(R.id.tv_item_point_main_time_name);
            timeText = itemView.findViewById(R.id.tv_item_point_main_time_time);
        }
    }

    public void setOnTimeClickListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    public interface TimeSelectListener {
        void onTimeSelected(FixPointTime time, int position);
    }
}
