/*
 * Receives WeChat open SDK callbacks. It registers the app id, passes both the launching intent
 * and later intents to the API, and logs requests and responses. Share responses are only logged;
 * login responses are logged and close the activity.
 */
package com.zalnonex.app.pandah4a.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zalnonex.app.pandah4a.app.AppContext;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity  extends Activity implements IWXAPIEventHandler {

	private IWXAPI wxAPI;

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The third argument turns on the SDK's signature check. onNewIntent depends on wxAPI
		// being assigned here first.
		this.wxAPI = WXAPIFactory.createWXAPI(this,
				AppContext.getWxAppId(), true);
		this.wxAPI.registerApp(AppContext.getWxAppId());
		this.wxAPI.handleIntent(getIntent(), this);
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A reused activity receives later intents here, so they go through the same handler as
		// the first one.
		this.wxAPI.handleIntent(intent, this);
		Log.i("wxlog", "WXEntryActivity onNewIntent");
	}

	public void onReq(BaseReq baseReq) {
        Log.i("wxlog","WXEntryActivity onReq:"+baseReq);
	}

	public void onResp(BaseResp baseResp) {
		if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) { // 微信分享
            Log.i("wxlog", "微信分享操作.....");
		}else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) { // 微信登录
            Log.i("wxlog", "微信登录操作.....");
			SendAuth.Resp resp = (SendAuth.Resp) baseResp;
			// Only login responses finish the activity; share responses leave it open.
			finish();
		}
	}
}
