/*
 * Answers a web view's HTML page requests from locally stored offline package files.
 * loadH5Resource first checks the remote switch, then accepts only requests whose Accept header
 * starts with text/html. It then gets a code from the URL, either a country parsed by regex or the
 * run environment, as BaseBusinessCommon picks. Next it looks in the resource directory for a file
 * named after that code plus an underscore and ending in .html, and returns it if it was modified
 * less than 48 hours ago. Any failed step returns null, meaning no local response.
 */
package com.zalnonex.app.pandah4a.base.common.webview.helper;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.base.tool.ToolSdCardFile;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class H5PackageHelper {

    /**
     * 48 hours in milliseconds: 1000 * 3600 * 48 = 172,800,000, which fits in an int.
     */
    private static final int RESOURCE_FILE_MAX_SUB_TIME       = 1000 * 3600 * 48;

    /**
     * Matches http or https URLs whose host starts with pkg-leaflet- followed by lowercase letters
     * and the domain in the pattern. Group 1 captures those letters, so a host beginning
     * pkg-leaflet-uk gives uk.
     */
    private static final String HIT_URL_REG = "^(?:http|https)://pkg-leaflet-([a-z]+?)\\.hungrypanda\\.co";

    public WebResourceResponse loadH5Resource(WebResourceRequest request) {
        // 离线资源加载开关
        if(isStopOfflineRequest()) {
            return null;
        }

        // Each check guards the next one: a null request or URL, or an Accept header that isn't
        // HTML, ends the method with no interception.
        if (request != null && request.getUrl() != null && isHitUrl(request)) {
            String countryCode = findCountryCode(request.getUrl().toString());
            if (countryCode == null) {
                return null;
            }
            String h5FileName = findH5FileName(countryCode);
            if (h5FileName == null) {
                return null;
            }
            return loadH5WebResource(h5FileName);
        }
        return null;
    }

    private boolean isStopOfflineRequest() {
        // If the properties or the H5 web view config are missing, offline loading stays on. Only
        // an explicit false from isOfflineRequestIntercept turns it off.
        if(PropertiesConfig.getProperties() == null || PropertiesConfig.getProperties().getH5WebviewGlobalConfig() == null) {
            return false;
        }

        return !PropertiesConfig.getProperties().getH5WebviewGlobalConfig().isOfflineRequestIntercept();
    }

    private boolean isHitUrl(WebResourceRequest request) {
        // 判断 url 加载的资源是否是 html 资源。
        String acceptValue = getAcceptParamFromHeader(request);
        // indexOf == 0 requires the Accept value to start with text/html, not just contain it.
        // Because the value was lowercased, TEXT/HTML matches too.
        return null != acceptValue && acceptValue.indexOf("text/html") == 0;
    }

    private String getAcceptParamFromHeader(WebResourceRequest request) {
        if (request != null && request.getRequestHeaders() != null) {
            // Headers are copied with lowercased names so the lookup of accept works whatever case
            // the web view used. Entries with a null name or value are dropped.
            Map<String, String> heads = new HashMap<>();
            request.getRequestHeaders().forEach((k, v) -> {
                if (k == null || v == null) {
                    return;
                }
                heads.put(k.toLowerCase(Locale.US), v.toLowerCase(Locale.US));
            });
            return heads.get("accept");
        }
        return null;
    }

    private String findCountryCode(String url) {
        // BaseBusinessCommon picks one of the two suppliers by environment. The first returns the
        // run environment name as the code, and the second returns the country letters parsed from
        // the URL.
        return BaseBusinessCommon.getConfigByEnvironment(
                () -> findEnvironment4Test(url),
                () -> findCountry4Release(url)
        );
    }

    private String findEnvironment4Test(String url) {
        String sandboxH5Url = CountryConfig.getH5PackageUrlPrefix();
        // The empty-prefix check matters because startsWith with an empty string is true for every
        // URL, which would make every request match.
        if (ToolText.isNotEmpty(sandboxH5Url) && url.startsWith(sandboxH5Url)) {
            return ToolAppExt.getAppConfig().getRunEnvironment();
        }
        return null;
    }

    private String findCountry4Release(String url) {
        try {
            Pattern pattern = Pattern.compile(HIT_URL_REG);
            Matcher matcher = pattern.matcher(url);
            // Because of the ^ anchor, find() succeeds only at the start of the URL, and group 1
            // holds the letters after pkg-leaflet-.
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Exception ex) {
            ToolException.printStackTrace(H5PackageHelper.class, ex);
        }
        return null;
    }

    private String findH5FileName(String countryCode) {
        File sourceFileDir = new File(getPkgDirectoryPath());
        if (sourceFileDir.exists() && sourceFileDir.isDirectory()) {
            // The underscore after the code keeps code uk from matching a file for a longer code
            // such as ukx. If several files match, the first one in the array is used, and
            // File.list does not promise any order.
            String[] fileNameArray = sourceFileDir.list((dir, name) -> name != null && name.startsWith(countryCode + "_") && name.endsWith(".html"));
            if (fileNameArray != null && fileNameArray.length > 0) {
                return fileNameArray[0];
            }
        }
        return null;
    }

    private WebResourceResponse loadH5WebResource(String h5FileName) {
        /* 缓存文件距当前时间超过 48 小时则不使用 */
        File file = new File(getPkgDirectoryPath() + File.separator + h5FileName);
        // The file is used only while the current time minus lastModified is under 48 hours. For
        // example, a file modified 50 hours ago is skipped and null is returned.
        if (file.exists() && file.canRead() && RESOURCE_FILE_MAX_SUB_TIME > System.currentTimeMillis() - file.lastModified()) {
            try {
                // The open stream is passed to the response, which reads the page body from it. If
                // opening fails, the error is logged and null is returned.
                return new WebResourceResponse("text/html", "utf-8", new FileInputStream(file));
            } catch (Exception ex) {
                ToolException.printStackTrace(H5PackageHelper.class, ex);
            }
        }
        return null;
    }

    private String getPkgDirectoryPath() {
        // The file search and the load both build paths from this same resource directory, so a
        // file that was found is read from the same place.
        return ToolSdCardFile.getRootFileAbsolutePath("resource");
    }
}
