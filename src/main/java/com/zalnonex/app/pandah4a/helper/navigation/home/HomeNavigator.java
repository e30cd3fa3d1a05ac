package com.zalnonex.app.pandah4a.helper.navigation.home;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.advert.AppStartupHelper;

/**
 * 回到首页: the older pages' way back to the home container. The home page is brought forward
 * (or started afresh when it is not on the stack) on the tab asked for, the first tab unless a tab
 * is named.
 */
public final class HomeNavigator {

    private HomeNavigator() {
    }

    /**
     * Back to home, on its first tab.
     */
    public static void goHome(@NonNull IBaseView<?> baseView) {
        AppStartupHelper.goHomeTabFirst(baseView);
    }

    /**
     * 同 {@link #goHome(IBaseView)}
     */
    public static void toHome(@NonNull IBaseView<?> baseView) {
        goHome(baseView);
    }

    /**
     * 同 {@link #goHome(IBaseView)}
     */
    public static void navigateHome(@NonNull IBaseView<?> baseView) {
        goHome(baseView);
    }

    /**
     * 同 {@link #goHome(IBaseView)}
     */
    public static void backToHome(@NonNull IBaseView<?> baseView) {
        goHome(baseView);
    }

    /**
     * Back to home on the given tab (0 is the first).
     */
    public static void switchTab(@NonNull IBaseView<?> baseView, int tab) {
        AppStartupHelper.goHomeTab(baseView, tab);
    }
}
