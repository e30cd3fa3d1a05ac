/*
 * Builds full app URLs by prefixing the configured server URL to a path, so "/order" becomes
 * serverUrl + "/order"; in the sandbox environment it also reports paths that lack a leading
 * slash.
 */
package com.zalnonex.app.pandah4a.base.net.http;

import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tool.ToolException;

public interface IAppHost {

    static String app(String absUrl) {
        checkAbstractUrl(absUrl);
        return ToolAppExt.getAppConfig().getServerUrl() + absUrl;
    }

    static void checkAbstractUrl(String absUrl) {

        if (ToolAppExt.getAppConfig().isSandBoxEnvironment() && (!absUrl.startsWith("/"))) {
            ToolException.throwExceptionOnUIThread("absUrl地址为以 / 开头！");
        }
    }

}
