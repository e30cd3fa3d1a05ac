/*
 * Provides the web view screen's view model by passing the saved state handle to the generic base
 * with WebViewViewParams.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.webview.BaseWebViewViewModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;

public class WebViewViewModel extends BaseWebViewViewModel<WebViewViewParams> {

	public WebViewViewModel(SavedStateHandle stateHandle) {
		super(stateHandle);
	}

}
