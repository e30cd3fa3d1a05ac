/*
 * Receives WeChat payment results. On creation and on each new intent it passes the intent to the
 * WeChat SDK, which calls back onResp. That callback records the payment error code where the
 * payment engine and a key-value store can read it, then closes the activity.
 */
package com.zalnonex.app.pandah4a.ui.other.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brarenor.engine.CILPayEngine;
import com.zalnonex.app.pandah4a.base.manager.KeyValueManager;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.getInstance().getWxAppId());
        wxApi.registerApp(AppConfig.getInstance().getWxAppId());
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets a reused instance hand the newest result to the SDK,
        // not the one it was first launched with.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        PayResp payResp = ((PayResp) baseResp);

        // 5 is the WeChat pay command type
        if (payResp.getType() == 5) {
            CILPayEngine.mWxPayErrorCode = payResp.errCode;
            if (StringUtils.contains(payResp.extData, "wx_extra_data")) {
                // Only responses whose extra data contains this marker are published under the
                // status key, while the engine's static code is set for every pay response.
                KeyValueManager.getInstance().getValueHolder("key_wx_pay_status", Integer.class).setValue(payResp.errCode);
            }
        }

        // The activity finishes after any response, whether or not it is a pay response.
        finish();
    }
}
