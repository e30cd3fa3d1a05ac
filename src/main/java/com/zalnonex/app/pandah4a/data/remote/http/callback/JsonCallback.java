package com.zalnonex.app.pandah4a.data.remote.http.callback;

/**
 * desc   : 只关心成功结果的旧版回调，覆写 onResponse(code, data) 即可；其余同 {@link ResponseCallback}
 */
public class JsonCallback extends ResponseCallback {

    public JsonCallback() {
        super();
    }

    public JsonCallback(boolean isShowMsg) {
        super(isShowMsg);
    }

    public JsonCallback(boolean isShowMsg, boolean isInterceptLogin) {
        super(isShowMsg, isInterceptLogin);
    }
}
