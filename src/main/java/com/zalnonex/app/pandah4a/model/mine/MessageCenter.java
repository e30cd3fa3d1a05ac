/*
 * Data holder for one message: ids for the message, shop and delivery, an order number, a title,
 * content, type and read status, and creation and update times, each kept both as a long and as a
 * string. isReading and setReadStatus translate between the integer status and a boolean, so
 * callers can use either form.
 */
package com.zalnonex.app.pandah4a.model.mine;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class MessageCenter extends BaseModel {

    /**
     * The long and string forms of each time are set independently; no code here derives one from
     * the other.
     */
    private long       createTime;
    private String     createTimeStr;
    private long       deliveryId;
    private String     messageContent;
    private long       messageId;
    private int        messageStatus;   // 消息状态 0未读 1已读
    private String     messageTitle;
    private int        messageType;

    private String     orderSn; //订单编号
    private long       shopId;
    private long       updateTime;
    private String     updateTimeStr;

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public long getDeliveryId() {
        return deliveryId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public long getMessageId() {
        return messageId;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public String getMessageTitle() {
        return messageTitle;
    }


    public int getMessageType() {
        return messageType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public long getShopId() {
        return shopId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    /**
     * True only for status 1. A status of 0, or any other value such as 2, counts as not read.
     */
    public boolean isReading() {
        return this.messageStatus == 1;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setDeliveryId(long deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Goes through setMessageStatus and writes only 1 or 0, so right after this call isReading
     * returns exactly isRead.
     */
    public void setReadStatus(boolean isRead) {
        setMessageStatus(isRead ? 1 : 0);
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }
}
