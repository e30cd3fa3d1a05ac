/*
 * Routes a login response back into InputCodeLoginViewModel. Successful and failed responses both
 * go into the same loginInfo LiveData, so observers must check the bean itself. A thrown error
 * first posts its message to errorMessage and then lets the base class handle it.
 */
package com.zalnonex.app.pandah4a.ui.account.login.code;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;

import net.jalvovia.ViewActionHost;

class LoginInfoObserver extends LoadingObserver<LoginInfoBean> {

    final InputCodeLoginViewModel viewModel;

    LoginInfoObserver(InputCodeLoginViewModel viewModel, ViewActionHost host, boolean isShowError, boolean isSilence) {
        super(host, isShowError, isSilence);

        this.viewModel = viewModel;
    }

    @Override
    protected void onSuccess(@NonNull LoginInfoBean data) {
        viewModel.getLoginInfo().setValue(data);
    }

    @Override
    protected void onErrors(Throwable e) {
        viewModel.getErrorMessage().setValue(e.getMessage());
        super.onErrors(e);
    }

    @Override
    protected void onFailure(@NonNull LoginInfoBean fail) {
        viewModel.getLoginInfo().setValue(fail);
    }
}
