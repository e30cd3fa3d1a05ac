package com.zalnonex.app.pandah4a.ui.dialog.factory;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.dialog.NormalDialogTwoBtn;

/**
 * 描述：通用提示弹窗的创建入口。
 */
public final class NormalDialogFactory {

    private NormalDialogFactory() {
    }

    /**
     * 左右两个按钮的提示弹窗（内容、按钮文字、按钮回调由调用方设置后再 show）
     */
    @NonNull
    public static NormalDialogTwoBtn create() {
        return new NormalDialogTwoBtn();
    }
}
