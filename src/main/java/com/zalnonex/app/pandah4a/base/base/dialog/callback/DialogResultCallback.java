package com.zalnonex.app.pandah4a.base.base.dialog.callback;

import android.content.Intent;

import androidx.annotation.Nullable;

import app.activityresult.ActivityResultHandler;

/**
 * 描述：对话框关闭时的结果回调（请求码、结果码、数据），可传给对话框的 showForResult（即 {@link ActivityResultHandler}）。
 */
public interface DialogResultCallback extends ActivityResultHandler {

    void onResult(int requestCode, int resultCode, @Nullable Intent data);

    @Override
    default void handleActivityResult(int requestCode, int resultCode, @Nullable Intent intentData) {
        onResult(requestCode, resultCode, intentData);
    }
}
