/*
 * Adapts a Retrofit callback to a ServiceListener by passing each response or failure straight to
 * ServiceHelper.useServiceListener.
 */
package com.zalnonex.app.pandah4a.service.helper;

import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc   : 默认回调
 */

public class DefaultCallback implements Callback {

    private ServiceListener listener;

    /**
     * With no listener the field stays null, and ServiceHelper then ignores both outcomes because
     * its instanceof check fails for null.
     */
    public DefaultCallback() {

    }

    public DefaultCallback(ServiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call call, Response response) {
        ServiceHelper.useServiceListener(listener, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ServiceHelper.useServiceListener(listener, t);
    }
}
