package com.zalnonex.app.pandah4a.common.utils.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.helper.listener.IDownloadResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file: Phoenix.with(context).setUrl(url).setResult(result).download() saves the url
 * at result's save path on a background thread and then hands the path to result.onResult on the
 * main thread. A failed download calls nothing back and leaves no file.
 */
public class Phoenix {

    private static OkHttpClient client;

    private String url;

    private IDownloadResult result;

    private Phoenix() {
    }

    public static Phoenix with(Context context) {
        return new Phoenix();
    }

    public Phoenix setUrl(String url) {
        this.url = url;
        return this;
    }

    public Phoenix setResult(IDownloadResult result) {
        this.result = result;
        return this;
    }

    public void download() {
        if (TextUtils.isEmpty(url) || result == null || TextUtils.isEmpty(result.getSavePath())) {
            return;
        }
        final String downloadUrl = url;
        final IDownloadResult downloadResult = result;
        new Thread(() -> {
            File file = new File(downloadResult.getSavePath());
            if (save(downloadUrl, file)) {
                new Handler(Looper.getMainLooper()).post(() -> downloadResult.onResult(file.getAbsolutePath()));
            }
        }, "Phoenix-download").start();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static boolean save(String url, File file) {
        File temp = new File(file.getPath() + ".tmp");
        try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return temp.renameTo(file) || (file.delete() && temp.renameTo(file));
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.log("download failed: " + url + " " + e.getMessage());
            temp.delete();
            return false;
        }
    }
}
