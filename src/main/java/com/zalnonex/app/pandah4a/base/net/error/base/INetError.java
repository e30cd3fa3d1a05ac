/*
 * Contract for a handler that reacts to a failed request, identified by a string key.
 */
package com.zalnonex.app.pandah4a.base.net.error.base;

import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;

public interface INetError {

    String key();

    void onError(BaseRequest<?> request, IApiViewModel apiViewModel);

}
