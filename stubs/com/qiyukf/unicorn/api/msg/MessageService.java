// Stand-in for the Qiyu (NetEase) customer-service SDK (com.qiyukf.unicorn is not served on Maven Central).
// Sends into the service chat. No service desk is reached: the messages are kept, not sent.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.unicorn.api.ProductDetail;

import java.util.ArrayList;
import java.util.List;

public final class MessageService {

    private static final List<Object> SENT = new ArrayList<>();

    private MessageService() {
    }

    public static void sendMessage(UnicornMessage message) {
        synchronized (SENT) {
            SENT.add(message);
        }
    }

    public static void sendProductMessage(ProductDetail productDetail) {
        synchronized (SENT) {
            SENT.add(productDetail);
        }
    }

    public static List<Object> keptMessages() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}
