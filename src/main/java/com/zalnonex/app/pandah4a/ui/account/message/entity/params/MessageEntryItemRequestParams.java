package com.zalnonex.app.pandah4a.ui.account.message.entity.params;

/**
 * The last time the user opened one message center entry type.
 */
public class MessageEntryItemRequestParams {

    private int type;
    private long lastTime;

    public MessageEntryItemRequestParams() {
    }

    public MessageEntryItemRequestParams(int type, long lastTime) {
        this.type = type;
        this.lastTime = lastTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
