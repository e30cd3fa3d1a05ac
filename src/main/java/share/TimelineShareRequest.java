/*
 * Shares with scene 4 after super.share() sets the transaction id; WeChatSharer sends it to the
 * timeline unless shareType is 106.
 */
package share;

import android.content.Context;

public class TimelineShareRequest extends ShareRequest{

    public TimelineShareRequest(Context ctx, String appId) {
        super(ctx, appId);
    }

    @Override
    public void share() {
        super.share();
        scene = 4;
        new WeChatSharer().share(this);
    }
}
