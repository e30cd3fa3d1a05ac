package com.zalnonex.app.pandah4a.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.PickerScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 两列滚轮弹窗（如日期 + 时间），两个按钮都只关闭弹窗
 */
public class WheelPickerViewDialog extends NormalDialog {
    private static final String KEY_FIRST = "first";
    private static final String KEY_SECOND = "second";

    public static WheelPickerViewDialog getInstance(List<String> firstList, List<String> secondList) {
        WheelPickerViewDialog dialog = new WheelPickerViewDialog();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_FIRST, new ArrayList<>(firstList));
        args.putStringArrayList(KEY_SECOND, new ArrayList<>(secondList));
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wheel_picker_view, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((PickerScrollView) getView(view, R.id.psv_dialog_wheel_first)).setData(toItems(args.getStringArrayList(KEY_FIRST)));
        ((PickerScrollView) getView(view, R.id.psv_dialog_wheel_second)).setData(toItems(args.getStringArrayList(KEY_SECOND)));
        setClickListener(getView(view, R.id.tv_dialog_wheel_cancel), this);
        setClickListener(getView(view, R.id.tv_dialog_wheel_ok), this);
        return view;
    }

    /**
     * 每个名字成为一项，id 是它在列表中的下标
     */
    private static List<PickerScrollView.ItemModel> toItems(@Nullable List<String> names) {
        List<PickerScrollView.ItemModel> items = new ArrayList<>();
        if (names != null) {
            for (int i = 0; i < names.size(); i++) {
                items.add(new PickerScrollView.ItemModel(i, names.get(i)));
            }
        }
        return items;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
