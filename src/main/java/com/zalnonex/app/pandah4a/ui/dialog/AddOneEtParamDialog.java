package com.zalnonex.app.pandah4a.ui.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.R;

/**
 * 单个输入框的弹窗（如修改昵称）：提交时把输入的文字交给监听，由监听决定何时关闭
 */
public class AddOneEtParamDialog extends NormalDialog {
    private static final String KEY_IS_NUMBER = "isNumber";
    private OnDialogClickListener onDialogClickListener;
    private EditText editText;

    /**
     * @param isNumber true 时只能输入数字
     */
    public static AddOneEtParamDialog getInstance(boolean isNumber) {
        AddOneEtParamDialog dialog = new AddOneEtParamDialog();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_NUMBER, isNumber);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_one_et_param, container, false);
        editText = (EditText) getView(view, R.id.et_dialog_add_one);
        if (getArguments() != null && getArguments().getBoolean(KEY_IS_NUMBER)) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        setClickListener(getView(view, R.id.tv_dialog_add_one_cancel), this);
        setClickListener(getView(view, R.id.tv_dialog_add_one_commit), this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_add_one_commit) {
            if (onDialogClickListener != null) {
                onDialogClickListener.onClickCommit(this, editText.getText().toString().trim());
            }
        } else {
            dismiss();
        }
    }

    public interface OnDialogClickListener {
        void onClickCommit(AddOneEtParamDialog dialog, String text);
    }

    /**
     * 只关心提交时使用
     */
    public static class DefOnDialogClickListener implements OnDialogClickListener {
        @Override
        public void onClickCommit(AddOneEtParamDialog dialog, String text) {
        }
    }
}
