// Stand-in for the JPush (Jiguang) push SDK (not served on Maven Central).
// No push server is reached: registration answers no token (an empty registration id), and the
// alias and opened-notification reports are kept, not sent.
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class JPushInterface {

    private static String alias;
    private static final List<String> OPENED = new ArrayList<>();

    private JPushInterface() {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static String getAlias() {
        return alias;
    }

    public static void reportNotificationOpened(Context context, String msgId) {
        synchronized (OPENED) {
            OPENED.add(msgId);
        }
    }
}
