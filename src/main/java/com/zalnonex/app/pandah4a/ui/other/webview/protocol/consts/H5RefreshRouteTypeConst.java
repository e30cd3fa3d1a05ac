/*
 * Route type strings an H5 refresh request can name; plain constants with no logic.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.consts;

public interface H5RefreshRouteTypeConst {
    /**
     * 新首页
     */
    String HOME = "home";

    /**
     * 首页
     */
    String PF_HOME = "fresh/home";
}
