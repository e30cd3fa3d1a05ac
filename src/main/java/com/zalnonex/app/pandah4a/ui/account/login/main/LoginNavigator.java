package com.zalnonex.app.pandah4a.ui.account.login.main;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import login.LoginHelper;

/**
 * Opens the login page (through login.LoginHelper): from a given page, or from the page on top.
 */
public final class LoginNavigator {

    private LoginNavigator() {
    }

    /**
     * Opens the login page from the given page (an open login page is brought to the front).
     */
    public static void toLogin(@NonNull IBaseView<?> baseView) {
        LoginHelper.navigateToLogin(baseView);
    }

    /**
     * Opens the login page from the page on top, unless that is the login page itself.
     */
    public static void toLogin() {
        LoginHelper.redirectToLogin();
    }

    /**
     * Same as {@link #toLogin(IBaseView)}: the page learns the outcome from its activity result.
     */
    public static void startLogin(@NonNull IBaseView<?> baseView) {
        toLogin(baseView);
    }
}
