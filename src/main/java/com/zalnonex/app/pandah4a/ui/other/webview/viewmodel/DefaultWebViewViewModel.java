/*
 * Binds the generic web view model to the plain WebViewViewParams type and hands the saved state
 * unchanged to the parent.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;

public class DefaultWebViewViewModel extends WebViewViewModel<WebViewViewParams> {

    public DefaultWebViewViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
