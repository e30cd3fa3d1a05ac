/*
 * Activity view model for web pages that adds nothing to BaseActivityViewModel. It only ties the
 * params type to WebViewViewParams and passes the saved state through.
 */
package com.zalnonex.app.pandah4a.base.webview;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;

public class BaseWebViewViewModel<TParams extends WebViewViewParams> extends BaseActivityViewModel<TParams> {

    public BaseWebViewViewModel(SavedStateHandle savedState) {
        super(savedState);
    }

}
