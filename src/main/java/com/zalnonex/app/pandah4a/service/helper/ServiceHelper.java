/*
 * Turns a Retrofit response or failure into calls on a DefaultServiceListener, reading the
 * server's JSON envelope of resultCode, result and reason. A success code calls onSuccess then
 * onFinish; any other code first goes to onFailure-free handling through onOther, and if that
 * returns false it may open login and show the reason as a dialog or toast, then calls
 * onUnSuccessFinish and onFinish. Failures and empty bodies call onFailure, onUnSuccessFinish and
 * onFinish. Listeners that are not DefaultServiceListener, including null, get nothing. In debug
 * builds exceptions from this handling propagate; otherwise they are caught and turned into a
 * toast.
 */
package com.zalnonex.app.pandah4a.service.helper;

import androidx.fragment.app.FragmentManager;
import androidx.annotation.StringRes;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.white.lib.utils.ToastUtil;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

import retrofit2.Response;

public class ServiceHelper {

    /**
     * Keys of the JSON envelope each response body is read with; a missing key makes get return
     * null, so any following getAs call throws.
     */
    public static final String PARAM_CODE = "resultCode";
    public static final String PARAM_DATA = "result";
    public static final String PARAM_REASON = "reason";
    public static final String PARAM_NOWTIME = "nowTime";

    /**
     * 拦截登录
     *
     * @param resultCode
     * @param listener
     */
    private static void interceptLogin(int resultCode, DefaultServiceListener listener) {
        // Runs only after onOther declined the result; both the listener opt-in and the
        // not-logged-in code are required, and loginBackType is passed to
        // ActivityJumpUtils.actLogin with the current activity.
        if (listener.isInterceptLogin()
                && resultCode == ServiceResultCode.UN_LOGIN) {
            int loginBackType = listener.loginBackType();
            ActivityJumpUtils.actLogin(App.getInstance().getCurrentActivity(), loginBackType);
        }
    }

    /**
     * 显示网络dialog
     *
     * @param content
     */
    private static void showDialog(String content) {
        // The dialog is shown through App's fragment manager, so callers need not supply one.
        FragmentManager fragmentManager = App.getInstance().getFragmentManager();
        NormalDialogFactory.getNormalDialogOneBtn()
                .setContentText(content)
                .show(fragmentManager);
    }

    public static void showService(Response<JsonObject> response) {
        if (response != null) {
            // Logs status code, error body and body separately; a null value is logged as the text
            // null through String.valueOf.
            LogUtils.log(String.valueOf(response.code()));
            LogUtils.log(String.valueOf(response.errorBody()));
            LogUtils.log(String.valueOf(response.body()));
        } else {
            LogUtils.log("response is null");

        }

    }

    /**
     * 显示toast
     *
     * @param msgId
     */
    private static void toast(DefaultServiceListener listener, @StringRes int msgId) {
        // Every toast path ends here or in the String overload, so isShowMsg returning false
        // silences all toasts for that listener.
        if (listener.isShowMsg()) {
            ToastUtil.show(msgId);
        }
    }

    /**
     * 显示toast
     *
     * @param msg
     */
    private static void toast(DefaultServiceListener listener, String msg) {
        if (listener.isShowMsg()) {
            ToastUtil.show(msg);
        }
    }

    /**
     * 显示toast
     *
     * @param msgId
     */
    private static void toast(ServiceListener listener, @StringRes int msgId) {
        // Listeners of any other type never show a toast.
        if (listener instanceof DefaultServiceListener) {
            toast((DefaultServiceListener) listener, msgId);
        }
    }

    /**
     * DefaultServiceListener - 调用失败
     *
     * @param defaultServiceListener
     * @param throwable
     */
    private static void useDefaultServiceListener(DefaultServiceListener defaultServiceListener,
                                                  Throwable throwable) {
        if (defaultServiceListener != null) {
            // The stack trace is printed only in the debug environment; the listener callbacks
            // below run in every environment.
            if (AppContext.isDebudEnv()) {
                throwable.printStackTrace();
            }

            // Callback order onFailure, onUnSuccessFinish, onFinish matches the non-success
            // response path, so onFinish comes last.
            defaultServiceListener.onFailure(throwable);
            defaultServiceListener.onUnSuccessFinish();
            defaultServiceListener.onFinish();

            // In useServiceListener this busy-system toast is followed by the network-error toast,
            // so one failure can request two toasts.
            toast(defaultServiceListener, R.string.系统繁忙请稍后再试);
        }
    }

    /**
     * DefaultServiceListener - 处理结果
     *
     * @param defaultServiceListener
     * @param response
     */
    private static void useDefaultServiceListener(DefaultServiceListener defaultServiceListener,
                                                  Response<JsonObject> response) {
        if (defaultServiceListener != null) {
            // Logging happens before the body is read, so even responses that later throw are
            // logged.
            showService(response);
            JsonObject resultJson = response.body();
            if (resultJson != null) {
                // A missing resultCode yields null from get, so getAsInt throws; outside debug
                // that exception is caught in useServiceListener and becomes the busy-system
                // toast, with no listener callback.
                int resultCode = resultJson.get(PARAM_CODE).getAsInt();
                JsonElement resultData = resultJson.get(PARAM_DATA);
                switch (resultCode) {
                    case ServiceResultCode.SUCCESS:
                        // Only success skips onUnSuccessFinish; the whole envelope is passed with
                        // the result element for callers that need other keys such as nowTime.
                        defaultServiceListener.onSuccess(resultCode, resultData, resultJson);
                        defaultServiceListener.onFinish();
                        break;
                    default:
                        // onOther returning true means the listener handled the code itself, which
                        // skips login interception, message display and the debug trace, but
                        // onUnSuccessFinish and onFinish still run.
                        if (!defaultServiceListener.onOther(resultCode, resultData, resultJson)) {
                            interceptLogin(resultCode, defaultServiceListener);

                            switch (resultCode) {
                                // An empty-data code shows no message at all.
                                case ServiceResultCode.DATA_EMPTY:
                                    break;
                                default:
                                    // 如果没有被拦截获取服务器错误消息并显示
                                    String reason = resultJson.get(PARAM_REASON).getAsString();
                                    // Only a non-empty reason is shown; a missing reason key would
                                    // already have thrown on the line above.
                                    if (!TextUtils.isEmpty(reason)) {
                                        // showNormalDialog decides per code between a one-button
                                        // dialog and a toast; the toast still depends on isShowMsg
                                        // while the dialog does not.
                                        if (defaultServiceListener.showNormalDialog(resultCode)) {
                                            showDialog(reason);
                                        } else {
                                            toast(defaultServiceListener, reason);
                                        }
                                    }
                                    break;
                            }

                            if (AppContext.isDebudEnv()) {
                                // The exception is only created for its printed stack trace and is
                                // never thrown.
                                new Exception("返回值不是1000").printStackTrace();
                            }
                        }
                        defaultServiceListener.onUnSuccessFinish();
                        defaultServiceListener.onFinish();
                        break;
                }
            } else {
                // An empty body, as Retrofit gives for a non-2xx status whose content sits in
                // errorBody, is reported as a NullPointerException through onFailure.
                defaultServiceListener.onFailure(new NullPointerException("resultJson is null"));
                defaultServiceListener.onUnSuccessFinish();
                defaultServiceListener.onFinish();
                toast(defaultServiceListener, R.string.系统繁忙请稍后再试);
            }
        }
    }

    public static void useServiceListener(ServiceListener listener, Throwable throwable) {
        // Null and non-Default listeners fall through without any callback or toast.
        if (listener instanceof DefaultServiceListener) {
            if (AppContext.isDebudEnv()) {
                useDefaultServiceListener((DefaultServiceListener) listener, throwable);
                toast(listener, R.string.网络异常请稍后再试);
            } else {
                // Outside debug, an exception thrown during handling, including from listener
                // callbacks, is swallowed and replaced by the network-error toast.
                try {
                    useDefaultServiceListener((DefaultServiceListener) listener, throwable);
                    toast(listener, R.string.网络异常请稍后再试);

                } catch (Exception e) {
                    toast(listener, R.string.网络异常请稍后再试);
                }
            }
        }
    }

    public static void useServiceListener(ServiceListener listener, Response<JsonObject> response) {
        if (listener instanceof DefaultServiceListener) {
            // In debug, exceptions such as a missing resultCode escape to the caller instead of
            // being caught.
            if (AppContext.isDebudEnv()) {
                useDefaultServiceListener((DefaultServiceListener) listener, response);
            } else {
                try {
                    useDefaultServiceListener((DefaultServiceListener) listener, response);
                } catch (Exception e) {
                    // A caught exception can leave the listener without onFinish, since the
                    // callbacks after the failing point do not run.
                    toast(listener, R.string.系统繁忙请稍后再试);
                }
            }
        }
    }
}
