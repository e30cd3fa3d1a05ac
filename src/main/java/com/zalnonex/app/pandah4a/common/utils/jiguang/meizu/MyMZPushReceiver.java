/*
 * Receiver for the com.meizu push SDK that forwards every callback unchanged to one
 * PluginMeizuPlatformsReceiver. This lets the JPush plugin handle vendor messages, notifications,
 * registration, alias, tag and switch status. The only added behavior is on a notification click,
 * where analytics tracking runs before forwarding.
 */
package com.zalnonex.app.pandah4a.common.utils.jiguang.meizu;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.PluginMeizuPlatformsReceiver;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * @description: 魅族接受推送消息
 */
public class MyMZPushReceiver extends MzPushMessageReceiver {

    /**
     * Created once with the receiver and shared by all callbacks on this instance.
     */
    final PluginMeizuPlatformsReceiver pluginReceiver = new PluginMeizuPlatformsReceiver();

    @Override
    public void onMessage(Context context, String message) {
        pluginReceiver.onMessage(context, message);
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        pluginReceiver.onNotificationArrived(context, mzPushMessage);
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        // The null check guards only the tracking call; the plugin is still called with whatever
        // context and message arrived.
        if (context != null && mzPushMessage != null) {
            // Tracking gets the self-defined content string, title and content, with null for the
            // last argument.
            PushAutoTrackHelper.trackMeizuAppOpenNotification(mzPushMessage.getSelfDefineContentString(),
                    mzPushMessage.getTitle(), mzPushMessage.getContent(), null);
        }
        pluginReceiver.onNotificationClicked(context, mzPushMessage);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        pluginReceiver.onPushStatus(context, pushSwitchStatus);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive is not called, so the raw intent goes only to the plugin and the base
        // class's own handling of it does not run here.
        pluginReceiver.onReceive(context, intent);
    }

    @Override
    public void onRegister(Context context, String s) {
        pluginReceiver.onRegister(context, s);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        pluginReceiver.onRegisterStatus(context, registerStatus);
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        pluginReceiver.onSubAliasStatus(context, subAliasStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        pluginReceiver.onSubTagsStatus(context, subTagsStatus);
    }

    @Override
    public void onUnRegister(Context context, boolean b) {
        pluginReceiver.onUnRegister(context, b);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        pluginReceiver.onUnRegisterStatus(context, unRegisterStatus);
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {
        // Notification builder changes are also delegated, so this class sets no builder options
        // of its own.
        pluginReceiver.onUpdateNotificationBuilder(pushNotificationBuilder);
    }
}
