/*
 * Route path strings for core screens; each full path begins with the /app prefix defined here.
 */
package com.zalnonex.app.pandah4a.base.common.consts;

/**
 * 基础View 路径常量类。
 *
 */
public interface BaseViewPathConst {

    /**
     * 路径前缀常量，以后不要使用 /app 路径。
     */
    String VIEW_PATH_PREFIX_APP = "/app";

    /**
     * The paths in ViewPathConst use this prefix.
     */
    String VIEW_PATH_PREFIX_M_BASE = "/m_base";

    String LOADING_ACTIVITY = "/app/ui/other/start/LoadingActivity";

    String HOME_CONTAINER_ACTIVITY="/app/ui/sale/home/container/HomeContainerActivity";

    String LOGIN_ACTIVITY = "/app/ui/account/login/main/LoginActivity";

}
