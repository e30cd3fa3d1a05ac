package com.zalnonex.app.pandah4a.support.router.home;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.advert.AppStartupHelper;

/**
 * 回首页：首页已在栈中时退回到它，否则新开首页并清空其余页面（见 {@link AppStartupHelper}）。
 */
public final class HomeNavigator {

    private HomeNavigator() {
    }

    /**
     * 回到首页并切到第一个 tab（同 {@link AppStartupHelper#goHomeTabFirst(IBaseView)}）
     */
    public static void toHome(@NonNull IBaseView<?> baseView) {
        AppStartupHelper.goHomeTabFirst(baseView);
    }

    /**
     * 退回首页，停在原来的 tab（同 {@link AppStartupHelper#goHomeContainer(IBaseView)}）
     */
    public static void backToHome(@NonNull IBaseView<?> baseView) {
        AppStartupHelper.goHomeContainer(baseView);
    }
}
