/*
 * View model for the web activity, typed on WebViewViewParams; it adds nothing and only passes the
 * SavedStateHandle on to its base class.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;

public class WebViewModel extends BaseActivityViewModel<WebViewViewParams> {

    public WebViewModel(SavedStateHandle handle) {
        super(handle);
    }
}
