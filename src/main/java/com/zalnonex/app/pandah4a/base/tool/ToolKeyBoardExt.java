/*
 * Small EditText helpers toggle password masking and show the soft keyboard after a fixed delay
 * through ToolKeyboard.
 */
package com.zalnonex.app.pandah4a.base.tool;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.ixrotix.panda.android.lib.tool.ToolKeyboard;

/**
 * @description 软键盘相关工具类抽离
 */
public interface ToolKeyBoardExt {

    /**
     * 切换输入框内容可见/隐藏
     */
    static void changedEditTextVisible(EditText editText, boolean isShow) {
        if (editText == null) {
            return;
        }
        // Showing uses HideReturnsTransformationMethod so text appears unmasked, and hiding uses
        // password dots; a null editText is ignored.
        editText.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        int len = editText.getText().length();
        // Moves the cursor back to the end of the text after the transformation change.
        editText.setSelection(len);
    }

    /**
     * 显示软键盘 - 带延迟效果
     *
     * @param activity    context
     * @param bindingView 触发键盘pop的元件
     */
    static void showKeyBoardForDelayed(Activity activity, EditText bindingView) {
        ToolKeyboard.showKeyBoardForDelayed(activity, bindingView, 210L);
    }

}
