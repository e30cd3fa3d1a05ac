package com.zalnonex.app.pandah4a.ui.other.webview.change;

import android.text.TextUtils;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.DownloadH5ParamsModel;

import app.web.WebImageSaver;

/**
 * Saves the image a web page hands over (base64 in the download params' data) to the gallery and
 * reports whether it was saved.
 */
public class DownloadImageHelper {

    public interface OnDownloadResult {
        void onResult(boolean success);
    }

    public void download(DownloadH5ParamsModel model, IBaseView<?> host, OnDownloadResult result) {
        new WebImageSaver().saveImageAsync(model.getData(), host,
                uri -> result.onResult(uri != null && !TextUtils.isEmpty(uri.getScheme())));
    }
}
