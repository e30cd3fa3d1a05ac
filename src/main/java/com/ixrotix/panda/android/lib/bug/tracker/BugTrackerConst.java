/*
 * Shared string keys for message, app country code and device id entries.
 */
package com.ixrotix.panda.android.lib.bug.tracker;

public interface BugTrackerConst {
    String KEY_USER_SINGLE_MESSAGE = "single_msg";
    String KEY_APP_COUNTRY_CODE = "app_country_code";
    String KEY_APP_DEVICE_ID = "app_device_id";
}
