// Stand-in for the GeeGuard device-risk SDK (com.geetest.core; not served on Maven Central).
// A device receipt: its token.
package com.geetest.core;

public class GeeGuardReceipt {

    public final String geeToken;

    public GeeGuardReceipt(String geeToken) {
        this.geeToken = geeToken;
    }
}
