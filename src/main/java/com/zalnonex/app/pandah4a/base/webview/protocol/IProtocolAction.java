package com.zalnonex.app.pandah4a.base.webview.protocol;

import androidx.annotation.NonNull;

public interface IProtocolAction {

    /**
     * logout
     *
     * @param action callback name of the h5 request
     */
    void requestLogout(@NonNull String action);

}
