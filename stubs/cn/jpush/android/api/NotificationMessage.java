// Stand-in for the JPush (Jiguang) push SDK (not served on Maven Central).
// A notification the push service shows.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {

    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
