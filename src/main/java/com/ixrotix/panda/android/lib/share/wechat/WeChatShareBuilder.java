/*
 * Holds the content of a WeChat share, set through chained setters, and matches WeChat responses
 * back to the share that caused them. share() here only assigns a transaction string from the
 * shared SmartShare counter. Subclasses call it first, set platform and then hand the builder to
 * WeChatShareHelper. onShareResult accepts a BaseResp, keeps only the one whose transaction equals
 * this builder's, and turns its errCode into a ShareResultModel for onShareListener.
 */
package com.ixrotix.panda.android.lib.share.wechat;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixrotix.panda.android.lib.share.base.OnShareListener;
import com.ixrotix.panda.android.lib.share.base.ShareBuilder;
import com.ixrotix.panda.android.lib.share.base.SmartShare;
import com.ixrotix.panda.android.lib.share.base.entity.ShareResultModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WeChatShareBuilder extends ShareBuilder {

    /**
     * Null until share() runs and read by onShareResult to match responses, so results can only be
     * matched after share().
     */
    private String transaction;
    public String wechatAppId;
    /**
     * Left at 0 here; each subclass sets it in share() before the helper runs, and every result
     * model carries it.
     */
    public int platform;
    public String title;
    public String desc;
    public String webUrl;
    public String imageUrl;
    public String imagePath;
    public Bitmap imageBitmap;
    public String musicUrl;
    public String videoUrl;
    public int shareType = 105;
    public int miniProgramType = 0;
    public String miniProgramPath;
    public String miniProgramId;
    public OnShareListener onShareListener;

    public WeChatShareBuilder(Context context, String wxAppID) {
        super(context);
        wechatAppId = wxAppID;
    }

    @Override
    public void share() {
        // The post-incremented counter value, e.g. 12, becomes the string "12", and the counter
        // moves to 13 for the next share.
        transaction = SmartShare.code++ + "";
    }

    @Override
    public void onShareResult(Object shareResult) {
        if (!(shareResult instanceof BaseResp)) {
            return;
        }
        // Responses are ignored when no listener is set or when their transaction differs, e.g.
        // "12" against "13" from a later share.
        if (onShareListener == null || !transaction.equals(((BaseResp) shareResult).transaction)) {
            return;
        }

        int errorCode = ((BaseResp) shareResult).errCode;
        if (errorCode == BaseResp.ErrCode.ERR_OK) {
            onShareListener.onShareResult(new ShareResultModel(platform, shareType));
        } else if (errorCode == BaseResp.ErrCode.ERR_USER_CANCEL) { //取消
            onShareListener.onShareResult(new ShareResultModel(platform, shareType, 3));
        } else {
            ShareResultModel resultModel = new ShareResultModel(platform, shareType, 2);
            resultModel.setResultMessage(((BaseResp) shareResult).errStr);
            onShareListener.onShareResult(resultModel);
        }
    }

    public WeChatShareBuilder setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    public WeChatShareBuilder setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }

    public WeChatShareBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public WeChatShareBuilder setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public WeChatShareBuilder setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }

    public WeChatShareBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public WeChatShareBuilder setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public WeChatShareBuilder setImageBitmap(Bitmap bitmap) {
        this.imageBitmap = bitmap;
        return this;
    }

    public WeChatShareBuilder setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
        return this;
    }

    public WeChatShareBuilder setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public WeChatShareBuilder setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
        return this;
    }

    public WeChatShareBuilder setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
        return this;
    }

    public WeChatShareBuilder setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
        return this;
    }

    public String getTransaction() {
        return transaction;
    }
}
