package com.white.lib.utils.permisstion;

/**
 * The outcome of a permission request: all granted, some denied, or some denied with "don't ask
 * again".
 */
public interface PermissionCheckCallBack {

    void onHasPermission();

    void onUserHasAlreadyTurnedDown(String... permission);

    void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
}
