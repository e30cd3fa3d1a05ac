/*
 * Holds the content, target scene and listener for one WeChat share, and matches the SDK's reply
 * to it. share() here only assigns a transaction id. Subclasses call it first, set scene, and pass
 * the request to WeChatSharer, which reads the public fields directly. onShareResult turns a reply
 * carrying that same id into a ShareResultModel for the listener.
 */
package share;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixrotix.panda.android.lib.share.base.entity.ShareResultModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import com.ixrotix.panda.android.lib.share.base.ShareBuilder;
import com.ixrotix.panda.android.lib.share.base.OnShareListener;
import com.ixrotix.panda.android.lib.share.base.SmartShare;

/**
 * A mutable share request whose setters return this for chaining. Subclasses send it from
 * share().
 */
public class ShareRequest extends ShareBuilder {

    public String appId;

    /**
     * 105 is the webpage type in WeChatSharer's switch, which accepts types 101 to 106.
     */
    public int shareType = 105;

    public String text;

    public String musicUrl;

    public String videoUrl;

    public String webpageUrl;

    public String title;

    public String imageUrl;

    /**
     * Used as the image only when neither filePath nor imageUrl is set.
     */
    public Bitmap thumb;

    public int miniProgramType = 0;

    public String miniProgramUserName;

    public String miniProgramPath;

    /**
     * Set to 2, 3 or 4 by the subclasses' share(), and reported back in every result model built
     * for this request.
     */
    public int scene;

    public String filePath;

    public OnShareListener listener;

    private String transactionId;

    public ShareRequest(Context context, String appId) {
        super(context);
        this.appId = appId;
    }

    @Override
    public void onShareResult(Object resp) {
        // A reply of any other type, or any reply when there is no listener, is dropped.
        if (resp instanceof BaseResp && listener != null) {
            String transaction = ((BaseResp) resp).transaction;
            // share() must have run before a reply arrives, because transactionId is read here;
            // replies for other shares are ignored.
            if (transactionId.equals(transaction)) {
                int errCode = ((BaseResp) resp).errCode;
                // Code 0 reports success, -2 reports status 3, and any other code reports status 2
                // with the SDK's error string.
                if (errCode == 0) {
                    listener.onShareResult(new ShareResultModel(scene, shareType));
                } else if (errCode == -2) {
                    listener.onShareResult(new ShareResultModel(scene, shareType, 3));
                } else {
                    ShareResultModel model = new ShareResultModel(scene, shareType, 2);
                    model.setResultMessage(((BaseResp) resp).errStr);
                    listener.onShareResult(model);
                }
            }
        }
    }

    @Override
    public void share() {
        // Reads the static SmartShare.code and then increments it, so consecutive shares get ids
        // such as "7" and then "8".
        transactionId = SmartShare.code++ + "";
    }

    public String getTransactionId() {
        return transactionId;
    }

    public ShareRequest setText(String text) {
        this.text = text;
        return this;
    }

    public ShareRequest setThumb(Bitmap thumb) {
        this.thumb = thumb;
        return this;
    }

    public ShareRequest setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareRequest setMiniProgramUserName(String miniProgramUserName) {
        this.miniProgramUserName = miniProgramUserName;
        return this;
    }

    public ShareRequest setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
        return this;
    }

    public ShareRequest setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
        return this;
    }

    public ShareRequest setListener(OnShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareRequest setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    public ShareRequest setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareRequest setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
        return this;
    }

    public ShareRequest setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }
}
