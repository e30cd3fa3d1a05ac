/*
 * Network error carrying a caller-supplied message: getCustomMessage returns it, and onError runs
 * the base handling and then shows a toast of the key with that message.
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
 * 自定义文本错误
 */
public class CustomMessageError extends BaseNetError {
	private String errorMsg;

    public CustomMessageError(@Nullable Throwable throwable, @Nullable String errorMsg) {
		super(throwable);
        this.errorMsg = errorMsg;
	}

	@Nullable
	@Override
	protected String getCustomMessage() {
		return errorMsg;
	}

	@NonNull
	@Override
	public String key() {
		return "ExError";
	}

	@WorkerThread
	@Override
	public void onError(@NonNull BaseRequest<?> request, @Nullable ViewActionHost viewActionHost) {
		super.onError(request, viewActionHost);
        // A null message falls back to a fixed text, so the toast reads "ExError -> " followed by
        // that text. An empty string is not null, so it is kept as is.
        String msg = getCustomMessage() != null ? getCustomMessage() : "通信发生异常了！";
        ToastUtils.show(key() + " -> " + msg);
	}
}
