package com.zalnonex.app.pandah4a.base.base.dialog.callback;

import android.content.Intent;

import androidx.annotation.Nullable;

import app.activityresult.ActivityResultHandler;

/**
 * 描述：对话框关闭时的结果回调（请求码、结果码、数据），即对话框的 {@link ActivityResultHandler}。
 */
public interface IDialogCallback extends ActivityResultHandler {

    void onDialogCallback(int requestCode, int resultCode, @Nullable Intent data);

    @Override
    default void handleActivityResult(int requestCode, int resultCode, @Nullable Intent intentData) {
        onDialogCallback(requestCode, resultCode, intentData);
    }
}
