// Stand-in for the Qiyu (NetEase) customer-service SDK (com.qiyukf.unicorn is not served on Maven Central).
// A message for the service chat, carrying the app's attachment.
package com.qiyukf.unicorn.api.msg;

public class UnicornMessage {

    private final Object attachment;

    UnicornMessage(Object attachment) {
        this.attachment = attachment;
    }

    public Object getAttachment() {
        return attachment;
    }
}
