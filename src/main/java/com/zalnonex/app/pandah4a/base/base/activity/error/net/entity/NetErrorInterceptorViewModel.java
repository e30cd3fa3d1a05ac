package com.zalnonex.app.pandah4a.base.base.activity.error.net.entity;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.common.arouter.interceptor.entity.DefaultInterceptorViewParams;

/**
 * The net error page's view model: the page keeps no data of its own, it only reads its params
 * (the next page to open once the network is back).
 */
public class NetErrorInterceptorViewModel extends BaseActivityViewModel<DefaultInterceptorViewParams> {

    public NetErrorInterceptorViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
