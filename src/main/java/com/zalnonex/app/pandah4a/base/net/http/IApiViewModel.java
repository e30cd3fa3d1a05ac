/*
 * Lets network code push view actions into a ViewModel's LiveData; callViewAction posts setValue
 * onto the main handler, because LiveData.setValue must run on the main thread, and it does
 * nothing when the model is null.
 */
package com.zalnonex.app.pandah4a.base.net.http;

import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.net.action.IViewAction;
import com.ixrotix.panda.android.lib.tool.other.MainHandler;

import message.MessageHandler;
import net.jalvovia.ViewActionHost;

/**
 * 用于绑定和操作ViewModel接口相关类。
 */
public interface IApiViewModel extends ViewActionHost {

    static void callViewAction(IApiViewModel apiViewModel, final IViewAction action) {
        if (apiViewModel == null) {
            return;
        }
        MainHandler.Companion.get().post(() -> apiViewModel.getViewAction().setValue(action));
    }

    MutableLiveData<MessageHandler> getViewAction();

}
