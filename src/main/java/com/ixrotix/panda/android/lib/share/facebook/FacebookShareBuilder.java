/*
 * Collects what to post on Facebook through chained setters, then share() takes a fresh request
 * code from the shared SmartShare counter and hands this builder to FacebookShareHelper. The
 * helper registers its callback on this builder's CallbackManager under that code and opens the
 * dialog. Activity results come back through onShareResult, which forwards only the one matching
 * that code to the CallbackManager, so the helper's callback can report to onShareListener.
 */
package com.ixrotix.panda.android.lib.share.facebook;

import android.content.Context;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.ixrotix.panda.android.lib.share.base.OnShareListener;
import com.ixrotix.panda.android.lib.share.base.ShareBuilder;
import com.ixrotix.panda.android.lib.share.base.SmartShare;
import com.ixrotix.panda.android.lib.share.base.entity.ActivityShareResultModel;

public class FacebookShareBuilder extends ShareBuilder {

    public static final int PLATFORM_FACEBOOK = 4;
    public int platform = PLATFORM_FACEBOOK;

    public String webUrl;
    public String imageUrl;
    public String imagePath;
    public Uri videoUri;
    public int shareType = 105;
    public OnShareListener onShareListener;
    /**
     * Created once per builder in the constructor; the helper registers its callback here, and
     * onShareResult feeds activity results into it.
     */
    public CallbackManager callbackManager;

    private int shareRequestCode;

    public FacebookShareBuilder(Context context) {
        super(context);
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void share() {
        // Post-increment takes the counter's current value, e.g. 7, and leaves 8 for the next
        // share; this must be set before executeShare because the helper registers its callback
        // under it.
        shareRequestCode = SmartShare.code++;
        new FacebookShareHelper().executeShare(FacebookShareBuilder.this);
    }

    @Override
    public void onShareResult(Object shareResult) {
        if (shareResult instanceof ActivityShareResultModel) {
            ActivityShareResultModel requestResultModel = ((ActivityShareResultModel) shareResult);
            // Results carrying another request code are dropped, so a builder only reacts to its
            // own dialog.
            if (shareRequestCode == requestResultModel.getRequestCode()) {
                callbackManager.onActivityResult(requestResultModel.getRequestCode(), requestResultModel.getResultCode(),
                        requestResultModel.getResultIntent());
            }
        }
    }

    public FacebookShareBuilder setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }

    public FacebookShareBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public FacebookShareBuilder setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public FacebookShareBuilder setVideoUri(Uri videoUri) {
        this.videoUri = videoUri;
        return this;
    }

    public FacebookShareBuilder setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    public FacebookShareBuilder setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }

    public int getShareRequestCode() {
        return shareRequestCode;
    }
}
