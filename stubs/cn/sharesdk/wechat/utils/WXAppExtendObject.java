// Stand-in for MobTech ShareSDK (vendor repository only, not on Maven Central).
// App-specific extra information WeChat hands to the app.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
    public String filePath;
}
