/*
 * Bottom sheet where the user picks a delivery day and then a time slot. The view params supply
 * the day list, a list of time-slot lists indexed by day position, and any day and time chosen
 * earlier. initAdapter reads the fields set in initVariable, so those must already be filled.
 * Tapping a day recolours the rows and loads that day's slots into the time list. Tapping a slot
 * highlights it, returns the day and time models through callback code 1, and dismisses the
 * dialog.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.adapter.CreateOrderChooseDayAdapter;
import com.zalnonex.app.pandah4a.ui.order.create.adapter.CreateOrderChooseTimeAdapter;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.entity.BottomChooseViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 底部选择日期和时间的弹框 .
 */
@Route(path = "/app/ui/order/create/dialog/BottomChooseTimeDialog")
public class BottomChooseTimeDialog extends BaseMvvmDialogFragment<BottomChooseViewParams, BottomChooseViewModel> {

    /**
     * 选中日期的下标
     */
    private int selectedDayIndex = 0;
    /**
     * 选中的时间下标
     */
    private int selectedTimeIndex = -1;

    private ArrayList<PreorderDayModel> dayList;

    /**
     * timeLists.get(i) holds the slots for dayList.get(i), so both lists need one entry per day.
     */
    private ArrayList<List<PreorderTimeModel>> timeLists;

    /**
     * The earlier choice, used only to restore the selection; it is found with indexOf, so it
     * relies on the models' equals.
     */
    private PreorderDayModel selectedDay;

    private PreorderTimeModel selectedTime;

    /**
     * Kept as a field so the day click listener can swap its list.
     */
    private CreateOrderChooseTimeAdapter timeAdapter;

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        super.setDialogLayoutParams(params);
        // Docks the dialog to the bottom at full width, with height fitting its content.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected Class<BottomChooseViewModel> getViewModelClass() {
        return BottomChooseViewModel.class;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        RecyclerView rvDayId = (RecyclerView) this.getViews().getView(R.id.rv_create_order_day);
        RecyclerView rvTimeId = (RecyclerView) this.getViews().getView(R.id.rv_create_order_time);

        // The day list is set up first because restoring the day sets selectedDayIndex, which
        // initTimeList uses to pick the slots to show.
        initDayList(rvDayId);
        initTimeList(rvTimeId);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Registers the close icon; its click reaches onViewClick.
        this.getViews().setOnClickListener(R.id.iv_create_order_close_dialog);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        dayList = this.getViewParams().getDeliveryItemDayList();
        timeLists = this.getViewParams().getDeliveryItemTimeList();
        selectedDay = this.getViewParams().getSelectDayModel();
        selectedTime = this.getViewParams().getSelectTimeModel();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.ListDialogAnim;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_create_order_choose_time;
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_create_order_close_dialog) {
            this.dismiss();
        }
    }


    /**
     * 高亮显示选中的日期
     */
    private boolean highlightDay(BaseQuickAdapter<?, ?> adapter, int position) {
        TextView tvDay = (TextView) adapter.getViewByPosition(position, R.id.tv_item_choose_day);
        // selectedDayIndex still holds the previous position here, because the click listener
        // updates it only after this call.
        TextView tvDaySelected = (TextView) adapter.getViewByPosition(selectedDayIndex, R.id.tv_item_choose_day);

        // The clicked row turns white with dark text and the previous row turns grey. Returns
        // false if either row has no view.
        if (tvDay != null && tvDaySelected != null) {
            tvDay.setBackgroundResource(R.color.white);
            tvDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_2d2e30));

            tvDaySelected.setBackgroundResource(R.color.c_f7f8fb);
            tvDaySelected.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_6b6c70));

            return true;
        }
        return false;
    }

    /**
     * 高亮选中的时间
     */
    private boolean highlightTime(BaseQuickAdapter<?, ?> adapter, int position) {
        // 时间
        TextView tvTime = (TextView) adapter.getViewByPosition(position, R.id.tv_item_choose_time);
        // 时间选中的勾选
        ImageView ivTimeFlag = (ImageView) adapter.getViewByPosition(position, R.id.iv_item_choose_flag);

        // selectedTimeIndex starts at -1, and no view exists at that position, so the first pick
        // only highlights the new row.
        TextView tvTimeSelected = (TextView) adapter.getViewByPosition(selectedTimeIndex, R.id.tv_item_choose_time);
        ImageView ivTimeFlagSelected = (ImageView) adapter.getViewByPosition(selectedTimeIndex, R.id.iv_item_choose_flag);

        // Only the tapped row must have views; the old row is reset if it is bound, and a false
        // return keeps the index unchanged.
        if (tvTime != null && ivTimeFlag != null) {
            tvTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_09afff));
            ivTimeFlag.setVisibility(View.VISIBLE);

            if (tvTimeSelected != null && ivTimeFlagSelected != null) {
                tvTimeSelected.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_2d2e30));
                ivTimeFlagSelected.setVisibility(View.GONE);
            }

            return true;
        }

        return false;
    }

    /**
     * 如果变量中有值 默认选中变量对应的日期
     */
    private void restoreSelectedDay(RecyclerView rvDayId) {
        if (selectedDay != null) {
            // 日期数据重新定位选中的
            int daySelected = dayList.indexOf(selectedDay);
            // If the earlier day is missing from the list, nothing is marked and selectedDayIndex
            // stays 0.
            if (daySelected != -1) {
                scrollToPosition(rvDayId, daySelected);
                PreorderDayModel dayModel = dayList.get(daySelected);
                // Marks the model as selected; set writes the same object back into its slot.
                dayModel.setSelected(true);
                dayList.set(daySelected, dayModel);

                // Lets initTimeList show the restored day's slots, not the first day's.
                selectedDayIndex = daySelected;
            }
        } else {
            // 如果未配置下单日期默认第一个
            if (CollectionUtils.isNotEmpty(dayList)) {
                // With no earlier choice the first day is marked, matching the default
                // selectedDayIndex of 0.
                PreorderDayModel dayModel = dayList.get(0);
                dayModel.setSelected(true);
                dayList.set(0, dayModel);
            }
        }
    }

    /**
     * 还原选择的时间
     */
    private void restoreSelectedTime(RecyclerView rvDayId, List<PreorderTimeModel> timesSelected) {
        if (selectedTime != null) {
            int timeIndex = timesSelected.indexOf(selectedTime);
            if (timeIndex == -1) {
                return;
            }
            // Scrolls whichever list is passed in; initTimeList passes the time list.
            scrollToPosition(rvDayId, timeIndex);
            PreorderTimeModel timeModel = timesSelected.get(timeIndex);
            timeModel.setSelected(true);
            timesSelected.set(timeIndex, timeModel);
        }
    }

    private void initDayList(RecyclerView rvDayId) {
        CreateOrderChooseDayAdapter dayAdapter = new CreateOrderChooseDayAdapter();
        rvDayId.setAdapter(dayAdapter);
        rvDayId.setLayoutManager(new LinearLayoutManager(getContext()));
        dayAdapter.setList(dayList);

        // 日期数据重新定位选中的
        restoreSelectedDay(rvDayId);

        // Re-tapping the current day skips the highlight but still reloads that day's slots.
        dayAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectedDayIndex != position) {
                highlightDay(adapter, position);
                selectedDayIndex = position;
            }

            // Any previous time index belongs to the old day's list, so it is cleared before the
            // new slots load; tapping day 2 shows timeLists.get(2).
            selectedTimeIndex = -1;
            timeAdapter.setList(timeLists.get(position));
        });
    }

    private void initTimeList(RecyclerView rvTimeId) {
        timeAdapter = new CreateOrderChooseTimeAdapter();
        rvTimeId.setAdapter(timeAdapter);

        // 更新时间的数据
        List<PreorderTimeModel> timesSelected = timeLists.get(selectedDayIndex);
        rvTimeId.setLayoutManager(new LinearLayoutManager(getContext()));
        // 还原选择的时间
        restoreSelectedTime(rvTimeId, timesSelected);

        // The list is set after restoring, so the marked slot is shown as selected.
        timeAdapter.setList(timesSelected);
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectedTimeIndex != position) {
                boolean timeMatch = highlightTime(adapter, position);
                if (timeMatch) {
                    selectedTimeIndex = position;
                }
            }

            // Runs after the index update because it reads selectedTimeIndex to find the chosen
            // slot.
            confirmSelection();
        });
    }

    private void confirmSelection() {
        // Picks the slot at selectedTimeIndex inside the current day's list.
        PreorderTimeModel timeSelected = timeLists.get(selectedDayIndex).get(selectedTimeIndex);
        // 确认选择的时间
        Intent intent = new Intent();
        // 传递选中对象
        intent.putExtra("key_select_day_model", dayList.get(selectedDayIndex));
        intent.putExtra("key_select_time_model", timeSelected);

        // Result code 1 carries the intent with both models under "key_select_day_model" and
        // "key_select_time_model", then the dialog closes.
        callback(1, intent);
        this.dismiss();
    }

    /**
     * Brings a row into view: it smooth-scrolls when the target is outside the attached children,
     * and when the target is visible it scrolls by that child's top so the row reaches the top
     * edge. A target of -1 does nothing.
     */
    private void scrollToPosition(RecyclerView recyclerView, int targetPosition) {
        if (targetPosition == -1) {
            return;
        }

        int firstVisiblePosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisiblePosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (targetPosition < firstVisiblePosition) {
            recyclerView.smoothScrollToPosition(targetPosition);
        } else if (targetPosition > lastVisiblePosition) {
            recyclerView.smoothScrollToPosition(targetPosition);
        } else {
            // With the first visible row at 3 and a target of 5, the offset is 2, so child 2's top
            // gives the scroll distance.
            int offset = targetPosition - firstVisiblePosition;
            if (offset >= 0 && offset < recyclerView.getChildCount()) {
                recyclerView.smoothScrollBy(0, recyclerView.getChildAt(offset).getTop());
            }
        }
    }
}
