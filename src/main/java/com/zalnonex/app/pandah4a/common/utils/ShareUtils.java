/*
 * Shares a web page in two ways. shareWX2 and shareWXl build a WeChat SDK request and send it
 * through the caller's IWXAPI. The shareWx overloads pass the fields to ShareSDK's OnekeyShare
 * panel through a lazily created singleton. That singleton holds the only listener, and each
 * shareWx call sets it before share reads it. getThumbData re-encodes a bitmap as JPEG bytes,
 * lowering quality to try to get under 32768 bytes.
 */
package com.zalnonex.app.pandah4a.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.zalnonex.app.pandah4a.app.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

public class ShareUtils {
  private static ShareUtils utils;


  private ShareUtils() {
  }

  /**
   * Appends the current millisecond time to the type, so requests made in different milliseconds
   * get different transaction ids. A null type gives the bare timestamp.
   */
  private static String buildTransaction(final String type) {
    return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
  }

  private static ShareUtils getInstance() {
    if (utils == null) {
      synchronized (ShareUtils.class) {
        // This second null test inside the lock stops two threads that both passed the outer test
        // from each creating an instance.
        if (utils == null) {
          utils = new ShareUtils();
        }
      }
    }
    return utils;
  }

  private static byte[] getThumbData(Bitmap bitmap) {
    BitmapFactory.Options opt = new BitmapFactory.Options();
    opt.inSampleSize = 2;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // The loop below first re-encodes at 100, then 90, 80 and so on. It stops once the bytes fit
    // in 32768 or the counter reaches 10, so the lowest quality written is 20 and the result can
    // still be over the limit.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
    int options = 100;
    while (baos.toByteArray().length > 32768 && options != 10) {
      baos.reset();
      bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
      options -= 10;
    }
    // The bitmap is recycled here, so the caller must not draw or reuse it afterwards.
    bitmap.recycle();
    byte[] thumbData = baos.toByteArray();
    try {
      baos.close();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return thumbData;
  }

  private PlatformActionListener platformActionListener;

  /**
   * Returns this so the call can chain straight into share. A null argument clears any listener
   * left on the shared instance by an earlier call.
   */
  private ShareUtils setPlatformActionListener(PlatformActionListener platformActionListener) {
    this.platformActionListener = platformActionListener;
    return this;
  }

  private void share(Context context, String titleName, String url, String content, String img, String pageUrl, String desc, String sourceName, String sourceUrl) {
    OnekeyShare oks = new OnekeyShare();
    oks.setTitle(titleName);
    oks.setTitleUrl(url);
    oks.setText(content);
    oks.setImageUrl(img);
    oks.setUrl(pageUrl);
    oks.setComment(desc);
    oks.setSite(sourceName);
    oks.setSiteUrl(sourceUrl);
    if (platformActionListener != null) {
      oks.setCallback(platformActionListener);
    }

    oks.show(context);
  }

  /**
   * Sends to the WeChat timeline scene. titleName and desc must be non-null, and an empty one is
   * replaced by a fixed default name. bytesIcon is used as the thumbnail as given.
   */
  public static void shareWX2(String titleName, String desc, byte[] bytesIcon, String pageUrl, IWXAPI api) {
    WXWebpageObject webpage = new WXWebpageObject();
    webpage.webpageUrl = pageUrl;
    WXMediaMessage msg = new WXMediaMessage(webpage);
    if (titleName.equals("")) {
      titleName = "HungryPanda";
    }
    msg.title = titleName;

    if (desc.equals("")) {
      desc = "HungryPanda";
    }
    msg.description = desc;
    msg.thumbData = bytesIcon;

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = buildTransaction("webpage");
    req.message = msg;
    req.scene = SendMessageToWX.Req.WXSceneTimeline;
    api.sendReq(req);
  }

  /**
   * Builds the same request as shareWX2, but targets the chat-session scene instead of the
   * timeline.
   */
  public static void shareWXl(String titleName, String desc, byte[] bytesIcon, String pageUrl, IWXAPI api) {
    WXWebpageObject webpage = new WXWebpageObject();
    webpage.webpageUrl = pageUrl;
    WXMediaMessage msg = new WXMediaMessage(webpage);
    if (titleName.equals("")) {
      titleName = "HungryPanda";
    }
    msg.title = titleName;

    if (desc.equals("")) {
      desc = "HungryPanda";
    }
    msg.description = desc;
    msg.thumbData = bytesIcon;

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = buildTransaction("webpage");
    req.message = msg;
    req.scene = SendMessageToWX.Req.WXSceneSession;
    api.sendReq(req);
  }

  public static void shareWx(String titleName, String content, String img, String url) {
    // The null listener also wipes out any listener set by an earlier call.
    shareWx(titleName, content, img, url, null);
  }

  public static void shareWx(String titleName, String content, String img, String url, PlatformActionListener listener) {
    // Uses the application context and passes empty strings for title URL, comment, site and site
    // URL. url becomes the page link through setUrl.
    ShareUtils.getInstance().setPlatformActionListener(listener).share(App.getInstance(), titleName, "", content, img, url, "", "", "");
  }
}
