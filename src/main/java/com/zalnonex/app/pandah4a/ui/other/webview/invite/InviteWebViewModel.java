/*
 * Backs the invite web page as a BaseActivityViewModel typed with InviteWebViewParams, passing the
 * SavedStateHandle straight to the base class and adding no state of its own.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.invite;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.other.webview.invite.entity.InviteWebViewParams;

/**
 * 邀请页面 view model
 */
public class InviteWebViewModel extends BaseActivityViewModel<InviteWebViewParams> {

    public InviteWebViewModel(SavedStateHandle handle) {
        super(handle);
    }
}
