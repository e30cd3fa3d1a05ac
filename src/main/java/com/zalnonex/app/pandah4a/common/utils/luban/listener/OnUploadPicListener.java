/*
 * Callback pair that reports a picture's local file path on success, or a plain failure.
 */
package com.zalnonex.app.pandah4a.common.utils.luban.listener;

public interface OnUploadPicListener<T> {
    /**
     * 返回文件路径
     */
    void onLoadPicFinish(String localFilePath);

    void onLoadPicUnSuccessFinish();
}
