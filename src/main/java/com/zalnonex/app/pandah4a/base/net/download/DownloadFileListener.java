package com.zalnonex.app.pandah4a.base.net.download;

import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;

import java.io.File;

/**
 * 文件下载监听
 *
 */
public interface DownloadFileListener {

    /**
     * 下载成功
     *
     * @param request        下载的请求
     * @param downloadedFile 下载下来的文件
     */
    void onSuccess(BaseRequest<?> request, File downloadedFile);

    /**
     * 下载进度
     *
     * @param request         对应的下载请求
     * @param transRatePercent 进度
     */
    void onProgress(BaseRequest<?> request, int transRatePercent);

    /**
     * 下载错误
     *
     * @param request   下载的请求
     * @param throwable 错误信息
     */
    void onError(BaseRequest<?> request, Throwable throwable);

    /**
     * 下载完成
     *
     * @param request   下载的请求
     * @param saveFile 保存的文件路径
     */
    default void onComplete(BaseRequest<?> request, String  saveFile) {
    }
}
