/*
 * Carries the fields of one push message (a link, an integer type, a title, content and several
 * string identifiers) and moves them between Android components as a Parcelable. Values are filled
 * in through the setters, or read back from a Parcel by the protected constructor, which CREATOR
 * calls. writeToParcel and that constructor must list the fields in the same order, because a
 * Parcel stores values by position, not by name.
 */
package com.zalnonex.app.pandah4a.common.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 推送模型
 */

public class PushReceiverModel extends BaseParcelableModel {

    /**
     * Public constant for the type field; nothing in this class compares type against it.
     */
    public static final int TYPE_PF_MAIN = 101;


    private String url;

    private int type;

    private String title;

    private String content;

    private String targetMsgSn;


    private String cardType;


    private String cardId;


    private String planId;
    private String pushSource;
    private String couponTaskInfo;
    private String memberMessageTypeText;

    /**
     * Leaves every String field null and type at 0 until the setters are called.
     */
    public PushReceiverModel() {
    }

    /**
     * Returns 0 because no field holds a file descriptor that would need a special flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getContent() {
        return content;
    }

    public String getCouponTaskInfo() {
        return couponTaskInfo;
    }

    public String getMemberMessageTypeText() {
        return memberMessageTypeText;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPushSource() {
        return pushSource;
    }

    public String getTargetMsgSn() {
        return targetMsgSn;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponTaskInfo(String couponTaskInfo) {
        this.couponTaskInfo = couponTaskInfo;
    }

    public void setMemberMessageTypeText(String memberMessageTypeText) {
        this.memberMessageTypeText = memberMessageTypeText;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPushSource(String pushSource) {
        this.pushSource = pushSource;
    }

    public void setTargetMsgSn(String targetMsgSn) {
        this.targetMsgSn = targetMsgSn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Writes eleven values in a fixed order: url, then type as the only int, then nine strings.
     * Adding, removing or reordering a field here without the same change in the Parcel
     * constructor shifts every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.targetMsgSn);
        dest.writeString(this.cardType);
        dest.writeString(this.cardId);
        dest.writeString(this.planId);
        dest.writeString(this.pushSource);
        dest.writeString(this.couponTaskInfo);
        dest.writeString(this.memberMessageTypeText);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; null strings written
     * there come back as null.
     */
    protected PushReceiverModel(Parcel in) {
        this.url = in.readString();
        this.type = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.targetMsgSn = in.readString();
        this.cardType = in.readString();
        this.cardId = in.readString();
        this.planId = in.readString();
        this.pushSource = in.readString();
        this.couponTaskInfo = in.readString();
        this.memberMessageTypeText = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel; newArray
     * only allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<PushReceiverModel> CREATOR = new Parcelable.Creator<PushReceiverModel>() {
        @Override
        public PushReceiverModel createFromParcel(Parcel source) {
            return new PushReceiverModel(source);
        }

        @Override
        public PushReceiverModel[] newArray(int size) {
            return new PushReceiverModel[size];
        }
    };
}
