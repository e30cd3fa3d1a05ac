package com.zalnonex.app.pandah4a.common.utils;

import android.app.Activity;
import android.content.Context;

import com.zalnonex.app.pandah4a.R;
import com.white.lib.utils.ToastUtil;

public class CustomerServiceUtils {

    public static void initialize(Context context) {
        QiyuUtils.init(context);
    }

    /**
     * 打开会话界面 (默认从咨询地点进入)
     */
    public static boolean showOfSource(Activity activity) {
        // A null url is passed through to the two-argument overload.
        boolean result = showOfSource(activity, null);
        if (!result) {
            ToastUtil.show(R.string.系统繁忙请稍后再试);
        }
        return result;
    }

    /**
     * 客服登出，在需要的时候，做退出登录处理就可以
     */
    public static void logout() {
        // Only ends the customer-service session; the app login is not affected.
        QiyuUtils.logout();
    }

    /**
     * 打开会话界面
     *
     * @param activity
     * @param url      页面URL
     * @return 是否打开会话界面
     */
    public static boolean showOfSource(Activity activity, String url) {
        // Callers get false when the session screen does not open, and a toast is shown as well.
        boolean opened = QiyuUtils.showOfSource(activity, url);
        if (!opened) {
            ToastUtil.show(R.string.系统繁忙请稍后再试);
        }
        return opened;
    }

    public static int getUnreadCount() {
        return QiyuUtils.getUnreadCount();
    }

    public static boolean notificationEntrance(Activity activity) {
        return QiyuUtils.notificationEntrance(activity);
    }
}
