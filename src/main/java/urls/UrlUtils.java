package urls;

import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tool.ToolUri;
import com.ixrotix.panda.android.lib.tool.UrlUtilsKt;

import java.util.HashMap;
import java.util.Map;

/**
 * Links handed out of the app.
 */
public class UrlUtils {

    /**
     * The link to share: the app's type id is added as appTypeId unless the link already holds
     * one; a null link stays null.
     */
    public static String toShareUrl(String url) {
        if (url == null || url.contains("appTypeId=")) {
            return url;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("appTypeId", ToolAppExt.getAppConfig().getAppTypeId());
        return ToolUri.appendUrl(url, params);
    }

    /**
     * The url with key=value appended to its query (see UrlUtilsKt.buildUrlWithParams).
     */
    public static String appendParam(String url, String key, Object value) {
        return UrlUtilsKt.buildUrlWithParams(url, key, value);
    }
}
