package com.zalnonex.app.pandah4a.model.topic;

/**
 * The type of a topic page's share message ("1" or "3": a store, "2": a product); the message is
 * then read again as TopicStoreShare or TopicProductShare.
 */
public class TopicType {

    private String type;

    public String getType() {
        return type;
    }
}
