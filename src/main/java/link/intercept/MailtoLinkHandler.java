/*
 * Handles mailto URLs by passing their recipient list to the mail helper; matches stores the URL
 * for open.
 */
package link.intercept;

import android.app.Activity;

import app.util3.MailUrlUtil;

public class MailtoLinkHandler implements LinkHandler {

    String url = "";

    @Override
    public void open(Activity activity) {
        // Removes every "mailto:" occurrence, drops any query part and passes the comma-separated recipients.
        String addresses = url.replace("mailto:", "");
        int query = addresses.indexOf('?');
        if (query >= 0) {
            addresses = addresses.substring(0, query);
        }
        MailUrlUtil.sendEmail(activity, addresses.trim().split("\\s*,\\s*"));
    }

    @Override
    public boolean matches(String url) {
        this.url = url;
        return url.startsWith("mailto:");
    }
}
