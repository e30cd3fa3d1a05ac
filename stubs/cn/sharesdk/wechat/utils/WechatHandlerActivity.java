// Stand-in for MobTech ShareSDK (vendor repository only, not on Maven Central).
// The screen WeChat opens in the app; no WeChat message ever arrives here.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
