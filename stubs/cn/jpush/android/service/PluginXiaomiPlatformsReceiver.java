// Stand-in for the JPush (Jiguang) push SDK (not served on Maven Central).
// The JPush plugin that takes Xiaomi push callbacks; it ignores them.
package cn.jpush.android.service;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class PluginXiaomiPlatformsReceiver extends PushMessageReceiver {
}
