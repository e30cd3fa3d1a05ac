package com.zalnonex.app.pandah4a.base.common.analytics.sensors;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONObject;

/**
 * SAEventListener that does nothing on each callback; a subclass overrides the ones it needs.
 */
public class SimpleSAEventListener implements SAEventListener {

    @Override
    public void trackEvent(JSONObject jsonObject) {
    }

    @Override
    public void login() {
    }

    @Override
    public void logout() {
    }

    @Override
    public void identify() {
    }

    @Override
    public void resetAnonymousId() {
    }
}
