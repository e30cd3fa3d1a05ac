package com.white.lib.utils.permisstion;

/**
 * Told when every requested permission is already granted.
 */
public interface PermissionRequestSuccessCallBack {

    void onHasPermission();
}
