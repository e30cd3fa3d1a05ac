package com.ixrotix.panda.android.lib.basemap.map.location;

import java.util.List;

/**
 * 定位权限监听器
 */

public interface IPermissionsListener {

    /**
     * 提示权限
     *
     * @param permissionsToExplain 权限
     */
    default void onExplanationNeeded(List<String> permissionsToExplain) {
    }

    /**
     * 结果回调
     *
     * @param granted 是否同意
     */
    void onPermissionResult(boolean granted);
}
