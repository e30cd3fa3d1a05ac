/*
 * Error for missing data: the message is wrapped in a NullPointerException as the raw cause, and
 * on handling it throws again on the UI thread after the base processing.
 */
package com.zalnonex.app.pandah4a.base.net.error;

import com.zalnonex.app.pandah4a.base.net.error.base.BaseNetError;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;
import com.ixrotix.panda.android.lib.tool.ToolException;

/**
 * 空数据错误，处理时在 UI 线程抛出异常
 *
 */
public class NullError extends BaseNetError {
    public NullError(String errorMessage) {
        super(new NullPointerException(errorMessage));
    }

    @Override
    public String key() {
        return "NullError";
    }

    @Override
    public void onError(BaseRequest<?> request, IApiViewModel apiViewModel) {
        super.onError(request, apiViewModel);

        // getMessage is taken from the base error; the thrown text is prefixed with the key, as in
        // "NullError -> <message>".
        ToolException.throwExceptionOnUIThread(key() + " -> " + getMessage());
    }
}
