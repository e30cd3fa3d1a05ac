/*
 * Shows or hides the loading indicator on a view's message box. The one-argument constructor makes
 * the indicator cancelable.
 */
package com.zalnonex.app.pandah4a.base.net.action;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class LoadingAction implements IViewAction {

    private boolean isShowLoading;

    private boolean isLoadingCancelable;

    public LoadingAction(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
        this.isLoadingCancelable = true;
    }

    public LoadingAction(boolean isShowLoading, boolean isLoadingCancelable) {
        this.isShowLoading = isShowLoading;
        this.isLoadingCancelable = isLoadingCancelable;
    }

    @Override
    public void call(IBaseView<?> baseView) {
        if (this.isShowLoading) {
            baseView.getMsgBox().showLoading(isLoadingCancelable);
        } else {
            baseView.getMsgBox().hideLoading();
        }
    }

}
