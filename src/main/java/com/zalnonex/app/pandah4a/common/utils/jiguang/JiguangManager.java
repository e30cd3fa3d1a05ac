package com.zalnonex.app.pandah4a.common.utils.jiguang;

import com.zalnonex.app.pandah4a.common.utils.jiguang.listener.JiguangListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 极光推送通知的分发：JPushReceiver 收到通知时，通知已注册的页面。
 */
public class JiguangManager {

    private static JiguangManager manager;

    private final List<JiguangListener> mListeners = new ArrayList<>();

    public static JiguangManager getInstance() {
        if (manager == null) {
            synchronized (JiguangManager.class) {
                if (manager == null) {
                    manager = new JiguangManager();
                }
            }
        }
        return manager;
    }

    /**
     * 注册监听
     */
    public void addListener(JiguangListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * 解绑监听
     */
    public void removeListener(JiguangListener listener) {
        mListeners.remove(listener);
    }

    /**
     * 收到通知：按注册顺序通知每个监听（复制一份，监听里解绑不影响本次分发）
     */
    public void handleNotificationReceived() {
        for (JiguangListener listener : new ArrayList<>(mListeners)) {
            listener.onPushReceived();
        }
    }
}
