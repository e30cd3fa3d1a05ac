/*
 * Keeps one push alias bound both in the JPush SDK and on the app's server, and avoids repeated or
 * overlapping binds. init must run first; until then mContext is null, so the stored alias and the
 * registration id both read as empty. setAlias compares the requested alias with the one saved
 * under "alias" in SPUtil, then either posts a delete, queues MSG_SET_ALIAS on a main-thread
 * Handler, or does nothing. The handler calls the SDK, and requestBindAlias then sends the
 * registration id and alias to the server, saving the alias only on success. isBinding and
 * mPreAlias, reset through setBindingStatus, block a second request for an alias that is already
 * being set.
 */
package com.zalnonex.app.pandah4a.common.utils.jiguang;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.white.lib.utils.SPUtil;

public class JPushUtils {

    static final String TAG = "JPushUtils";
    static Context mContext;
    /**
     * getHandler creates this lazily on the main looper. Alias sets and deletes share it, so one
     * removeCallbacksAndMessages call cancels both kinds of pending work.
     */
    static Handler mHandler;

    static final int MSG_SET_ALIAS = 101;
    static final int JPUSH_SEQUENCE = 102;

    /**
     * The handler sets this true when it starts a bind, and only setBindingStatus(false) clears
     * it.
     */
    static boolean isBinding = false;
    /**
     * Guards requestBindAlias so only one server bind is in flight; calls made while it is true
     * are dropped, not queued.
     */
    static boolean isRequestBindAlias = false;
    static String mPreAlias;

    public static void init(Context context) {
        // Storing the application context rather than the given one keeps an activity out of this
        // static field.
        mContext = context.getApplicationContext();
    }

    public static void clearAlias() {
        LogUtils.logFormat(TAG, "clearAlias", "清空别名");
        setAlias("");
    }

    public static String getBindAlias() {
        if (mContext == null) {
            return "";
        }
        return SPUtil.getInstance(mContext).getString("alias", "");
    }

    public static void setBindAlias(String alias) {
        if (mContext != null) {
            SPUtil.getInstance(mContext).putString("alias", alias);
        }
    }

    private static Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    String alias = (String) msg.obj;
                    switch (msg.what) {
                        case MSG_SET_ALIAS:
                            // 调用 Handler 来异步设置别名
                            isBinding = true;
                            LogUtils.logFormat(TAG, "handleMessage", "Set alias in handler.");
                            JPushInterface.setAlias(mContext, JPUSH_SEQUENCE, alias);
                            // The server bind is sent right after the SDK call, without waiting
                            // for the SDK's result.
                            requestBindAlias(getRegistrationID(), alias);
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        return mHandler;
    }

    /**
     * 设置别名
     *
     * @param alias 别名
     */
    public static void setAlias(String alias) {
        setAlias(alias, false);
    }

    public static void setAlias(String alias, boolean isFromJPushCallback) {
        LogUtils.logFormat(TAG, "bindAlias", "准备设置别名>>>alias:" + alias);
        String curAlias = getBindAlias();
        if (alias == null) {
            alias = "";
        }
        if (TextUtils.isEmpty(alias)) {
            if (!TextUtils.isEmpty(curAlias)) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        JPushInterface.deleteAlias(mContext, JPUSH_SEQUENCE);
                    }
                };
                // Drops any pending set or delete so only the latest request runs; a call from the
                // JPush callback waits 10 s before deleting.
                getHandler().removeCallbacksAndMessages(null);
                if (isFromJPushCallback) {
                    LogUtils.logFormat(TAG, "bindAlias", "删除别名，本次方法调用来自极光回调");
                    getHandler().postDelayed(runnable, 1000 * 10);// 延迟
                } else {
                    LogUtils.logFormat(TAG, "bindAlias", "删除别名");
                    getHandler().post(runnable);
                }
            } else {
                LogUtils.logFormat(TAG, "bindAlias", "不删除别名，别名已经为空");
            }
            return;
        }

        String message = "[curAlias]" + curAlias + "---[alias]" + alias + "---[mPreAlias]" + mPreAlias + "---[isFromJPushCallback]" + isFromJPushCallback + "---[isBinding]" + isBinding;

        String msg;
        // Example: with "a" stored, setAlias("b") from app code with isBinding false sets
        // mPreAlias to "b" and queues the bind. A second setAlias("b") after the handler has run,
        // but before setBindingStatus(false), is skipped.
        if (!curAlias.equals(alias)) {// 需要绑定的和当前的不相等，则需要绑定
            getHandler().removeCallbacksAndMessages(null);
            if (isFromJPushCallback) {// 需要绑定的和当前的不相等，本次是回调，延迟10s设置
                msg = "设置别名，本次方法调用来自极光回调>>>" + message;
                // mHandler is non-null here because getHandler() has already run on the line
                // above.
                getHandler().sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 10000);// 移除未执行的设置命令，10s后再设置
            } else if (isBinding && alias.equals(mPreAlias)) {
                msg = "不设置别名，当前正在设置别名且需要设置的别名与正在设置的别名一致>>>" + message;
            } else {
                msg = "设置别名，正在请求设置别名>>>" + message;
                mPreAlias = alias;
                getHandler().sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
            }
        } else {
            msg = "不设置别名，当前别名与需要设置的别名一致>>>" + message;
        }
        LogUtils.logFormat(TAG, "bindAlias", msg);
    }

    public static void setBindingStatus(boolean status) {
        isBinding = status;
        if (!isBinding) {
            mPreAlias = null;
        }
    }

    /**
     * 绑定别名
     *
     * @param registerID 极光的registerID
     * @param alias      别名
     */
    private static void requestBindAlias(String registerID, final String alias) {
        // Skips when the registration id is not yet known, when the alias is empty, or when the
        // saved value already equals this alias.
        if (TextUtils.isEmpty(registerID) || TextUtils.isEmpty(alias) || getBindAlias().equals(alias)) {
            LogUtils.logFormat(TAG, "requestBindAlias", "如果registrationId为空，alias为空，当前设置的别名与将要设置的别名一致>>>其中一个为true");
            return;
        }

        if (!isRequestBindAlias) {
            LogUtils.logFormat(TAG, "requestBindAlias", "请求接口绑定别名");
            isRequestBindAlias = true;
            App.getService().getHayaService().bindAlias(registerID, alias, new DefaultServiceListener(false, false) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    isRequestBindAlias = false;
                }

                @Override
                public void onSuccess(int what, JsonElement result) {
                    super.onSuccess(what, result);
                    // The alias is saved only after the server accepts it, so a failed bind keeps
                    // the old value and a later setAlias tries again.
                    setBindAlias(alias);
                }
            });
        }
    }

    public static String getRegistrationID() {
        if (mContext == null) {
            return "";
        }
        return JPushInterface.getRegistrationID(mContext);
    }

    /**
     * Unlike the no-argument form, this works before init with any non-null context.
     */
    public static String getRegistrationID(Context context) {
        if (context == null) {
            return "";
        }
        return JPushInterface.getRegistrationID(context);
    }
}
