package com.zalnonex.app.pandah4a.ui.other.webview.protocol.consts;

/**
 * url 参数协议 字段常量类
 */
public interface H5UrlParamsProtocolConst {
    /**
     * loading的key
     */
    String PARAMS_LOADING = "loading";

    /**
     * 加载最大超时时间
     */
    String PARAMS_LOADING_TIME_OUT = "loadingTimeOut";

    /**
     * web disable back key
     */
    String WEB_VIEW_DISABLE_BACK = "disableBack";

    /**
     * 最大超时时间
     */
    int LOADING_TIME_OUT_MAX = 15;
}
