package com.zalnonex.app.pandah4a.common.utils;

import android.app.Activity;

import com.white.lib.utils.CallPhoneUtil;

/**
 * desc   : 拨打电话（有 CALL_PHONE 权限直接拨打，否则先申请权限，被拒时打开拨号盘），见 {@link CallPhoneUtil}
 */
public final class PhoneCallUtils {

    private PhoneCallUtils() {
    }

    public static void call(Activity activity, String phone) {
        CallPhoneUtil.call(activity, phone);
    }

    public static void callPhone(Activity activity, String phone) {
        CallPhoneUtil.call(activity, phone);
    }
}
