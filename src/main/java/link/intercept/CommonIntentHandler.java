/*
 * Matches URLs that begin with one of five listed app scheme prefixes and opens them in another
 * app through an ACTION_VIEW intent.
 */
package link.intercept;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixrotix.panda.android.lib.tool.ToastUtils;

import java.util.Arrays;

public class CommonIntentHandler implements LinkHandler {

    /**
     * "alipay" has no colon, so any URL starting with that text matches.
     */
    String[] schemes = {"alipays:", "alipay", "upwrp:", "uppaywallet:", "weixin:"};
    private String url;

    @Override
    public void open(Activity activity) {
        // Any failure to start the activity is logged and not rethrown.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtils.logError("CommonIntentIntercept", e);
        }
    }

    @Override
    public boolean matches(String url) {
        // The URL is stored even when it doesn't match; open uses the last one passed in.
        this.url = url;
        return Arrays.stream(schemes).anyMatch(scheme -> url.startsWith(scheme));
    }
}
