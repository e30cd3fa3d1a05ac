/*
 * Carries the identifiers of one red packet as a plain holder of values with getters and setters
 * and no logic of its own. The constructor fills five of the six fields; the platform field is set
 * only through its setter, so it stays null unless setRedPacketPlatform is called.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

public class ReceivedItemRedRequestParams {

    /**
     * 红包平台标识
     */
    private String redPacketPlatform;

    /**
     * 红包组标识
     */
    private int redPacketGroupId;

    private int redPacketId;

    private int redPacketActivityType;

    private String sendRecordSn;

    private String redPacketName;

    /**
     * Takes its values by position, three ints then two Strings, so swapping the group ID and the
     * red packet ID still compiles; redPacketPlatform is not a parameter and stays null here.
     */
    public ReceivedItemRedRequestParams(int redPacketGroupId, int redPacketId, int redPacketActivityType,
                                        String sendRecordSn, String redPacketName) {
        this.redPacketGroupId = redPacketGroupId;
        this.redPacketId = redPacketId;
        this.redPacketActivityType = redPacketActivityType;
        this.sendRecordSn = sendRecordSn;
        this.redPacketName = redPacketName;
    }

    public int getRedPacketActivityType() {
        return redPacketActivityType;
    }

    public int getRedPacketGroupId() {
        return redPacketGroupId;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public String getRedPacketName() {
        return redPacketName;
    }

    public String getRedPacketPlatform() {
        return redPacketPlatform;
    }

    public String getSendRecordSn() {
        return sendRecordSn;
    }

    public void setRedPacketActivityType(int redPacketActivityType) {
        this.redPacketActivityType = redPacketActivityType;
    }

    public void setRedPacketGroupId(int redPacketGroupId) {
        this.redPacketGroupId = redPacketGroupId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setRedPacketName(String redPacketName) {
        this.redPacketName = redPacketName;
    }

    /**
     * The only way to give the platform a value, since no constructor sets it.
     */
    public void setRedPacketPlatform(String redPacketPlatform) {
        this.redPacketPlatform = redPacketPlatform;
    }

    public void setSendRecordSn(String sendRecordSn) {
        this.sendRecordSn = sendRecordSn;
    }
}
