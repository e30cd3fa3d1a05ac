/*
 * Broadcast receiver that switches on the JPush intent action. Registration, custom messages and
 * connection changes are only logged. A received notification logs its title, alert and extras and
 * then notifies JiguangManager, and an opened notification launches HomePagerActivity carrying the
 * push extras. Unknown actions are logged and otherwise ignored.
 */
package com.zalnonex.app.pandah4a.common.utils.jiguang;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonex.app.pandah4a.ui.homepager.activity.HomePagerActivity;

import com.zalnonex.app.pandah4a.common.utils.LogUtils;

/**
 * 极光推送广播接收主要代码
 */
public class JPushReceiver extends BroadcastReceiver {
    /**
     * Looked up lazily on the first onReceive and kept for the life of this receiver instance.
     */
    private NotificationManager notificationManager;

    /**
     * Reads the three JPush extras from the bundle for logging before handing off to the
     * JiguangManager singleton.
     */
    private void logNotification(Bundle bundle) {
        LogUtils.e("JPushUtils", " title : " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        LogUtils.e("JPushUtils", " message : " + bundle.getString("cn.jpush.android.ALERT"));
        LogUtils.e("JPushUtils", " extras : " + bundle.getString("cn.jpush.android.EXTRA"));

        JiguangManager.getInstance().handleNotificationReceived();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == notificationManager) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        LogUtils.e("JPushUtils", "极光推送:" + intent.getAction());

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            LogUtils.e("JPushUtils", "JPush用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            LogUtils.e("JPushUtils", "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

            LogUtils.e("JPushUtils", "接受到推送下来的通知");
            logNotification(bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

            LogUtils.e("JPushUtils", "用户点击打开了通知,通知内容：" + bundle.getString("cn.jpush.android.EXTRA"));

            Intent intent1 = new Intent(context, HomePagerActivity.class);
            intent1.putExtras(bundle);
            //CLEAR_TOP 回到已经打开过的Activity
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
            // The bundle is passed both as extras and as the start options argument.
            context.startActivity(intent1, bundle);

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {

            // The connection state comes from a boolean extra that defaults to false when absent.
            LogUtils.e("JPushUtils", "极光连接改变" + "[connected]" + intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false));
        } else {
            LogUtils.e("JPushUtils", "Unhandled intent - " + intent.getAction());
        }
    }

}
