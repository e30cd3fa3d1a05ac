// Stand-in for the JPush (Jiguang) push SDK (not served on Maven Central).
// The JPush plugin that takes Meizu push callbacks; it ignores them.
package cn.jpush.android.service;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

public class PluginMeizuPlatformsReceiver extends MzPushMessageReceiver {
}
