/*
 * Handles a token failure for a request, with the request URL carried in the exception text.
 * onError first runs the base handling, then records an analytics event on the top screen and logs
 * the user out if logged in. At most once per throttle window, it posts a request for a new login
 * to a background executor.
 */
package com.zalnonex.app.pandah4a.base.net.error;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.zalnonex.app.pandah4a.base.net.error.base.BaseNetError;
import app.flags.ActivityStack;
import app.flags.LoginManager;
import app.qualalix.AppPreferences;
import app.request.BaseRequest;
import net.jalvovia.ViewActionHost;
import scheduler.TaskScheduler;
import inject.InjectionHelper;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * token 失败，尝试重新登录
 */
public class TokenError extends BaseNetError {

    public TokenError(@NonNull BaseRequest<?> request) {
        super(new IllegalStateException("Token error! url:" + request.getUrl()));
    }

    @Nullable
    @Override
    protected String getCustomMessage() {
        return "发生 Token Error 了！";
    }

    @NonNull
    @Override
    public String key() {
        return "TokenError";
    }

    @SuppressLint("CheckResult")
    @WorkerThread
    @Override
    public void onError(@NonNull BaseRequest<?> request, @Nullable ViewActionHost viewActionHost) {
        super.onError(request, viewActionHost);
        sendTokenErrorEvent();
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout(true);
        }

        // 两秒钟内只处理一次
        if (System.currentTimeMillis() - AppPreferences.getInstance().getStartTime() > 2000) {
            AppPreferences.getInstance().recordStartTime();
            TaskScheduler.getBackgroundExecutor().post(() -> {
                if (InjectionHelper.isReady()) {
                    LoginManager.getInstance().notifyLoginRequired();
                }
            });
        }
    }

    private void sendTokenErrorEvent() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // Only an IBaseView that is active and has an analytics object gets the event; any other
        // top activity, or none, is skipped.
        if (activity instanceof IBaseView) {
            IBaseView baseView = (IBaseView) activity;
            if (!baseView.isActive() || baseView.getAnaly() == null) {
                return;
            }
            baseView.getAnaly().trackEvent("token_lose");
        }
    }
}
