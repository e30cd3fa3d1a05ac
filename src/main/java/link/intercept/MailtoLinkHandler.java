package link.intercept;

import android.app.Activity;

import app.util3.MailUrlUtil;

public class MailtoLinkHandler implements LinkHandler {

    String url = "";

    @Override
    public void open(Activity activity) {
        // Removes every "mailto:" occurrence and passes the rest as the single recipient.
        MailUrlUtil.sendEmail(activity, new String[]{url.replace("mailto:", "")});
    }

    @Override
    public boolean matches(String url) {
        this.url = url;
        return url.startsWith("mailto:");
    }
}
