package com.zalnonex.app.pandah4a.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.wxapi.SharesdkWXEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.Serializable;

/**
 * 第三方登录：微信授权。授权结果由 SharesdkWXEntryActivity 以本地广播（action "wx"，extra "object"）送回。
 */
public class ThirdLoginUtils {

    private static final String ACTION_WX = "wx";

    private static final String KEY_RESULT = "object";

    private static ThirdLoginUtils instance;

    private final Context mContext;

    private BroadcastReceiver mReceiver;

    private ThirdLoginUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ThirdLoginUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ThirdLoginUtils(context);
        }
        return instance;
    }

    /**
     * 微信登录：未安装微信时直接回调失败；否则发起授权（state 为 thirdLogin），等待一次授权结果。
     */
    public void wxLogin(ThirdBindListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppContext.getWxAppId());
        api.registerApp(AppContext.getWxAppId());
        if (!api.isWXAppInstalled()) {
            Result result = new Result();
            result.setState(2);
            result.setCode("");
            result.setDesc(mContext.getString(R.string.un_install_wx));
            listener.onLoginFail(result);
            return;
        }
        register(listener);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = SharesdkWXEntryActivity.KEY_THIRD_LOGIN;
        api.sendReq(req);
    }

    private void register(ThirdBindListener listener) {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);
        if (mReceiver != null) {
            broadcastManager.unregisterReceiver(mReceiver);
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcastManager.unregisterReceiver(this);
                mReceiver = null;
                Result result = (Result) intent.getSerializableExtra(KEY_RESULT);
                if (result != null && result.getState() == 1) {
                    listener.onThirdBindResult(result);
                } else {
                    listener.onLoginFail(result != null ? result : new Result());
                }
            }
        };
        broadcastManager.registerReceiver(mReceiver, new IntentFilter(ACTION_WX));
    }

    public interface ThirdBindListener {

        /**
         * 授权成功，result 带授权 code
         */
        void onThirdBindResult(Result result);

        /**
         * 授权失败或取消，result 带描述
         */
        void onLoginFail(Result result);
    }

    /**
     * 授权结果：state 1 成功（code），2 失败（desc）
     */
    public static class Result implements Serializable {

        private int state;

        private String code;

        private String desc;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
