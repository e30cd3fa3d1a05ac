/*
 * JPush callback receiver that only acts on alias operation results with sequence number 102; tag
 * and check results are ignored, and registration defers to the superclass. A failed alias
 * operation flags JPushAliasHelper for retry, stores the alias as pending and reports the error
 * code to the server. A success clears the retry flag and records the alias as bound.
 */
package com.zalnonex.app.pandah4a.common.utils.jiguang;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.zalnonex.app.pandah4a.api.ApiManager;
import com.zalnonex.app.pandah4a.common.utils.jiguang.model.JPushLog;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;

import com.zalnonex.app.pandah4a.common.utils.LogUtils;

public class MyJPushMsgReceiver extends JPushMessageReceiver {

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        int errorCode;
        if (102 != jPushMessage.getSequence()) {
            return;
        }
        String alias = jPushMessage.getAlias();
        String tip;
        // Any nonzero error code counts as failure. On success, an empty alias is logged as a
        // cleared alias rather than a bound one.
        if ((errorCode = jPushMessage.getErrorCode()) != 0) {
            JPushAliasHelper.setRetryBind(true);
            JPushAliasHelper.setPendingAlias(alias, true);
            tip = "别名绑定失败. 10s后重新绑定.";
            reportAliasError(context, alias, errorCode);
        } else {
            JPushAliasHelper.setRetryBind(false);
            tip = TextUtils.isEmpty(alias) ? "别名清除成功" : "别名绑定成功";
            JPushAliasHelper.setBoundAlias(alias);
        }
        LogUtils.log(tip);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
    }

    private void reportAliasError(Context context, String alias, int errorCode) {
        // The report carries the registration id, the alias and the error code, serialized to
        // JSON.
        String json = new JPushLog(JPushAliasHelper.getRegistrationId(context), alias, errorCode).toJson();
        ApiManager
                .getInstance()
                .getApiService()
                .reportPushLog(json, new ResponseCallback(false, false));
    }
}
