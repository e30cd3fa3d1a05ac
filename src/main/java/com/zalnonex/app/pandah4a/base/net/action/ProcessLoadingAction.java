/*
 * Shows or hides the process loading indicator on a view's message box. Unlike LoadingAction, it
 * has no cancelable option.
 */
package com.zalnonex.app.pandah4a.base.net.action;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class ProcessLoadingAction implements IViewAction {

    private boolean isShowLoading;

    public ProcessLoadingAction(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
    }

    @Override
    public void call(IBaseView<?> baseView) {
        if (this.isShowLoading) {
            baseView.getMsgBox().showProcessLoading();
        } else {
            baseView.getMsgBox().hideProcessLoading();
        }
    }

}
