/*
 * Sends a share request to WeChat through the Tencent open SDK, driven entirely by the fields of a
 * WeChatShareBuilder. executeShare checks that WeChat is installed and picks an image source. For
 * a remote image it loads the picture on an I/O thread and then returns to the main thread, and
 * every path ends in performShare. performShare builds a media object chosen by shareType and
 * wraps it in a message with a JPEG thumbnail shrunk to a size cap. It then picks the scene and
 * calls sendReq. Failures are never thrown to the caller; they go to the builder's listener
 * through callShareResultOnError, and one IWXAPI instance is created lazily and kept for the
 * helper's lifetime.
 */
package com.ixrotix.panda.android.lib.share.wechat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ixrotix.panda.android.lib.share.base.consts.CommonShareErrorEnum;
import com.ixrotix.panda.android.lib.share.base.entity.ShareResultModel;
import com.ixrotix.panda.android.lib.share.base.error.ShareException;
import com.ixrotix.panda.android.lib.share.base.tool.ToolShareBitmap;
import com.ixrotix.panda.android.lib.share.wechat.consts.WeChatShareErrorEnum;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

// 微信分享类
public class WeChatShareHelper {
  // 公众条分享图片缩略图大小 限定32K以内
  private static final int COMMON_IMAGE_MAX_SIZE = 32 * 1024;
  /**
   * Created on the first getWxApi call and reused afterwards, so it keeps the context and app id
   * of the first share.
   */
  private IWXAPI wxApi;

  /**
   * Image sources are tried in a fixed order: local file path, then URL, then a supplied Bitmap,
   * then none; only the first non-empty one is used. Only the URL case is asynchronous, so that
   * request may be sent after this method returns.
   */
  public void executeShare(WeChatShareBuilder shareBuilder) {
    boolean isWxInstall = getWxApi(shareBuilder.context, shareBuilder.wechatAppId).isWXAppInstalled();
    if (!isWxInstall) {
      callShareResultOnError(shareBuilder, new ShareException(WeChatShareErrorEnum.NO_WECHAT_APP));
    } else {
      // Returns the instance cached by the install check above; it is registered with the app id
      // again on every share.
      IWXAPI wxApi = getWxApi(shareBuilder.context, shareBuilder.wechatAppId);
      wxApi.registerApp(shareBuilder.wechatAppId);
      if (!TextUtils.isEmpty(shareBuilder.imagePath)) {
        // decodeFile yields null when the file cannot be decoded; performShare then treats it as
        // having no image, so the thumbnail falls back to the app icon and an image share (102)
        // reports IMAGE_IS_EMPTY.
        Bitmap localImage = BitmapFactory.decodeFile(shareBuilder.imagePath);
        performShare(localImage, wxApi, shareBuilder);
      } else if (!TextUtils.isEmpty(shareBuilder.imageUrl)) {
        doImageUrlShare(shareBuilder, wxApi);
      } else if (shareBuilder.imageBitmap != null) {
        performShare(shareBuilder.imageBitmap, wxApi, shareBuilder);
      } else {
        // With no image, non-image shares still get the app icon as their thumbnail.
        performShare(null, wxApi, shareBuilder);
      }
    }
  }

  /**
   * Loads the image URL off the main thread and hands the result to performShare on the main
   * thread.
   */
  private void doImageUrlShare(final WeChatShareBuilder shareBuilder, final IWXAPI wxApi) {
    ObservableOnSubscribe<Bitmap> observableOnSubscribe = new ObservableOnSubscribe<Bitmap>() {

      @Override
      public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
        Bitmap bitmap = ToolShareBitmap.convertUrl2Bitmap(shareBuilder.imageUrl);
        if (bitmap != null) {
          e.onNext(bitmap);
        } else {
          // A failed download falls back to the app icon, so the share still proceeds; the stream
          // errors out only when the icon is also unavailable.
          bitmap = getAppIcon(shareBuilder.context);
          if (bitmap != null) {
            e.onNext(bitmap);
          } else {
            e.onError(new ShareException(CommonShareErrorEnum.IMAGE_LINK_IS_ERROR));
          }
        }
      }
    };

    // subscribeOn puts the download on the io scheduler wherever it appears in the chain, while
    // observeOn moves both callbacks to the main thread.
    Observable.create(observableOnSubscribe).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribe(new Consumer<Bitmap>() {
          @Override
          public void accept(Bitmap bitmap) {
            performShare(bitmap, wxApi, shareBuilder);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            // The cast relies on the error being the ShareException emitted in subscribe.
            callShareResultOnError(shareBuilder, (ShareException) throwable);
          }
        });
  }

  /**
   * preBitmap may be null; it serves both as the image body for type 102 and as the thumbnail
   * source.
   */
  private void performShare(Bitmap preBitmap, IWXAPI wxApi, WeChatShareBuilder shareBuilder) {
    WXMediaMessage.IMediaObject mediaObject = createMediaObject(shareBuilder, preBitmap);
    // The creators report a specific error before returning null, so a null object here makes the
    // listener also receive REQUIRED_PARAM_LACK.
    if (mediaObject != null) {
      // checkArgs is the SDK's own validation of the object's fields; a failure becomes
      // SHARE_PARAMS_ERROR and nothing is sent.
      if (mediaObject.checkArgs()) {
        WXMediaMessage msg = createWxMediaMessage(preBitmap, shareBuilder, mediaObject);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = shareBuilder.getTransaction();
        req.message = msg;
        // Type 106, the mini program object, always goes to the chat session scene, whatever the
        // platform.
        if (106 == shareBuilder.shareType) {
          req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
          // 平台 2 发送到会话，其他发送到朋友圈
          req.scene = shareBuilder.platform != 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        }
        // The boolean returned by sendReq is not examined here.
        wxApi.sendReq(req);
      } else {
        callShareResultOnError(shareBuilder, new ShareException(CommonShareErrorEnum.SHARE_PARAMS_ERROR));
      }
    } else {
      callShareResultOnError(shareBuilder, new ShareException(WeChatShareErrorEnum.REQUIRED_PARAM_LACK));
    }
  }

  private WXMediaMessage createWxMediaMessage(Bitmap preBitmap, WeChatShareBuilder shareBuilder,
      WXMediaMessage.IMediaObject mediaObject) {
    WXMediaMessage msg = new WXMediaMessage(mediaObject);
    msg.title = shareBuilder.title;
    msg.description = shareBuilder.desc;
    // A null image falls back to the app icon with a 64 KB cap; if the icon cannot be loaded, the
    // message is sent without thumbData.
    if (preBitmap != null) {
      setNormalThumb(shareBuilder, preBitmap, msg);
    } else {
      setAppIconToThumb(shareBuilder, msg);
    }
    return msg;
  }

  private void setAppIconToThumb(WeChatShareBuilder shareBuilder, WXMediaMessage msg) {
    Bitmap thumbBitmap = getAppIcon(shareBuilder.context);
    if (thumbBitmap != null) {
      msg.thumbData = bitmap2Bytes(thumbBitmap, 64 * 1024);
    }
  }

  /**
   * The byte cap depends on shareType: 128 KB for 106, 64 KB for 102 and the 32 KB common cap
   * otherwise.
   */
  private void setNormalThumb(WeChatShareBuilder shareBuilder, Bitmap preBitmap, WXMediaMessage msg) {
    long bitmapBytesMaxSize;
    if (106 == shareBuilder.shareType) {
      bitmapBytesMaxSize = 128 * 1024;
    } else if (102 == shareBuilder.shareType) {
      bitmapBytesMaxSize = 64 * 1024;
    } else {
      bitmapBytesMaxSize = COMMON_IMAGE_MAX_SIZE;
    }
    msg.thumbData = bitmap2Bytes(preBitmap, bitmapBytesMaxSize);
  }

  /**
   * Maps shareType codes 101 to 106 to text, image, music, video, webpage and mini program
   * objects; any other code reports SHARE_TYPE_NOT_SUPPORT and returns null.
   */
  private WXMediaMessage.IMediaObject createMediaObject(WeChatShareBuilder shareBuilder, Bitmap preBitmap) {
    WXMediaMessage.IMediaObject mediaObject = null;
    switch (shareBuilder.shareType) {
      case 101:
        mediaObject = createWXTextObject(shareBuilder);
        break;
      case 102:
        mediaObject = createWXImageObject(shareBuilder, preBitmap);
        break;
      case 103:
        mediaObject = createWXMusicObject(shareBuilder);
        break;
      case 104:
        mediaObject = createWXVideoObject(shareBuilder);
        break;
      case 105:
        mediaObject = createWebpageObject(shareBuilder);
        break;
      case 106:
        mediaObject = createMiniProgramObject(shareBuilder);
        break;
      default:
        callShareResultOnError(shareBuilder, new ShareException(CommonShareErrorEnum.SHARE_TYPE_NOT_SUPPORT));
        break;

    }
    return mediaObject;
  }

  private WXWebpageObject createWebpageObject(WeChatShareBuilder shareBuilder) {
    WXWebpageObject mediaObject = null;
    if (TextUtils.isEmpty(shareBuilder.webUrl)) {
      callShareResultOnError(shareBuilder, new ShareException(CommonShareErrorEnum.WEBPAGE_IS_EMPTY));
    } else {
      mediaObject = new WXWebpageObject(shareBuilder.webUrl);
    }
    return mediaObject;
  }

  private WXImageObject createWXImageObject(WeChatShareBuilder shareBuilder, Bitmap preBitmap) {
    WXImageObject mediaObject = null;
    if (preBitmap == null) {
      callShareResultOnError(shareBuilder, new ShareException(CommonShareErrorEnum.IMAGE_IS_EMPTY));
    } else {
      mediaObject = new WXImageObject(preBitmap);
    }
    return mediaObject;
  }

  private WXMusicObject createWXMusicObject(WeChatShareBuilder shareBuilder) {
    WXMusicObject mediaObject = null;
    if (TextUtils.isEmpty(shareBuilder.musicUrl)) {
      callShareResultOnError(shareBuilder, new ShareException(CommonShareErrorEnum.MUSIC_IS_EMPTY));
    } else {
      mediaObject = new WXMusicObject();
      mediaObject.musicUrl = shareBuilder.musicUrl;
    }
    return mediaObject;
  }

  private WXVideoObject createWXVideoObject(WeChatShareBuilder shareBuilder) {
    WXVideoObject mediaObject = null;
    if (TextUtils.isEmpty(shareBuilder.videoUrl)) {
      callShareResultOnError(shareBuilder, new ShareException(CommonShareErrorEnum.VIDEO_IS_EMPTY));
    } else {
      mediaObject = new WXVideoObject();
      mediaObject.videoUrl = shareBuilder.videoUrl;
    }
    return mediaObject;
  }

  private WXTextObject createWXTextObject(WeChatShareBuilder shareBuilder) {
    WXTextObject mediaObject = null;
    if (TextUtils.isEmpty(shareBuilder.desc)) {
      callShareResultOnError(shareBuilder, new ShareException(CommonShareErrorEnum.TEXT_IS_EMPTY));
    } else {
      // The desc field doubles as the text body, and createWxMediaMessage also copies it into the
      // message description.
      mediaObject = new WXTextObject(shareBuilder.desc);
    }
    return mediaObject;
  }

  /**
   * Returns true when any of the id, path or web URL is empty, so true means the parameters are
   * incomplete.
   */
  private boolean checkMiniProgramParams(WeChatShareBuilder shareBuilder) {
    return TextUtils.isEmpty(shareBuilder.miniProgramId) || TextUtils.isEmpty(shareBuilder.miniProgramPath)
        || TextUtils.isEmpty(shareBuilder.webUrl);
  }

  private WXMiniProgramObject createMiniProgramObject(final WeChatShareBuilder shareBuilder) {
    WXMiniProgramObject mediaObject = null;
    if (checkMiniProgramParams(shareBuilder)) {
      callShareResultOnError(shareBuilder, new ShareException(WeChatShareErrorEnum.MINI_PROGRAM_PARAM_REQUIRED));
    } else {
      mediaObject = new WXMiniProgramObject();
      // webUrl is required alongside the id and path and becomes the object's webpageUrl.
      mediaObject.webpageUrl = shareBuilder.webUrl;
      mediaObject.miniprogramType = shareBuilder.miniProgramType;
      mediaObject.userName = shareBuilder.miniProgramId;
      mediaObject.path = shareBuilder.miniProgramPath;
    }
    return mediaObject;
  }

  /**
   * Drawable转Bitmap
   * <p>
   *
   * @param drawable drawable
   *
   * @return bitmap
   */
  private Bitmap drawable2Bitmap(final Drawable drawable) {
    if (drawable == null) return null;
    // An existing bitmap is returned as is, not copied, so the caller shares it with the drawable.
    if (drawable instanceof BitmapDrawable
        && ((BitmapDrawable) drawable).getBitmap() != null) {
      return ((BitmapDrawable) drawable).getBitmap();
    }
    Bitmap bitmap;
    // Drawables without an intrinsic size get a 1 by 1 bitmap; opaque ones use RGB_565, others
    // ARGB_8888 to keep alpha.
    if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      bitmap = Bitmap.createBitmap(1, 1,
          drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
    } else {
      bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
          drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
    }
    Canvas canvas = new Canvas(bitmap);
    // Bounds must match the canvas, otherwise the drawable would draw at whatever bounds it had
    // before.
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  /**
   * 获取App的icon
   * <p>
   *
   * @param context 上下文
   *
   * @return bitmap
   */
  private Bitmap getAppIcon(Context context) {
    String packageName = context.getPackageName();
    if (TextUtils.isEmpty(packageName)) {
      return null;
    }
    try {
      PackageManager pm = context.getPackageManager();
      // Flag 0 requests no extra package data; only applicationInfo is needed for the icon.
      PackageInfo pi = pm.getPackageInfo(packageName, 0);
      return pi == null ? null : drawable2Bitmap(pi.applicationInfo.loadIcon(pm));
    } catch (PackageManager.NameNotFoundException e) {
      // A missing package is logged and treated as having no icon.
      e.printStackTrace();
    }
    return null;
  }

  // Bitmap转byte[]
  private byte[] bitmap2Bytes(Bitmap bitmap, long bitmapBytesMaxSize) {
    // Re-encodes as JPEG from quality 100 down in steps of 5 until the bytes fit the cap. For
    // example, a 90 KB result against a 64 KB cap is retried at 95, 90 and so on. At most 20
    // retries occur, and if quality 0 still exceeds the cap, those oversized bytes are returned
    // anyway.
    if (bitmap == null) {
      return null;
    }
    // 初始化质量
    int quality = 100;
    // 初始化输出流
    ByteArrayOutputStream baoStream = new ByteArrayOutputStream();
    // 压缩图片，将压缩后的数据存放到baoStream中
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baoStream);
    // 循环判断压缩后图片是否大于指定最大大小，大于则继续压缩，质量降到0为止
    while (baoStream.toByteArray().length > bitmapBytesMaxSize && quality > 0) {
      // 重置baoStream即清空baoStream
      baoStream.reset();
      // 每次减少5%的比按
      quality -= 5;
      // 按quality压缩，把压缩后的数据存放到baoStream中
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baoStream);
    }
    // Each loop check copies the buffer through toByteArray; this final copy is what the message
    // carries.
    return baoStream.toByteArray();
  }

  private void callShareResultOnError(WeChatShareBuilder shareBuilder, ShareException exception) {
    // Without a listener, errors are dropped silently; otherwise the result model carries
    // platform, shareType and status code 2 plus the error's display message.
    if (shareBuilder.onShareListener != null) {
      ShareResultModel shareResultModel = new ShareResultModel(shareBuilder.platform, shareBuilder.shareType, 2);
      shareResultModel.setResultMessage(exception.getShareError().getShowMessage());
      shareBuilder.onShareListener.onShareResult(shareResultModel);
    }
  }

  private IWXAPI getWxApi(Context context, String wechatAppId) {
    if (wxApi == null) {
      // Later calls with a different context or app id still get this first instance.
      wxApi = createWxApi(context, wechatAppId);
    }
    return wxApi;
  }

  private IWXAPI createWxApi(Context context, String wechatAppId) {
    // The third argument turns on the SDK's signature checking.
    IWXAPI wxApi = WXAPIFactory.createWXAPI(context, wechatAppId, true);
    wxApi.registerApp(wechatAppId);
    return wxApi;
  }
}
