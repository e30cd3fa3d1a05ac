/*
 * Gives empty bodies for both upload-picture callbacks, so a subclass overrides only the one it
 * needs.
 */
package com.zalnonex.app.pandah4a.common.utils.luban.listener;

public class DefOnUploadPicListener<T> implements OnUploadPicListener<T> {
    /**
     * 返回文件路径
     */
    @Override
    public void onLoadPicFinish(String localFilePath) {
    }

    @Override
    public void onLoadPicUnSuccessFinish() {

    }
}
