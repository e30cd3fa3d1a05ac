/*
 * Serves HTML pages to a WebView from a local file cache instead of the network.
 * shouldInterceptRequest runs a chain of checks and returns null at the first miss, which lets the
 * WebView load normally. The request must not be disabled by config and must be an HTML request. A
 * locale must be resolved from its URL, a matching cached file must exist, and the file must be
 * fresh. The locale comes from one of two routes chosen by
 * BaseBusinessCommon.getConfigByEnvironment: a configured URL prefix or a host-name pattern.
 */
package app.webcache;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.config2.PropertiesConfig;
import app.config3.CountryConfigHelper;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import app.util3.AppEnvUtil;
import app.util3.ExternalStorageUtil;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OfflinePageCache {

    @Nullable
    @WorkerThread
    private String extractLocaleFromUrl(@NonNull String url) {
        try {
            Pattern pattern = Pattern.compile("^(?:http|https)://pkg-leaflet-([a-z]+?)\\.foodorder\\.example");
            Matcher matcher = pattern.matcher(url);

            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Exception e) {
            LogUtils.logError(OfflinePageCache.class, e);
        }
        return null;
    }

    @Nullable
    @WorkerThread
    private String resolveLocale(@NonNull String url) {
        // getConfigByEnvironment chooses whether the configured-prefix lookup or the URL-pattern
        // lookup supplies the locale.
        return BaseBusinessCommon.getConfigByEnvironment(() -> tryConfigLocale(url), () -> tryUrlLocale(url));
    }

    private String tryConfigLocale(String url) {
        return getConfigLocale(url);
    }

    private String tryUrlLocale(String url) {
        return extractLocaleFromUrl(url);
    }

    @Nullable
    @WorkerThread
    private String getConfigLocale(@NonNull String url) {
        String urlPrefix = CountryConfigHelper.getH5PackageUrlPrefix();
        // On a prefix match the locale is the app's configured language, not anything read from
        // the URL.
        if (StringUtils.isNotEmpty(urlPrefix) && url.startsWith(urlPrefix)) {
            return AppEnvUtil.getAppConfig().getLanguage();
        }
        return null;
    }

    @Nullable
    @WorkerThread
    private String findCachedFileName(@NonNull String locale) {
        File dir = new File(getCacheDir());

        if (!dir.exists() || !dir.isDirectory()) {
            return null;
        }

        // Locale "en" accepts "en_home.html" but not "english.html", because the underscore is
        // required.
        String[] list = dir.list((dirFile, name) -> name != null &&
                name.startsWith(locale + "_") && name.endsWith(".html"));

        // With several matches the first listed is used, and File.list gives no order guarantee.
        return list != null && list.length > 0 ? list[0] : null;
    }

    @Nullable
    @WorkerThread
    private WebResourceResponse loadCachedResponse(@NonNull String fileName) {
        File cacheFile = new File(getCacheDir() + File.separator + fileName);

        // cached pages are served for at most two days
        if (cacheFile.exists() && cacheFile.canRead() &&
                172800000L > System.currentTimeMillis() - cacheFile.lastModified()) {

            try {
                // The opened stream goes to the WebView inside the response; if opening fails, the
                // error is logged and null is returned.
                return new WebResourceResponse("text/html", "utf-8", new FileInputStream(cacheFile));
            } catch (Exception e) {
                LogUtils.logError(OfflinePageCache.class, e);
            }
        }
        return null;
    }


    @Nullable
    @WorkerThread
    public WebResourceResponse shouldInterceptRequest(@Nullable WebResourceRequest request) {
        if (isInterceptDisabled()) {
            return null;
        }

        if (request == null || request.getUrl() == null || !isHtmlRequest(request)) {
            return null;
        }

        String locale = resolveLocale(request.getUrl().toString());

        if (locale == null) {
            return null;
        }

        String cachedFileName = findCachedFileName(locale);

        if (cachedFileName == null) {
            return null;
        }

        return loadCachedResponse(cachedFileName);
    }


    @Nullable
    @WorkerThread
    private String getAcceptHeader(@Nullable WebResourceRequest request) {
        if (request == null || request.getRequestHeaders() == null) {
            return null;
        }
        Map<String, String> headers = new HashMap<>();
        // Keys and values are lowercased with Locale.US, so "Accept: Text/HTML" matches. When keys
        // differ only in case, the last one iterated wins.
        request.getRequestHeaders().forEach((key, value) -> {
            if (key != null && value != null) {
                headers.put(key.toLowerCase(Locale.US), value.toLowerCase(Locale.US));
            }
        });
        return headers.get("accept");
    }

    @WorkerThread
    private boolean isHtmlRequest(@Nullable WebResourceRequest request) {

        String accept = getAcceptHeader(request);

        return accept != null && accept.indexOf("text/html") == 0;
    }

    @NonNull
    @WorkerThread
    private String getCacheDir() {
        return ExternalStorageUtil.getExternalDirPath("resource");
    }


    private boolean isInterceptDisabled() {
        // Interception is off only when the global config is present and explicitly disables it;
        // missing properties leave it on.
        return PropertiesConfig.getProperties() != null && PropertiesConfig.getProperties().getH5WebviewGlobalConfig() != null && !PropertiesConfig.getProperties().getH5WebviewGlobalConfig().isOfflineRequestIntercept();
    }

}
