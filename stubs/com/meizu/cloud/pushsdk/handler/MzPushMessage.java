// Stand-in for the Meizu (Flyme) push SDK (not served on Maven Central).
// A pushed notification.
package com.meizu.cloud.pushsdk.handler;

import java.io.Serializable;

public class MzPushMessage implements Serializable {

    private String title;
    private String content;
    private String selfDefineContentString;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }
}
