package com.zalnonex.app.pandah4a.base.webview;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.webview.entity.BaseWebViewViewParams;

public class BaseWebViewViewModel<TParams extends BaseWebViewViewParams> extends BaseActivityViewModel<TParams> {

    public BaseWebViewViewModel(SavedStateHandle savedState) {
        super(savedState);
    }

}
