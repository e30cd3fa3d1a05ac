/*
 * Receives WeChat callback intents and routes each one down one of two paths. If
 * Constant.hasSDKWXRunning() is true, the intent goes to the WeChat SDK handler. The payment
 * response's errCode is then turned into a success or failure call on CPayVALLAVIA or CPaySDK, and
 * Constant.isVALLAVIA() picks which one. Otherwise each callback is wrapped in a Bundle and sent as
 * an ordered broadcast, limited to this app's package, tagged with the stage it came from. The api
 * field is set only on the SDK path in onCreate. The activity finishes after any response.
 */
package com.brarador.sdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brarador.sdk.utils.Constant;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import sdk.CPaySDK;

import vallavia.CPayVALLAVIA;

public class SDKWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check is made again in onReq and onResp rather than stored, so each callback follows
        // whatever Constant reports at that moment.
        if (Constant.hasSDKWXRunning()) {
            String appID = Constant.getWXAppId();
            // With a null app id, api stays null, nothing is handled here, and a later onNewIntent
            // takes the broadcast path.
            if (appID != null) {
                api = WXAPIFactory.createWXAPI(this, appID);
                api.handleIntent(getIntent(), this);
            }
        } else {
            // The SDK is not handling WeChat itself: forward the event to the host app
            Bundle bundle = new Bundle();
            bundle.putParcelable("intent", getIntent());
            bundle.putBundle("savedInstanceState", savedInstanceState);
            sendBroadcast("onCreate", bundle);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);

        // The new intent replaces the old one because handleResp reads the extdata extra from
        // activity.getIntent(), which must be the newest callback.
        setIntent(intent);
        // api being non-null means onCreate took the SDK path, so the same path is used for later
        // intents.
        if (api != null) {
            api.handleIntent(intent, this);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("intent", intent);
            sendBroadcast("onNewIntent", bundle);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests are always logged. When the SDK is running they are only logged and not
        // handled.
        Log.e(TAG, req.toString());

        if (!Constant.hasSDKWXRunning()) {
            Bundle bundle = new Bundle();
            req.toBundle(bundle);
            sendBroadcast("onReq", bundle);
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        if (Constant.hasSDKWXRunning()) {
            handleResp(this, resp);
        } else {
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            sendBroadcast("onResp", bundle);
        }

        // The activity finishes after every response, whichever path handled it.
        finish();

    }

    /**
     * errCode 0 leaves result null, which counts as success. Any other code picks a message; for
     * example, -2 gives "user cancel" and leads to onWXPayFailed(id, -2, "user cancel"). The cast
     * fails with ClassCastException if res is not a BaseResp.
     */
    public static void handleResp(Activity activity, Object res) {
        String result = null;
        BaseResp resp = (BaseResp) res;
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        switch (resp.errCode) {
            case -1:
                result = "common error";
                break;
            case -3:
                result = "send failed";
                break;
            case -5:
                result = "unsupported";
                break;
            case -2:
                result = "user cancel";
                break;
            case -4:
                result = "send rejected";
                break;
            case -6:
                result = "sign error";
                break;
            case 0:
                break;
            default:
                result = "unknown error";
                break;
        }
        // The pay handle id comes from the response intent's extra. If that extra is absent, null
        // is passed on as the id.
        String mPayHandleId = activity.getIntent().getStringExtra("_wxapi_payresp_extdata");
        if (result == null) {
            if (Constant.isVALLAVIA()) {
                CPayVALLAVIA.getInstance().onWXPaySuccess(mPayHandleId);
            } else {
                CPaySDK.getInstance().onWXPaySuccess(mPayHandleId);
            }
        } else {
            if (Constant.isVALLAVIA()) {
                CPayVALLAVIA.getInstance().onWXPayFailed(mPayHandleId, resp.errCode, result);
            } else {
                CPaySDK.getInstance().onWXPayFailed(mPayHandleId, resp.errCode, result);
            }
        }
    }

    /**
     * stage names the callback (onCreate, onNewIntent, onReq, onResp) and the payload travels
     * under "object". setPackage means only receivers in this app get it.
     */
    private void sendBroadcast(String stage, Bundle bundle) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("citcon.cupay.wxhandle");
        intent.setPackage(getPackageName());
        intent.putExtra("stage", stage);
        intent.putExtra("object", bundle);
        this.sendOrderedBroadcast(intent, null);
    }
}
