/*
 * Starts an in-app WeChat payment and reports its outcome through returnResult from the PayModule
 * base. pay parses the order JSON into a PayReq, checks that the app is installed and supports the
 * API, and resets the static CILPayEngine.mWxPayErrorCode to the no-result value before sending
 * the request. onResume later reads that same static code and maps it to success, cancel or fail,
 * so pay has to run before the activity resumes.
 */
package com.brarenor.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.brarenor.activity.PayModule;
import com.brarenor.engine.CILPayEngine;
import com.brarenor.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WXModule extends PayModule {

    /**
     * These are the values of CILPayEngine.mWxPayErrorCode that onResume recognises. The value
     * -200 is set by pay itself and means no result has arrived yet.
     */
    private static final int WX_USER_PAY_SUCCESS = 0;
    private static final int WX_USER_PAY_ERROR = -1;
    private static final int WX_USER_PAY_CANCEL = -2;
    private static final int WX_USER_NOPAY = -200;

    public static String getVersion() {
        return "1.0.0";
    }

    /**
     * Returns true only when both the install check and the API support check pass.
     */
    private static boolean isWXAppInstalledAndSupported(Context context, IWXAPI api) {
        return api.isWXAppInstalled() && api.isWXAppSupportAPI();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("opp", "onResume " + CILPayEngine.mWxPayErrorCode);
        // A code of -1, or any value not listed, falls to default. For example, -1 gives
        // returnResult("fail", "pay fail").
        switch (CILPayEngine.mWxPayErrorCode) {
            case WX_USER_PAY_SUCCESS:
                returnResult("success", "pay success");
                break;
            case WX_USER_NOPAY:
                // no payment result reported yet
                break;
            case WX_USER_PAY_CANCEL:
                returnResult("cancel", "user cancel operation");
                break;
            default:
                returnResult("fail", "pay fail");
                break;
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void pay(Activity activity, String orderNo, String outOrderNo, String params) {
        super.pay(activity, orderNo, outOrderNo, params);
        // An empty base-class parameter ends the call with a fail result before params is parsed.
        if (mParameter.isEmpty()) {
            returnResult("fail", "merchant parameter error");
        } else {
            try {
                JSONObject payObject = new JSONObject(params);
                IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, payObject.getString("appid"));
                WXPayEntryActivity.APP_ID = payObject.getString("appid");
                // If the app is missing or does not support the API, this shows a toast and
                // returns a fail result, so no app is registered and no request is sent.
                if(!isWXAppInstalledAndSupported(mActivity, msgApi))
                {
                    Toast.makeText(mActivity,"You did not install the WeChat！",Toast.LENGTH_SHORT).show();
                    returnResult("fail", "You did not install the WeChat");
                    return;
                }

                msgApi.registerApp(payObject.getString("appid"));
                // After this reset, each onResume reports nothing until the code changes from
                // -200.
                CILPayEngine.mWxPayErrorCode = WX_USER_NOPAY;

                PayReq request = new PayReq();
                request.appId = payObject.getString("appid");
                request.partnerId =payObject.getString("partnerid") ;
                request.prepayId = payObject.getString("prepayid");
                request.nonceStr = payObject.getString("noncestr");
                request.timeStamp =  payObject.getString("timestamp");
                request.packageValue =  payObject.getString("package");
                request.sign =  payObject.getString("sign") ;

                Log.e("WXModule", request.toString());
                msgApi.sendReq(request);
            } catch (Exception e) {
                e.printStackTrace();
                returnResult("fail", "merchant parameter error");
            }
        }
    }
}
