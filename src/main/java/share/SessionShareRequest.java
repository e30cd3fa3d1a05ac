/*
 * Shares with scene 3 after super.share() sets the transaction id; WeChatSharer sends scene 3 to
 * the timeline unless shareType is 106.
 */
package share;

import android.app.Application;

import androidx.annotation.NonNull;

public class SessionShareRequest extends ShareRequest {

    public SessionShareRequest(@NonNull Application app, @NonNull String appId) {
        super(app, appId);
    }

    @Override
    public void share() {
        super.share();
        scene = 3;
        new WeChatSharer().share(this);
    }
}
