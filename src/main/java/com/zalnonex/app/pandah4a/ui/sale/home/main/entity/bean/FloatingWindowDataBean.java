/*
 * Holds one floating-window entry and moves it through Android Parcels. It has two long
 * identifiers, int type codes, and strings for image, link, name and label info. Accessors only
 * store and return values. writeToParcel and the protected Parcel constructor must list the eight
 * fields in the same order and with the same widths after the base class data, and CREATOR routes
 * platform unparceling to that constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class FloatingWindowDataBean extends BaseDataBean {

    /**
     * 内容ID
     */
    private long id;

    /**
     * 广告流 图片
     */
    private String image;

    /**
     * 跳转类型
     */
    private int jumpType;

    /**
     * 关联ID
     */
    private long relationId;

    /**
     * 跳转URL
     */
    private String jumpUrl;
    /**
     * 活动名称
     */
    private String activityName;

    /**
     * 身份类型
     */
    private int identityType;

    /**
     * Written last to the Parcel and read last back, so a field added after it must go at the end
     * of both writeToParcel and the Parcel constructor.
     */
    private String userLabelInfo;

    /**
     * Leaves the ids and int codes at 0 and the strings null until set.
     */
    public FloatingWindowDataBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public long getRelationId() {
        return relationId;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getUserLabelInfo() {
        return userLabelInfo;
    }

    public void setUserLabelInfo(String userLabelInfo) {
        this.userLabelInfo = userLabelInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // id and relationId go through writeLong; reading either with readInt would take only four
        // bytes and shift every following field.
        dest.writeLong(this.id);
        dest.writeString(this.image);
        dest.writeInt(this.jumpType);
        dest.writeLong(this.relationId);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.activityName);
        dest.writeInt(this.identityType);
        dest.writeString(this.userLabelInfo);
    }

    protected FloatingWindowDataBean(Parcel in) {
        super(in);
        // Read order mirrors writeToParcel exactly: long, string, int, long, string, string, int,
        // string.
        this.id = in.readLong();
        this.image = in.readString();
        this.jumpType = in.readInt();
        this.relationId = in.readLong();
        this.jumpUrl = in.readString();
        this.activityName = in.readString();
        this.identityType = in.readInt();
        this.userLabelInfo = in.readString();
    }

    public static final Creator<FloatingWindowDataBean> CREATOR = new Creator<FloatingWindowDataBean>() {
        @Override
        public FloatingWindowDataBean createFromParcel(Parcel source) {
            return new FloatingWindowDataBean(source);
        }

        @Override
        public FloatingWindowDataBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new FloatingWindowDataBean[size];
        }
    };
}
