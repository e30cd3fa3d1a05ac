// Stand-in for the Qiyu (NetEase) customer-service SDK (com.qiyukf.unicorn is not served on Maven Central).
// Builds chat messages.
package com.qiyukf.unicorn.api.msg;

public final class UnicornMessageBuilder {

    private UnicornMessageBuilder() {
    }

    public static UnicornMessage buildAppCustomMessage(Object attachment) {
        return new UnicornMessage(attachment);
    }
}
