package com.zalnonex.app.pandah4a.common.util;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Shares a web page to WeChat through the given api: to a chat (session) or to Moments (timeline).
 * The message carries the title, the description and the thumbnail bytes, which the caller keeps
 * within WeChat's 32 KB thumbnail limit.
 */
public final class WxShareHelper {

    private WxShareHelper() {
    }

    public static void shareToSession(String title, String description, byte[] thumbData, String url, IWXAPI api) {
        shareWebpage(title, description, thumbData, url, api, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareToTimeline(String title, String description, byte[] thumbData, String url, IWXAPI api) {
        shareWebpage(title, description, thumbData, url, api, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void shareWebpage(String title, String description, byte[] thumbData, String url, IWXAPI api, int scene) {
        WXWebpageObject webpage = new WXWebpageObject(url);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A unique transaction id per request, so WeChat's reply can be told apart.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
