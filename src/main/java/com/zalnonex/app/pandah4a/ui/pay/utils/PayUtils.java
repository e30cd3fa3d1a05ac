/*
 * Starts a WeChat app payment from server-issued prepay data. toWXPay is static and needs no
 * instance. It creates an IWXAPI for the configured app id and registers that id. If WeChat is
 * installed, it fills a PayReq from the WeChatPayData fields and sends it; otherwise it shows a
 * toast. The payment result comes back through the WeChat SDK's callback, not as a return value.
 * getInstance keeps a single instance but overwrites the static context and activity on every
 * call.
 */
package com.zalnonex.app.pandah4a.ui.pay.utils;

import android.app.Activity;
import android.content.Context;

import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.model.pay.WeChatPayData;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.white.lib.utils.ToastUtil;

/**
 * @Desc: 支付相关wxutil
 */
public class PayUtils
{
    private static Context mContext;
    private static Activity mActivity;
    private static PayUtils instance;

    private PayUtils()
    {
    }

    public static PayUtils getInstance(Context context)
    {
        if (null == instance)
        {
            instance = new PayUtils();
        }

        mContext = context;
        // The cast throws ClassCastException when a non-Activity context, such as the application
        // context, is passed.
        mActivity = (Activity) mContext;

        return instance;
    }

    public static void toWXPay(Context context, WeChatPayData wxpay)
    {
        // A null wxpay does nothing, not even a toast.
        if (null != wxpay)
        {
            IWXAPI api = WXAPIFactory.createWXAPI(context, AppContext.getWxPayAppId());
            api.registerApp(AppContext.getWxPayAppId());

            boolean wechatInstalled = api.isWXAppInstalled();
            if (wechatInstalled)
            {
                PayReq payReq = new PayReq();
                payReq.appId = AppContext.getWxPayAppId();
                payReq.partnerId = wxpay.getPartnerid();
                payReq.prepayId = wxpay.getPrepayid();
                // Fixed package value that the WeChat SDK expects for app payment requests.
                payReq.packageValue = "Sign=WXPay";
                payReq.nonceStr = wxpay.getNoncestr();
                payReq.timeStamp = wxpay.getTimestamp();
                payReq.sign = wxpay.getSign();
                api.sendReq(payReq);
            } else
            {
                ToastUtil.show("未安装微信");
            }
        }
    }
}
