/*
 * Turns a ShareRequest into a WeChat SDK SendMessageToWX request. share() checks that WeChat is
 * installed, then picks the image source in order: a file decoded from filePath, a bitmap loaded
 * from imageUrl on SchedulerProvider's io scheduler, the request's thumb, or none. sendMessage
 * builds a media object from shareType (101 text, 102 image, 103 music, 104 video, 105 webpage,
 * 106 mini program), validates it, attaches a size-capped JPEG thumbnail, and sends it tagged with
 * the request's transaction id. Failures go to the request's listener, if there is one, as result
 * models with status 2. The IWXAPI is created on first use and cached in this instance.
 */
package share;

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

import com.ixrotix.panda.android.lib.share.base.entity.ShareResultModel;
import com.ixrotix.panda.android.lib.share.base.error.ShareException;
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
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;

import org.jetbrains.annotations.Nullable;

import scheduler.SchedulerProvider;
import com.ixrotix.panda.android.lib.share.base.tool.ToolShareBitmap;
import com.ixrotix.panda.android.lib.share.base.consts.CommonShareErrorEnum;
import com.ixrotix.panda.android.lib.share.wechat.consts.WeChatShareErrorEnum;

public class WeChatSharer {

    /**
     * Cached by getOrCreateApi. Each request subclass builds a new sharer for every share(), so
     * for them this cache lasts one call.
     */
    private IWXAPI wxApi;


    /**
     * With no listener, the error is dropped silently; the message text comes from the exception's
     * share error.
     */
    private void notifyError(ShareRequest shareRequest, ShareException e) {
        if (shareRequest.listener != null) {
            ShareResultModel shareResultModel = new ShareResultModel(shareRequest.scene, shareRequest.shareType, 2);
            shareResultModel.setResultMessage(e.getShareError().getShowMessage());
            shareRequest.listener.onShareResult(shareResultModel);
        }
    }

    /**
     * A mini program needs all three of user name, path and webpage URL; any empty one fails the
     * share.
     */
    private boolean isMiniProgramParamMissing(ShareRequest shareRequest) {
        return TextUtils.isEmpty(shareRequest.miniProgramUserName) ||
                TextUtils.isEmpty(shareRequest.miniProgramPath) ||
                TextUtils.isEmpty(shareRequest.webpageUrl);
    }

    /**
     * Takes the bitmap only for the image type; the other builders read URLs and text from the
     * request.
     */
    private WXMediaMessage.IMediaObject buildMediaObject(ShareRequest shareRequest, Bitmap bitmap) {
        WXMediaMessage.IMediaObject ret = null;
        // Each builder notifies the listener and returns null when its required field is empty.
        switch (shareRequest.shareType) {
            case 101:
                ret = buildTextObject(shareRequest);
                break;
            case 102:
                ret = buildImageObject(shareRequest, bitmap);
                break;
            case 103:
                ret = buildMusicObject(shareRequest);
                break;
            case 104:
                ret = buildVideoObject(shareRequest);
                break;
            case 105:
                ret = buildWebpageObject(shareRequest);
                break;
            case 106:
                ret = buildMiniProgramObject(shareRequest);
                break;
            default:
                // An unknown type returns null, so sendMessage then reports a second error for the
                // same request.
                notifyError(shareRequest, new ShareException(CommonShareErrorEnum.SHARE_TYPE_NOT_SUPPORT));
                break;
        }

        return ret;
    }

    private WXMiniProgramObject buildMiniProgramObject(ShareRequest shareRequest) {
        if (isMiniProgramParamMissing(shareRequest)) {
            notifyError(shareRequest, new ShareException(WeChatShareErrorEnum.MINI_PROGRAM_PARAM_REQUIRED));
            return null;
        } else {
            WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
            wxMiniProgramObject.webpageUrl = shareRequest.webpageUrl;
            wxMiniProgramObject.miniprogramType = shareRequest.miniProgramType;
            wxMiniProgramObject.userName = shareRequest.miniProgramUserName;
            wxMiniProgramObject.path = shareRequest.miniProgramPath;
            return wxMiniProgramObject;
        }
    }

    private WXImageObject buildImageObject(ShareRequest shareRequest, Bitmap imgObj) {
        WXImageObject ret = null;
        // The bitmap is the one that share() or the image loader picked, so a missing image fails
        // here rather than earlier.
        if (imgObj != null) {
            ret = new WXImageObject(imgObj);
        } else {
            notifyError(shareRequest, new ShareException(CommonShareErrorEnum.IMAGE_IS_EMPTY));
        }
        return ret;
    }

    private WXMusicObject buildMusicObject(ShareRequest shareRequest) {
        WXMusicObject ret = null;
        if (TextUtils.isEmpty(shareRequest.musicUrl)) {
            notifyError(shareRequest, new ShareException(CommonShareErrorEnum.MUSIC_IS_EMPTY));
        } else {
            ret = new WXMusicObject();
            ret.musicUrl = shareRequest.musicUrl;
        }
        return ret;
    }

    private WXTextObject buildTextObject(ShareRequest shareRequest) {
        WXTextObject ret = null;
        if (TextUtils.isEmpty(shareRequest.text)) {
            notifyError(shareRequest, new ShareException(CommonShareErrorEnum.TEXT_IS_EMPTY));
        } else {
            ret = new WXTextObject(shareRequest.text);
        }
        return ret;
    }

    private WXVideoObject buildVideoObject(ShareRequest shareRequest) {
        WXVideoObject ret = null;
        if (TextUtils.isEmpty(shareRequest.videoUrl)) {
            notifyError(shareRequest, new ShareException(CommonShareErrorEnum.VIDEO_IS_EMPTY));
        } else {
            ret = new WXVideoObject();
            ret.videoUrl = shareRequest.videoUrl;
        }
        return ret;
    }

    private WXWebpageObject buildWebpageObject(ShareRequest shareRequest) {
        WXWebpageObject ret = null;
        if (TextUtils.isEmpty(shareRequest.webpageUrl)) {
            notifyError(shareRequest, new ShareException(CommonShareErrorEnum.WEBPAGE_IS_EMPTY));
        } else {
            ret = new WXWebpageObject(shareRequest.webpageUrl);
        }
        return ret;
    }

    private IWXAPI createWxApi(Context context, final String appId) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId, true);
        wxApi.registerApp(appId);
        return wxApi;
    }

    /**
     * thumbData holds a separate JPEG encoding of the bitmap, size-capped by attachThumb or
     * attachDefaultThumb.
     */
    private WXMediaMessage buildMessage(Bitmap bitmap, ShareRequest shareRequest, WXMediaMessage.IMediaObject mediaObject) {
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        msg.title = shareRequest.title;
        // The request's text also serves as the description, so a text share carries it in both
        // the object and the description.
        msg.description = shareRequest.text;
        if (bitmap != null) {
            attachThumb(shareRequest, bitmap, msg);
        } else {
            // 如果微信分享的时候没有传Bitmap 那么使用应用默认图标 作为缩略图
            attachDefaultThumb(shareRequest, msg);
        }
        return msg;
    }

    private void shareWithImageLoad(ShareRequest shareRequest, IWXAPI api) {
        // Falls back to the app icon when the URL yields no bitmap; the stream errors only when
        // that fallback also fails.
        Observable<Bitmap> observable = Observable.create(emitter -> {
            // convertUrl2Bitmap runs on the io scheduler chosen below.
            Bitmap bitmap = ToolShareBitmap.convertUrl2Bitmap(shareRequest.imageUrl);
            if (bitmap != null) {
                emitter.onNext(bitmap);
            } else {
                // 如果图片地址加载失败 那么使用应用默认的图标 作为缩略图
                bitmap = getAppIconBitmap(shareRequest.context);
                if (bitmap != null) {
                    emitter.onNext(bitmap);
                } else {
                    // 如果还是无法获取到应用图标 就直接抛异常
                    emitter.onError(new ShareException(CommonShareErrorEnum.IMAGE_LINK_IS_ERROR));
                }
            }
        });
        // Loading runs on SchedulerProvider.io(), while sendMessage or the error report runs on
        // SchedulerProvider.mainThread().
        observable
                .observeOn(SchedulerProvider.mainThread())
                .subscribeOn(SchedulerProvider.io())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) {
                        // A fallback app icon also becomes the shared image for a 102 share.
                        sendMessage(bitmap, api, shareRequest);
                    }
                }, throwable -> {
                    notifyError(shareRequest, (ShareException) throwable);
                });
    }

    private Bitmap drawableToBitmap(@androidx.annotation.Nullable Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        // A BitmapDrawable's own bitmap is returned as is, without a copy.
        if (drawable instanceof BitmapDrawable) {
            if (((BitmapDrawable) drawable).getBitmap() != null) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        Bitmap bitmap;
        // Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones get RGB_565 at two bytes
        // per pixel.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            // Single color bitmap will be created of 1x1 pixel
            bitmap = Bitmap.createBitmap(1, 1,
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        }

        Canvas canvas = new Canvas(bitmap);
        // Without bounds set, the drawable would draw into its previous bounds, which may be
        // empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Nullable
    private Bitmap getAppIconBitmap(Context context) {
        // Returns null when the package name is empty, the lookup fails, or the icon cannot be
        // converted.
        Bitmap ret = null;
        String packageName = context.getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    // loadIcon returns a Drawable, which drawableToBitmap flattens into a Bitmap.
                    ret = drawableToBitmap(packageInfo.applicationInfo.loadIcon(packageManager));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    private IWXAPI getOrCreateApi(Context context, String appId) {
        if (wxApi == null) {
            wxApi = createWxApi(context, appId);
        }
        return wxApi;
    }

    /**
     * Checks run in order: a null media object, then checkArgs, and only then the build and send.
     * The request's transaction id goes into the request so onShareResult can match the reply.
     */
    private void sendMessage(Bitmap bitmap, IWXAPI api, ShareRequest shareRequest) {
        WXMediaMessage.IMediaObject mediaObject = buildMediaObject(shareRequest, bitmap);
        // Null here means a builder rejected the request or the type is unknown; both have already
        // notified, so the listener gets two errors.
        if (mediaObject == null) {
            notifyError(shareRequest, new ShareException(WeChatShareErrorEnum.REQUIRED_PARAM_LACK));
        } else if (!mediaObject.checkArgs()) {
            notifyError(shareRequest, new ShareException(CommonShareErrorEnum.SHARE_PARAMS_ERROR));
        } else {
            WXMediaMessage msg = buildMessage(bitmap, shareRequest, mediaObject);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = shareRequest.getTransactionId();
            req.message = msg;
            // Mini programs always go to a chat session. Among other types only scene 2 does;
            // scene 3 or 4 goes to the timeline, so a 105 share with scene 3 posts to the
            // timeline.
            if (106 == shareRequest.shareType) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = shareRequest.scene != 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            }
            // Nothing is reported on send; ShareRequest.onShareResult matches a reply to this
            // request by the transaction id set above.
            api.sendReq(req);
        }
    }

    private void attachDefaultThumb(ShareRequest shareRequest, WXMediaMessage msg) {
        Bitmap thumbBitmap = getAppIconBitmap(shareRequest.context);
        if (thumbBitmap != null) {
            // The app-icon fallback always uses the 64 KB cap, whatever the share type.
            byte[] bytes = compressBitmap(thumbBitmap, 64 * 1024);
            msg.thumbData = bytes;
        }
    }

    private void attachThumb(ShareRequest shareRequest, Bitmap bitmap, WXMediaMessage msg) {
        // The caps are 128 KB for mini programs, 64 KB for images and 32 KB otherwise; for
        // example, 128 * 1024 = 131072 bytes.
        long limitSize;
        if (106 == shareRequest.shareType) {
            limitSize = 128 * 1024;
        }else if (102 == shareRequest.shareType) {
            limitSize = 64 * 1024;
        } else {
            limitSize = 32 * 1024;
        }
        msg.thumbData = compressBitmap(bitmap, limitSize);
    }

    @Nullable
    private byte[] compressBitmap(@Nullable Bitmap bitmap, long limitSize) {
        // A null bitmap yields null thumb data.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        // JPEG has no alpha channel, so transparent areas of the image are not kept in the
        // thumbnail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // 循环判断如果压缩后图片是否大于 限制大小, 大于继续压缩（质量降到 0 为止）
        while (baos.toByteArray().length > limitSize && quality > 0) {
            baos.reset();
            // 每次都减少5
            quality -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        // Quality steps through 100, 95, ..., 0, so at most 21 encodings run; if quality 0 is
        // still over the cap, that oversized result is returned.
        return baos.toByteArray();
    }

    public void share(ShareRequest shareRequest) {
        // The install check comes first, so no send or image load starts without WeChat.
        IWXAPI wxApi = getOrCreateApi(shareRequest.context, shareRequest.appId);
        if (!wxApi.isWXAppInstalled()) {
            notifyError(shareRequest, new ShareException(WeChatShareErrorEnum.NO_WECHAT_APP));
            return;
        }
        // Returns the instance cached just above; createWxApi already registered the app id, and
        // this call registers it again.
        IWXAPI api = getOrCreateApi(shareRequest.context, shareRequest.appId);
        api.registerApp(shareRequest.appId);
        // filePath wins over imageUrl, which wins over thumb; a file that BitmapFactory cannot
        // decode gives null and is handled as no image.
        if (!TextUtils.isEmpty(shareRequest.filePath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(shareRequest.filePath);
            sendMessage(bitmap, api, shareRequest);
        } else if (!TextUtils.isEmpty(shareRequest.imageUrl)) {
            shareWithImageLoad(shareRequest, api);
        } else if (shareRequest.thumb != null) {
            sendMessage(shareRequest.thumb, api, shareRequest);
        } else {
            // With no image, an image share (102) fails and every other type gets the app icon as
            // its thumbnail.
            sendMessage(null, api, shareRequest);
        }
    }
}
