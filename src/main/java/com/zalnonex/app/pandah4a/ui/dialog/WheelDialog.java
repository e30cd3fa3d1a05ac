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
 * 单列滚轮选择弹窗：确定时把滚轮当前项交给监听，取消时通知监听，两者都会关闭弹窗
 */
public class WheelDialog extends NormalDialog {
    private static final String KEY_ITEMS = "items";
    private OnDialogClickListener onDialogClickListener;
    private PickerScrollView.ItemModel selectedItem;

    public static WheelDialog getInstance(List<PickerScrollView.ItemModel> items) {
        WheelDialog dialog = new WheelDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_ITEMS, new ArrayList<>(items));
        dialog.setArguments(args);
        return dialog;
    }

    public WheelDialog setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wheel, container, false);
        PickerScrollView picker = (PickerScrollView) getView(view, R.id.psv_dialog_wheel);
        List<PickerScrollView.ItemModel> items = getArguments() != null
                ? getArguments().<PickerScrollView.ItemModel>getParcelableArrayList(KEY_ITEMS) : null;
        picker.setData(items != null ? items : new ArrayList<>());
        picker.setOnSelectListener(new PickerScrollView.ItemSelectListener<PickerScrollView.ItemModel>() {
            @Override
            public void onItemSelected(PickerScrollView.ItemModel item) {
                selectedItem = item;
            }
        });
        setClickListener(getView(view, R.id.tv_dialog_wheel_cancel), this);
        setClickListener(getView(view, R.id.tv_dialog_wheel_ok), this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (onDialogClickListener != null) {
            if (v.getId() == R.id.tv_dialog_wheel_ok) {
                onDialogClickListener.onOk(selectedItem);
            } else {
                onDialogClickListener.onCancel();
            }
        }
        dismiss();
    }

    public interface OnDialogClickListener {
        void onCancel();

        void onOk(PickerScrollView.ItemModel item);
    }
}
