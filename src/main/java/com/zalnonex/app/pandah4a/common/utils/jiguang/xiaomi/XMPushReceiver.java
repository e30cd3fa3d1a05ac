/*
 * Receives Xiaomi push callbacks and passes each one, with the same context and message, to a
 * single JPush PluginXiaomiPlatformsReceiver. JPush therefore handles Xiaomi registration results,
 * command results, notifications and pass-through messages. The class holds no other state and
 * adds no logic of its own.
 */
package com.zalnonex.app.pandah4a.common.utils.jiguang.xiaomi;

import android.content.Context;

import cn.jpush.android.service.PluginXiaomiPlatformsReceiver;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XMPushReceiver extends PushMessageReceiver {
    /**
     * One plugin instance per receiver object, shared by all five callbacks.
     */
    final PluginXiaomiPlatformsReceiver pluginReceiver = new PluginXiaomiPlatformsReceiver();

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        pluginReceiver.onCommandResult(context, message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        pluginReceiver.onNotificationMessageArrived(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        pluginReceiver.onNotificationMessageClicked(context, message);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        pluginReceiver.onReceivePassThroughMessage(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        pluginReceiver.onReceiveRegisterResult(context, message);
    }
}
