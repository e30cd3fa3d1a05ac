/*
 * Handles WeChat callbacks on top of ShareSDK's WeChat handler activity. onCreate registers the
 * app id and passes the launching intent to the WeChat API, which calls back into onResp and, for
 * messages, into onGetMessageFromWXReq or onShowMessageFromWXReq. In onResp, a response whose
 * state equals the thirdLogin key is packed into a ThirdLoginUtils.Result, sent as a local
 * broadcast with action "wx", and the activity closes. A response with any other state is only
 * logged.
 */
package com.zalnonex.app.pandah4a.wxapi;

import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.ThirdLoginUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class SharesdkWXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    /**
     * Read once when the class is initialised, so AppContext must already be able to supply the
     * id.
     */
    private static final String WX_APPID = AppContext.getWxAppId();
    /**
     * Only responses whose state equals this value are broadcast.
     */
    public static final String KEY_THIRD_LOGIN = "thirdLogin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IWXAPI chatUtils_iwxapi = WXAPIFactory.createWXAPI(this, WX_APPID);
        chatUtils_iwxapi.registerApp(WX_APPID);
        chatUtils_iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The response is read as an auth response: state and code come from the cast object,
        // while errCode, errStr and type come from the base response.
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        final String state = resp.state;
        final int errorCode = baseResp.errCode;
        LogUtils.logFormat(this, "onResp", "state:" + state + "|errorCode:" + errorCode + "|type:" + baseResp.getType());
        // A null or empty state ends handling after the log line, with no broadcast and no finish.
        if (TextUtils.isEmpty(state)) {
            return;
        }

        if (state.equals(KEY_THIRD_LOGIN)) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
            final Intent intent = new Intent();
            intent.setAction("wx");

            ThirdLoginUtils.Result result = new ThirdLoginUtils.Result();
            switch (errorCode) {
                // Success is reported as state 1 carrying the auth code. Every other outcome is
                // reported as state 2 with an empty code and the WeChat error text.
                case BaseResp.ErrCode.ERR_OK: {
                    final String code = resp.code;
                    result.setState(1);
                    result.setCode(code);
                    Bundle b = new Bundle();
                    // The result is stored under the key "object", which a receiver has to use to
                    // read it back.
                    b.putSerializable("object", result);
                    intent.putExtras(b);
                    break;
                }
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // Cancel, send failure, denial and any unlisted code all share this branch.
                default: {
                    result.setState(2);
                    result.setCode("");
                    result.setDesc(baseResp.errStr);
                    Bundle b = new Bundle();
                    b.putSerializable("object", result);
                    intent.putExtras(b);
                    finish();
                    break;
                }
            }
            // LocalBroadcastManager delivers only to receivers registered in this process for
            // action "wx".
            broadcastManager.sendBroadcast(intent);
            finish();
        }
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        //从微信主动发给第三方（PANDAH4A）的消息回调
        //先将应用拉起
        Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(iLaunchMyself);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        //显示微信传来的扩展信息
        if (msg != null && msg.mediaObject != null && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
