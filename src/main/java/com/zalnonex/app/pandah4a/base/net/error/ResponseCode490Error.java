/*
 * Error built from an HTTP response that keeps only the status code; on handling, a code of 490
 * posts a server-busy message to the view, and any other code gets only the base handling.
 */
package com.zalnonex.app.pandah4a.base.net.error;

import com.zalnonex.app.pandah4a.base.net.action.MessageAction;
import com.zalnonex.app.pandah4a.base.net.error.base.BaseNetError;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;

import retrofit2.Response;

/**
 * 这个是统一的、响应的和返回结果的错误（可能需要在网络层统一处理）
 *
 */
public class ResponseCode490Error extends BaseNetError {
    private final int code;

    public ResponseCode490Error(Response<?> response) {
        super(new IllegalStateException("通信错误！response.code：" + response.code()));
        // Only the int is kept, not the Response, so a later check cannot read headers or body.
        this.code = response.code();
    }

    @Override
    public String key() {
        return "ResponseCode490Error";
    }

    @Override
    public void onError(BaseRequest<?> request, IApiViewModel apiViewModel) {
        super.onError(request, apiViewModel);
        // Any code other than 490 shows nothing to the user; for example, 500 runs only
        // super.onError.
        if (this.code == 490) {
            String errorMsg = "Server is busy！[490]";
            IApiViewModel.callViewAction(apiViewModel, new MessageAction(errorMsg));
        }
    }
}
