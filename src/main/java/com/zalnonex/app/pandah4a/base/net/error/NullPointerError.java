/*
 * Network error built from a text message wrapped in a NullPointerException; its onError runs the
 * base handling and then shows a toast.
 */
package com.zalnonex.app.pandah4a.base.net.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.zalnonex.app.pandah4a.base.net.error.base.BaseNetError;
import com.ixrotix.panda.android.lib.tool.ToastUtils;
import app.request.BaseRequest;
import net.jalvovia.ViewActionHost;

/**
 * 空指针错误
 */
public class NullPointerError extends BaseNetError {

    public NullPointerError(@NonNull String msg) {
        super(new NullPointerException(msg));
    }

    @NonNull
    @Override
    public String key() {
        return "NullError";
    }

    @WorkerThread
    @Override
    public void onError(@NonNull BaseRequest<?> request, @Nullable ViewActionHost viewActionHost) {
        super.onError(request, viewActionHost);
        // The toast text is the key, an arrow, then getMessage(), e.g. "NullError -> " followed by
        // that message.
        ToastUtils.show(key() + " -> " + getMessage());
    }
}
