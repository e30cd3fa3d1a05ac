package com.zalnonex.app.pandah4a.base;

/**
 * 描述：显示 / 隐藏加载框。
 */
public interface ShowLoadingDialogListener {

    void showLoadingDialog();

    void hideLoadingDialog();
}
