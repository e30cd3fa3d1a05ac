/*
 * Shows a centered dialog with one text field, opened through an ARouter path. On confirm it
 * returns the trimmed input under "key_input_value" with result code 2052. On cancel it returns
 * 2053 with no data.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog.input;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.dialog.input.entity.CanInputViewParams;
import com.ixrotix.panda.android.lib.tool.DensityUtil;
import com.ixrotix.panda.android.lib.tool.KeyboardUtil;
import com.ixrotix.panda.android.lib.tool.ScreenUtil;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @description: 可输入弹框类
 */

@Route(path = "/app/ui/other/dialog/input/CanInputDialogFragment")
public class CanInputDialogFragment extends BaseMvvmDialogFragment<CanInputViewParams, CanInputViewModel> {
    /**
     * Set in initView, and read by onViewClick on confirm, so clicks must not arrive before
     * initView has run.
     */
    private EditText inputEdit;

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        // Leaves 100dp of screen width, 50dp on each side once centered; a 1080px screen at
        // density 3 gives 1080 - 300 = 780px.
        lp.width = ScreenUtil.getScreenWidth(this.getContext()) - DensityUtil.dp2px(100f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_can_input;
    }

    @Override
    protected Class<CanInputViewModel> getViewModelClass() {
        return CanInputViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle bundle) {
        getViews().setClickListeners(ViewIds.tv_cancel, ViewIds.tv_confirm);
    }

    @Override
    public void initView(@NonNull Bundle bundle) {
        inputEdit = getViews().getView(ViewIds.et_input_value);
        // The view params pick a digits-only keyboard or a plain text keyboard.
        inputEdit.setInputType(getViewParams().isInputNumber() ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);

        // Opens the keyboard right away so the user can type without tapping the field.
        KeyboardUtil.showSoftInput(getActivityCtx(), inputEdit);
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tv_confirm) {
            Intent intent = new Intent();
            // Trimming turns "  12 " into "12", and input made only of spaces into an empty
            // string.
            intent.putExtra("key_input_value", inputEdit.getText().toString()
                    .trim());

            dismissForResult(2052, intent);
        } else if (id == ViewIds.tv_cancel) {
            // Cancel sends no Intent, so no input value comes back.
            dismissForResult(2053, null);
        }
    }
}
