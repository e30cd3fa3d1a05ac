/*
 * Backs the topic web page as a BaseActivityViewModel typed with TopicWebViewParams, handing the
 * SavedStateHandle to the base class and keeping no extra state.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.topic;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.other.webview.topic.entity.TopicWebViewParams;

/**
 * 专题页面 view model
 */
public class TopicWebViewModel extends BaseActivityViewModel<TopicWebViewParams> {

    public TopicWebViewModel(SavedStateHandle handle) {
        super(handle);
    }

}
