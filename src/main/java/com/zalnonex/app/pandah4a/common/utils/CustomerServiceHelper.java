package com.zalnonex.app.pandah4a.common.utils;

import android.app.Activity;

/**
 * The older screens' entry to the Qiyu customer-service session, one shared instance. Every open
 * goes through {@link CustomerServiceUtils}, which shows the "system busy" toast when the session
 * screen does not open; the unread count is the SDK's.
 */
public class CustomerServiceHelper {

    private static final CustomerServiceHelper INSTANCE = new CustomerServiceHelper();

    private CustomerServiceHelper() {
    }

    public static CustomerServiceHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the session from the default consulting source.
     */
    public boolean open(Activity activity) {
        return CustomerServiceUtils.showOfSource(activity);
    }

    public boolean openChat(Activity activity) {
        return open(activity);
    }

    public boolean startCustomerService(Activity activity) {
        return open(activity);
    }

    public boolean startDefaultChat(Activity activity) {
        return open(activity);
    }

    /**
     * Opens the session with source as the page the consultation comes from (e.g. "[订单编号]").
     */
    public boolean startChat(Activity activity, String source) {
        return CustomerServiceUtils.showOfSource(activity, source);
    }

    public boolean openWithOrder(Activity activity, String source) {
        return startChat(activity, source);
    }

    public int getUnreadCount() {
        return CustomerServiceUtils.getUnreadCount();
    }
}
