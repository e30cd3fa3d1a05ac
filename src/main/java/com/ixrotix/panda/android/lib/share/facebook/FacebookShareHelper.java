/*
 * Opens the Facebook share dialog for a FacebookShareBuilder and reports the outcome to its
 * listener. executeShare builds one ShareDialog on the builder's context, which must be an
 * Activity, and registers MyFacebookCallback on the builder's CallbackManager under the builder's
 * request code. It then picks the link, photo or video path by shareType. The photo path loads the
 * bitmap on an IO thread and shows the dialog back on the main thread. Missing input or an unknown
 * type goes to showFail instead of the dialog.
 */
package com.ixrotix.panda.android.lib.share.facebook;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.ixrotix.panda.android.lib.share.base.consts.CommonShareErrorEnum;
import com.ixrotix.panda.android.lib.share.base.entity.ShareResultModel;
import com.ixrotix.panda.android.lib.share.base.error.ShareException;
import com.ixrotix.panda.android.lib.share.base.tool.ToolShareBitmap;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FacebookShareHelper {

    /**
     * Set in executeShare and read again by shareImage after the asynchronous bitmap load.
     */
    private ShareDialog shareDialog;

    public void executeShare(FacebookShareBuilder shareBuilder) {
        shareDialog = new ShareDialog((Activity) shareBuilder.context);
        // Registering before any show() call means the dialog's result reaches MyFacebookCallback
        // when it is delivered through the CallbackManager with this request code.
        shareDialog.registerCallback(shareBuilder.callbackManager, new MyFacebookCallback(shareBuilder), shareBuilder.getShareRequestCode());
        switch (shareBuilder.shareType) {
            case 102:
                performFacebookShareImage(shareBuilder);
                break;
            case 104:
                performFacebookShareVideo(shareBuilder);
                break;
            case 105:
                performFacebookShareWebPage(shareBuilder);
                break;
            // Any shareType other than 102, 104 or 105 is reported as unsupported without opening
            // a dialog.
            default:
                showFail(shareBuilder, new ShareException(CommonShareErrorEnum.SHARE_TYPE_NOT_SUPPORT));
                break;
        }
    }

    private void performFacebookShareWebPage(final FacebookShareBuilder shareBuilder) {
        // TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(shareBuilder.webUrl)) {
            showFail(shareBuilder, new ShareException(CommonShareErrorEnum.WEBPAGE_IS_EMPTY));
            return;
        }
        // The dialog is shown only if ShareDialog.canShow accepts link content; otherwise the
        // method returns without calling the listener.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareBuilder.webUrl))
                    .build();
            shareDialog.show(linkContent);
        }
    }

    private void performFacebookShareImage(final FacebookShareBuilder shareBuilder) {
        // The photo is fetched from imageUrl, so an empty URL fails here before any thread is
        // started.
        if (TextUtils.isEmpty(shareBuilder.imageUrl)) {
            showFail(shareBuilder, new ShareException(CommonShareErrorEnum.IMAGE_IS_EMPTY));
            return;
        }
        processBitmapAndShare(shareBuilder);
    }

    private void processBitmapAndShare(final FacebookShareBuilder shareBuilder) {
        // subscribeOn runs the download on Schedulers.io(), and observeOn moves both onNext and
        // onError to the main thread, where the dialog is shown.
        Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
            Bitmap bitmap = ToolShareBitmap.convertUrl2Bitmap(shareBuilder.imageUrl);
            if (bitmap != null) {
                e.onNext(bitmap);
            } else {
                // A null bitmap becomes a BITMAP_TRANSFORM_ERROR, so the error handler can read
                // its share error message in showFail.
                e.onError(new ShareException(CommonShareErrorEnum.BITMAP_TRANSFORM_ERROR));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bitmap -> shareImage(bitmap), throwable -> showFail(shareBuilder, (ShareException) throwable));
    }

    private void shareImage(Bitmap bitmap) {
        if (ShareDialog.canShow(SharePhotoContent.class)) {
            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(bitmap)
                    .build();
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();
            shareDialog.show(content);
        }
    }

    private void performFacebookShareVideo(final FacebookShareBuilder shareBuilder) {
        // Unlike the web and image paths, only null is checked here, since videoUri is a Uri
        // rather than a string.
        if (shareBuilder.videoUri == null) {
            showFail(shareBuilder, new ShareException(CommonShareErrorEnum.VIDEO_IS_EMPTY));
            return;
        }
        if (ShareDialog.canShow(ShareVideoContent.class)) {
            Uri videoFileUri = shareBuilder.videoUri;
            ShareVideo shareVideo = new ShareVideo.Builder()
                    .setLocalUrl(videoFileUri)
                    .build();
            ShareVideoContent content = new ShareVideoContent.Builder()
                    .setVideo(shareVideo)
                    .build();
            shareDialog.show(content);
        }
    }

    private void showFail(FacebookShareBuilder shareBuilder, ShareException shareException) {
        if (shareBuilder.onShareListener != null) {
            // Status 2 is the same one onError uses for a failed share; the message comes from the
            // error enum's display text.
            ShareResultModel resultModel = new ShareResultModel(shareBuilder.platform, shareBuilder.shareType, 2);
            resultModel.setResultMessage(shareException.getShareError().getShowMessage());
            shareBuilder.onShareListener.onShareResult(resultModel);
        }
    }

    /**
     * Static nested class holding the builder, so each callback reports to its listener with that
     * builder's platform and shareType; every branch is skipped when no listener is set.
     */
    static class MyFacebookCallback implements FacebookCallback<Sharer.Result> {
        FacebookShareBuilder shareBuilder;

        public MyFacebookCallback(FacebookShareBuilder shareBuilder) {
            this.shareBuilder = shareBuilder;
        }

        @Override
        public void onSuccess(Sharer.Result result) {
            if (shareBuilder.onShareListener != null) {
                shareBuilder.onShareListener.onShareResult(new ShareResultModel(shareBuilder.platform, shareBuilder.shareType));
            }
        }

        @Override
        public void onCancel() {
            if (shareBuilder.onShareListener != null) {
                // Cancellation is reported with status 3, the same code WeChatShareBuilder uses
                // for a user cancel.
                shareBuilder.onShareListener.onShareResult(new ShareResultModel(shareBuilder.platform, shareBuilder.shareType, 3));
            }
        }

        @Override
        public void onError(FacebookException error) {
            if (shareBuilder.onShareListener != null) {
                ShareResultModel resultModel = new ShareResultModel(shareBuilder.platform, shareBuilder.shareType, 2);
                resultModel.setResultMessage(error.getMessage());
                shareBuilder.onShareListener.onShareResult(resultModel);
            }
        }
    }
}
