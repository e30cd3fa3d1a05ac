/*
 * A dialog pinned to the bottom of the window with a scroll picker of hourly times. The picker's
 * select listener keeps the last chosen item in selectedItem. Finish returns that item's name
 * under "key_select_time" with result code 2052, and cancel returns 2053 with no data. The opening
 * screen checks that same key and code.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.dialog.pick;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.zalnonex.app.pandah4a.widget.PickerScrollView;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@Route(path = "/app/ui/sale/point/dialog/pick/PointPickTimeDialogFragment")
public class PointPickTimeDialogFragment extends BaseMvvmDialogFragment<BaseViewParams, FragmentViewModel> {

    private PickerScrollView timePicker;
    /**
     * Assigned only by the picker's select listener in initListener; finish reads its name.
     */
    private PickerScrollView.ItemModel selectedItem;

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        params.gravity = Gravity.BOTTOM;
        // Full width and only as tall as its content, placed at the bottom of the window.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(R.id.btn_cancel, R.id.btn_finish);
        timePicker.setOnSelectListener(item -> selectedItem = item);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        timePicker = getViews().getView(R.id.psv_time);
        timePicker.setData(buildTimeItems());
        // 默认选中10:00
        timePicker.setSelected(0);
    }

    @NonNull
    private List<PickerScrollView.ItemModel> buildTimeItems() {
        // Both ends are included: 10 to 22 gives 22 - 10 + 1 = 13 items, "10: 00" up to "22: 00".
        // Each label has a space after the colon, and that exact text is what gets returned and
        // later submitted.
        int startHour = 10;  // 时间选择起始
        int endHour = 22;  // 时间选择结束
        List<String> source = new ArrayList<>(endHour - startHour + 1);
        for (int i = startHour; i <= endHour; i++) {
            source.add(i + ": 00");
        }

        // Every item gets id -1L, so items differ only by their label text.
        return source.stream().map(item -> new PickerScrollView.ItemModel(-1L, item)).collect(Collectors.toList());
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Result 2053 with a null intent; the opening screen's 2052 check ignores it.
                dismissForResult(2053, null);
                break;
            case R.id.btn_finish:
                Intent intent = new Intent();
                intent.putExtra("key_select_time", selectedItem.getName());
                dismissForResult(2052, intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_dialog_point_pick_time;
    }
}
