/*
 * Route paths of the error and fallback screens, and of the service for unresolved paths, all
 * under the /m_base prefix.
 */
package com.zalnonex.app.pandah4a.base.common.consts;

/**
 * 路径常量类
 *
 */
public interface ViewPathConst {

    /**
     * 路径
     */
    String ACTIVITY_PATH_ERROR_SERVICE = "/m_base/base/common/arouter/service/ActivityPathErrorService";
    String PATH_ERROR_ACTIVITY = "/m_base/base/base/activity/error/PathErrorActivity";
    String PATH_ERROR_FRAGMENT = "/m_base/base/base/fragment/error/PathErrorFragment";
    String NET_ERROR_ACTIVITY = "/m_base/base/base/activity/error/net/NetErrorActivity";

}
