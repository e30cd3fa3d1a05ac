/*
 * Error for a response whose result could not be used; whatever the raw cause, the user sees the
 * same generic localized network error tip, sent to the view after base handling.
 */
package com.zalnonex.app.pandah4a.base.net.error;

import com.zalnonex.app.pandah4a.base.R;
import com.zalnonex.app.pandah4a.base.net.action.MessageAction;
import com.zalnonex.app.pandah4a.base.net.error.base.BaseNetError;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;

/**
 * 返回结果的错误，提示通用的网络错误信息
 *
 */
public class ResponseResultError extends BaseNetError {

    public ResponseResultError(Throwable rawException) {
        super(rawException);
    }

    @Override
    public String key() {
        // The key is "ResultError", not the class name, so any code that matches on keys must use
        // this string.
        return "ResultError";
    }

    @Override
    public String getCustomMessage() {
        // The tip ignores the raw exception; the cause is only kept on the base error, and the
        // user sees the same text every time.
        return ToolAppExt.getAppContext().getResources().getString(R.string.m_base_net_error_tip);
    }

    @Override
    public void onError(BaseRequest<?> request, IApiViewModel apiViewModel) {
        super.onError(request, apiViewModel);
        IApiViewModel.callViewAction(apiViewModel, new MessageAction(getCustomMessage()));
    }
}
