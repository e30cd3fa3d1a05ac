/*
 * Handles tel URLs by dialing the number; matches stores the URL for open.
 */
package link.intercept;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.PhoneUtils;

public class TelLinkHandler implements LinkHandler {

    private String url;

    @Override
    public void open(Activity activity) {
        // Every "tel:" occurrence is removed, so "tel:+123" dials "+123".
        PhoneUtils.dial(activity, url.replace("tel:", ""));
    }

    @Override
    public boolean matches(@NonNull String url) {
        this.url = url;
        return url.startsWith("tel:");
    }


}
