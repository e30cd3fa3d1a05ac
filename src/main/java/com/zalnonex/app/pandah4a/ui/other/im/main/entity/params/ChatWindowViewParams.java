/*
 * Carries the parameters for a chat window screen: the conversation and peer identity, the chat
 * type, a contact phone, one order's details (number, image, time, address, product names and
 * count, remark) and whether the group chat is closed. Callers fill it through setters, and it
 * crosses Android component boundaries as a Parcelable. writeToParcel first calls the parent's
 * writeToParcel and then writes each field in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads the fields back in that same order, so any added field must go at the
 * same position in both methods.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

/**
 * Description: Im View Params
 *
 */
public class ChatWindowViewParams extends BaseViewParams {
    /**
     * 会话id
     */
    private String conversationId;
    /**
     * 用户name
     */
    private String userName;

    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户头像
     */
    private String userIcon;
    /**
     * 聊天场景
     */
    private int chatType;

    /**
     * 手机号码
     */
    private String phone;

    /**
     * 订单号
     */
    private String orderSn;

    /**
     * 订单图片
     */
    private String productImg;

    /**
     * 下单时间
     */
    private String orderTime;

    /**
     * 下单地址
     */
    private String orderAddress;

    /**
     * 产品名称
     */
    private String productName;
    /**
     * 产品名称列表
     */
    private List<String> productNameList;
    /**
     * 订单中产品数量
     */
    private int productTotalNum;
    /**
     * 订单备注信息
     */
    private String remarkStr;

    /**
     * 是否是关闭的群聊 true已是关闭的群聊
     */
    private boolean isGroupClosed;

    public int getChatType() {
        return chatType;
    }

    public String getConversationId() {
        return conversationId;
    }


    public String getOrderAddress() {
        return orderAddress;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returns the stored list reference itself, so changes made by a caller are seen by this
     * object.
     */
    public List<String> getProductNameList() {
        return productNameList;
    }

    public int getProductTotalNum() {
        return productTotalNum;
    }

    public String getRemarkStr() {
        return remarkStr;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The accessor pair for the closed flag is named isGroupClosed and setGroupClosed, without the
     * "is" prefix on the setter.
     */
    public boolean isGroupClosed() {
        return isGroupClosed;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setGroupClosed(boolean groupClosed) {
        isGroupClosed = groupClosed;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Stores the caller's list reference as given; it may be null, which survives a parcel round
     * trip as null.
     */
    public void setProductNameList(List<String> productNameList) {
        this.productNameList = productNameList;
    }

    public void setProductTotalNum(int productTotalNum) {
        this.productTotalNum = productTotalNum;
    }

    public void setRemarkStr(String remarkStr) {
        this.remarkStr = remarkStr;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes ahead of this class's fields in the parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.conversationId);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
        dest.writeString(this.userIcon);
        dest.writeInt(this.chatType);
        dest.writeString(this.phone);
        // Parcel has no boolean writer here, so the flag is stored as one byte: 1 for true, 0 for
        // false.
        dest.writeByte(this.isGroupClosed ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderSn);
        dest.writeString(this.productImg);
        dest.writeString(this.productName);
        dest.writeInt(this.productTotalNum);
        dest.writeString(this.orderTime);
        dest.writeString(this.orderAddress);
        dest.writeString(this.remarkStr);
        // Written last. A null list is written as a length of -1, and createStringArrayList turns
        // that back into null.
        dest.writeStringList(this.productNameList);
    }

    /**
     * No-arg constructor for callers that build the params through setters.
     */
    public ChatWindowViewParams() {
    }

    /**
     * Reads must mirror writeToParcel in both order and type. Reading an int where a string was
     * written, or swapping two lines, shifts every later field and yields wrong values.
     */
    protected ChatWindowViewParams(Parcel in) {
        this.conversationId = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
        this.userIcon = in.readString();
        this.chatType = in.readInt();
        this.phone = in.readString();
        // Any non-zero byte counts as true, which matches the 1 written for a closed group.
        this.isGroupClosed = in.readByte() != 0;
        this.orderSn = in.readString();
        this.productImg = in.readString();
        this.productName = in.readString();
        this.productTotalNum = in.readInt();
        this.orderTime = in.readString();
        this.orderAddress = in.readString();
        this.remarkStr = in.readString();
        // The rebuilt list is a new ArrayList, not the instance that was written.
        this.productNameList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors needing special handling.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances. newArray creates typed arrays
     * of the requested size, with every slot null.
     */
    public static final Parcelable.Creator<ChatWindowViewParams> CREATOR = new Parcelable.Creator<ChatWindowViewParams>() {
        @Override
        public ChatWindowViewParams createFromParcel(Parcel source) {
            return new ChatWindowViewParams(source);
        }

        @Override
        public ChatWindowViewParams[] newArray(int size) {
            return new ChatWindowViewParams[size];
        }
    };
}
