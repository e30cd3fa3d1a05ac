/*
 * Network error for communication exceptions; after the base handling it raises a new exception on
 * the UI thread that carries the key and a message, so the failure surfaces as a crash rather than
 * a user prompt.
 */
package com.zalnonex.app.pandah4a.base.net.error;

import com.zalnonex.app.pandah4a.base.net.error.base.BaseNetError;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;
import com.ixrotix.panda.android.lib.tool.ToolException;

/**
 * 通信异常错误，处理时在 UI 线程抛出异常
 *
 */
public class ExError extends BaseNetError {
    private String errorMsg;

    public ExError(Throwable rawException, String errorMsg) {
        super(rawException);
        this.errorMsg = errorMsg;
    }

    @Override
    public String key() {
        return "ExError";
    }

    @Override
    protected String getCustomMessage() {
        return this.errorMsg;
    }

    @Override
    public void onError(BaseRequest<?> request, IApiViewModel apiViewModel) {
        super.onError(request, apiViewModel);
        String error;
        // A null custom message falls back to a fixed text, so the thrown text is never "ExError
        // -> null".
        if (getCustomMessage() != null) {
            error = getCustomMessage();
        } else {
            error = "通信发生异常了！";
        }
        // Produces text such as "ExError -> timeout" when the message was "timeout"; base handling
        // has already run before this throw.
        ToolException.throwExceptionOnUIThread(key() + " -> " + error);
    }
}
