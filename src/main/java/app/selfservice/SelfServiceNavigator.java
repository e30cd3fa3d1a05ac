/*
 * Builds the link to the self-service page and opens it in a WebView. The base URL comes from the
 * remote properties when that value is non-empty and starts with "http". Otherwise it is the
 * country's H5 prefix plus a fixed path and flags. openSelfService adds a "source" query parameter
 * and any entries a caller's consumer puts in, then hands the finished URL to WebNavigator.
 */
package app.selfservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.UrlUtilsKt;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import app.config2.PropertiesConfig;
import app.config3.CountryConfigHelper;
import app.web.WebNavigator;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public interface SelfServiceNavigator {
    /**
     * @return 自助服务页面的链接
     */
    @NonNull
    static String getSelfServiceUrl() {
        PropertiesDataBean propertiesDataBean = PropertiesConfig.getProperties();
        // A configured value such as a relative path fails the startsWith check and falls back to
        // the built default.
        if (null != propertiesDataBean && StringUtilsKt.hasContent(propertiesDataBean.getCallCenterSelfServiceUrl()) && propertiesDataBean.getCallCenterSelfServiceUrl().startsWith("http")) {
            return propertiesDataBean.getCallCenterSelfServiceUrl();
        }
        return CountryConfigHelper.getH5PackageUrlPrefix() + "/selfService?immerse=1&disableBack=1&loading=1";
    }

    /**
     * 打开自助服务页面
     *
     * @param view 视图
     * @param pageName 页面
     * @param addUserInfo 追加参数
     */
    static void openSelfService(@NonNull IBaseView<?> view, String pageName, @Nullable Consumer<Map<String, Object>> addUserInfo) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("source", pageName);
        if (null != addUserInfo) {
            // The consumer runs after "source" is set, so it can add keys and can also overwrite
            // "source".
            addUserInfo.accept(extra);
        }
        WebNavigator.openWebView(view, UrlUtilsKt.appendQueryString(getSelfServiceUrl(), extra));
    }

    /**
     * 打开自助服务页面
     *
     * @param view 视图
     * @param pageName 页面
     */
    static void openSelfService(@NonNull IBaseView<?> view, String pageName) {
        openSelfService(view, pageName, null);
    }
}
