/*
 * Route interceptor that blocks paths in the app config's English-unsupported list, comparing them
 * case-insensitively. For a blocked path it posts a toast on the scheduler and interrupts the
 * route. When ViewNavigator.shouldUseFallback() is true, every route continues unchecked.
 */
package com.zalnonex.app.pandah4a.base.common.arouter.interceptor;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import scheduler.TaskScheduler;

import com.white.lib.utils.ToastUtil;

import app.flags.ActivityStack;

import app.navigation2.ViewNavigator;

import app.resources3.StringIds;

import app.util3.AppEnvUtil;

public class EnglishUnSupportActivityInterceptor extends BaseRouteInterceptor implements IInterceptor {

    private boolean isPathUnsupported(@NonNull Postcard postcard) {
        return AppEnvUtil.getAppConfig().getEnglishUnSupportActivityPath().stream()
                          .anyMatch(path -> StringUtils.equalsIgnoreCase(path, postcard.getPath()));
    }

    /**
     * The toast is shown only if the top activity is not destroyed, since it runs later on the
     * scheduler and the activity may be gone by then.
     */
    private void showUnsupportedTip() {
        Activity activeActivity = ActivityStack.getInstance().getTopActivity();
        if (isActivityValid(activeActivity)) {
            ToastUtil.show(StringIds.en_english_un_support_tip);
        }
    }

    private void showTipAndProceed(@NonNull Postcard postcard, @NonNull InterceptorCallback callback) {
        // The tip is posted rather than shown inline, and the route is interrupted either way, so
        // the target page never opens.
        TaskScheduler.Companion.getInstance().post(this::showUnsupportedTip);
        abort(postcard, callback);
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (ViewNavigator.shouldUseFallback()) {
            callback.onContinue(postcard);
        } else if (isPathUnsupported(postcard)) {
            showTipAndProceed(postcard, callback);
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
    }
}
