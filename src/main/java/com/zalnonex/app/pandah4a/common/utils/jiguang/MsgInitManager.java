/*
 * A process-wide singleton that keeps a list of IMsgInitListener objects. When sendBroadCast runs,
 * it calls onReceiveMsgInit on each listener in registration order.
 */
package com.zalnonex.app.pandah4a.common.utils.jiguang;

import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.jiguang.listener.IMsgInitListener;

import java.util.ArrayList;
import java.util.List;

public class MsgInitManager {

    private List<IMsgInitListener> mListeners;

    private static MsgInitManager manager;

    public static MsgInitManager getInstance() {
        if (manager == null) {
            synchronized (MsgInitManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two instances.
                if (manager == null) {
                    manager = new MsgInitManager();
                }
            }
        }
        return manager;
    }

    /**
     * 注册监听
     */
    public void registerListener(IMsgInitListener listener) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        // Duplicates are kept, so a listener registered twice is notified twice.
        mListeners.add(listener);
    }

    /**
     * 发送通知
     */
    public void sendBroadCast() {
        LogUtils.logFormat(this, "sendBroadCast", "通知刷新管理:start");
        if (mListeners != null) {
            int size = mListeners.size();
            for (int i = 0; i < size; i++) {
                mListeners.get(i).onReceiveMsgInit();
                LogUtils.logFormat(this, "sendBroadCast", "listener" + i);
            }
        }
        LogUtils.logFormat(this, "sendBroadCast", "通知刷新管理:end");
    }

    /**
     * 解绑监听
     */
    public void unRegisterListener(IMsgInitListener listener) {
        if (mListeners != null) {
            // Removes only the first matching entry; unregistering before any registration does
            // nothing.
            mListeners.remove(listener);
        }
    }
}
