// Stand-in for the Qiyu (NetEase) customer-service SDK (com.qiyukf.unicorn is not served on Maven Central).
// No service desk is reached, so no message ever arrives: the unread count stays 0 and the
// registered listeners are kept but never called.
package com.qiyukf.unicorn.api;

import java.util.ArrayList;
import java.util.List;

public final class Unicorn {

    private static final List<UnreadCountChangeListener> LISTENERS = new ArrayList<>();

    private Unicorn() {
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        synchronized (LISTENERS) {
            if (add) {
                if (!LISTENERS.contains(listener)) {
                    LISTENERS.add(listener);
                }
            } else {
                LISTENERS.remove(listener);
            }
        }
    }

    public static int getUnreadCount() {
        return 0;
    }
}
