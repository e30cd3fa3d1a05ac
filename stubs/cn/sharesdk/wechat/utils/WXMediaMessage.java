// Stand-in for MobTech ShareSDK (vendor repository only, not on Maven Central).
// A message WeChat hands to the app: title, description and its media object.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;
}
