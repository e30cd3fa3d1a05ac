package com.zalnonex.app.pandah4a.common.utils.jiguang;

import android.content.Context;

/**
 * 极光别名绑定的结果处理：MyJPushMsgReceiver 收到别名操作回调后，经由 JPushUtils 记录或重试。
 */
final class JPushAliasHelper {

    private JPushAliasHelper() {
    }

    static String getRegistrationId(Context context) {
        return JPushUtils.getRegistrationID(context);
    }

    /**
     * 本次绑定已有结果（成功，或失败后等待重试）：不再算作正在绑定，同一别名可以再次设置。
     */
    static void setRetryBind(boolean retry) {
        JPushUtils.setBindingStatus(false);
    }

    /**
     * 待绑定的别名；来自极光回调时 10s 后再设置。
     */
    static void setPendingAlias(String alias, boolean isFromJPushCallback) {
        JPushUtils.setAlias(alias, isFromJPushCallback);
    }

    /**
     * 已绑定的别名，存在本地
     */
    static void setBoundAlias(String alias) {
        JPushUtils.setBindAlias(alias);
    }
}
