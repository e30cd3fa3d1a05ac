/*
 * Shares with scene 2, which WeChatSharer sends as a chat session; super.share() runs first to
 * assign the transaction id.
 */
package share;

import android.app.Application;

public class FavoriteShareRequest extends ShareRequest{
    public FavoriteShareRequest(Application app, String appId) {
        super(app, appId);
    }

    @Override
    public void share() {
        super.share();
        scene = 2;
        new WeChatSharer().share(this);
    }
}
