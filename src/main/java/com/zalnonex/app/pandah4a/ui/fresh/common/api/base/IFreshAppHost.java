/*
 * Turns a path relative to the fresh app host into a full URL by prefixing the country's fresh app
 * base URL.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.api.base;

import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tool.ToolException;

public interface IFreshAppHost {

    static String app(String absUrl) {
        checkAbstractUrl(absUrl);
        return CountryConfig.getFreshAppUrl() + absUrl;
    }

    static void checkAbstractUrl(String absUrl) {
        // The leading-slash rule is checked only in the sandbox environment; elsewhere any path is
        // concatenated as given.
        if (ToolAppExt.getAppConfig().isSandBoxEnvironment()) {
            if (!absUrl.startsWith("/")) {
                ToolException.throwExceptionOnUIThread("absUrl地址为以 / 开头！");
            }
        }
    }

}
