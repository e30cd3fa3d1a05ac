/*
 * Lets request code push a MessageHandler into a screen's LiveData. postViewAction moves to the UI
 * thread because setValue must run on the main thread, and does nothing when the host is null.
 */
package net.jalvovia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import scheduler.TaskScheduler;

import message.MessageHandler;

/**
 * view action host
 */
public interface ViewActionHost {

    @NonNull
    MutableLiveData<MessageHandler> getViewAction();


    //从主线程中调用
    static void postViewAction(@Nullable ViewActionHost viewActionHost, @NonNull MessageHandler message) {
        if (viewActionHost != null) {
            TaskScheduler.Companion.getInstance().runOnUiThread(() -> viewActionHost.getViewAction().setValue(message));
        }
    }

}
