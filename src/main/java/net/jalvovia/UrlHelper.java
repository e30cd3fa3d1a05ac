/*
 * Builds absolute URLs by prefixing a path with the configured server URL; debug builds show a
 * toast when the path lacks a leading slash, but the path is still appended.
 */
package net.jalvovia;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.ToastUtils;

import app.util3.AppEnvUtil;

public interface UrlHelper {


    static void checkAbsUrl(@NonNull String url) {
        if (AppEnvUtil.getAppConfig().isDebug()) {
            if (!url.startsWith("/")) {
                ToastUtils.show("absUrl地址为以 / 开头！");
            }
        }
    }

    static String absoluteUrl(@NonNull String url) {
        checkAbsUrl(url);
        return AppEnvUtil.getAppConfig().getServerUrl() + url;
    }


}
