/*
 * Base listener for service requests: it implements the four listener interfaces with empty or
 * false defaults, so a subclass overrides only the callbacks it needs. The constructors chain down
 * to one that stores the two flags, and both flags default to true. Each three-argument onOther or
 * onSuccess call drops the extra value and forwards to the two-argument version, so one override
 * covers both forms.
 */
package com.zalnonex.app.pandah4a.service.helper.listener;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.app.AppContext;

/**
 * <p>描述:默认service处理方式</p>
 */
public class DefaultServiceListener implements ServiceListener<JsonElement>, ServiceFinishListener, ServiceLoginListener, ServiceSettingListener {


    boolean isShowMsg;
    boolean isInterceptLogin;

    /**
     * Shows messages and intercepts login, the same as new DefaultServiceListener(true, true).
     */
    public DefaultServiceListener() {
        this(true);
    }

    public DefaultServiceListener(boolean isShowMsg) {
        this(isShowMsg, true);
    }

    public DefaultServiceListener(boolean isShowMsg, boolean isInterceptLogin) {
        this.isShowMsg = isShowMsg;
        this.isInterceptLogin = isInterceptLogin;
    }

    @Override
    public boolean isInterceptLogin() {
        return isInterceptLogin;
    }

    @Override
    public boolean isMsgFromSystem(int requestCode) {
        return false;
    }

    @Override
    public boolean isShowMsg() {
        return isShowMsg;
    }

    @Override
    public int loginBackType() {
        return 0;
    }

    @Override
    public void onFailure(Throwable t) {
        // The stack trace is printed only in a debug environment; in any other environment the
        // failure is dropped silently unless a subclass overrides this.
        if (AppContext.isDebudEnv()) {
            t.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public boolean onOther(int requestCode, JsonElement data) {
        return false;
    }

    @Override
    public boolean onOther(int requestCode, JsonElement data, JsonElement extra) {
        // Ignores extra, so a subclass that overrides only the two-argument form also handles DTO
        // responses.
        return onOther(requestCode, data);
    }

    @Override
    public void onSuccess(int requestCode, JsonElement data) {
    }

    @Override
    public void onSuccess(int requestCode, JsonElement data, JsonElement extra) {
        // Ignores extra and forwards, so overriding the two-argument onSuccess is enough.
        onSuccess(requestCode, data);
    }

    @Override
    public void onUnSuccessFinish() {

    }

    @Override
    public boolean showNormalDialog(int severCode) {
        return false;
    }
}
