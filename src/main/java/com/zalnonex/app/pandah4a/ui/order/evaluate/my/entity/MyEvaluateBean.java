/*
 * Holds one review from the user's own review list: the overall score in composite, the review
 * image, the user's name, avatar and remark, and the shop's reply and its time text, each with a
 * plain getter and setter. It is moved between Android components as a Parcelable. writeToParcel
 * first lets BaseDataBean write its fields, then writes composite followed by the eight strings in
 * a fixed order. The Parcel constructor and readFromParcel read them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.my.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class MyEvaluateBean extends BaseDataBean {
    private int composite;
    private String evaluationImg;
    private String shopImg;
    private String shopRemark;
    private String shopRemarkTimeStr;
    private String userImg;
    private String userName;
    private String userRemark;
    private String userRemarkTimeStr;

    public int getComposite() {
        return composite;
    }

    public void setComposite(int composite) {
        this.composite = composite;
    }

    public String getEvaluationImg() {
        return evaluationImg;
    }

    public void setEvaluationImg(String evaluationImg) {
        this.evaluationImg = evaluationImg;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getShopRemark() {
        return shopRemark;
    }

    public void setShopRemark(String shopRemark) {
        this.shopRemark = shopRemark;
    }

    public String getShopRemarkTimeStr() {
        return shopRemarkTimeStr;
    }

    public void setShopRemarkTimeStr(String shopRemarkTimeStr) {
        this.shopRemarkTimeStr = shopRemarkTimeStr;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public String getUserRemarkTimeStr() {
        return userRemarkTimeStr;
    }

    public void setUserRemarkTimeStr(String userRemarkTimeStr) {
        this.userRemarkTimeStr = userRemarkTimeStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so its data sits ahead of this class's fields and the
        // Parcel constructor must consume it with super(in) before reading composite.
        super.writeToParcel(dest, flags);
        // The write order here must match the read order in readFromParcel and the Parcel
        // constructor field for field. Swapping two strings would swap their values silently, and
        // moving the int would shift every later read.
        dest.writeInt(this.composite);
        dest.writeString(this.evaluationImg);
        dest.writeString(this.shopImg);
        dest.writeString(this.shopRemark);
        dest.writeString(this.shopRemarkTimeStr);
        dest.writeString(this.userImg);
        dest.writeString(this.userName);
        dest.writeString(this.userRemark);
        dest.writeString(this.userRemarkTimeStr);
    }

    public MyEvaluateBean() {
    }

    /**
     * Starts at composite and touches no BaseDataBean field, so the parcel must already be past
     * whatever the base class wrote before this is called.
     */
    public void readFromParcel(Parcel source) {
        this.composite = source.readInt();
        this.evaluationImg = source.readString();
        this.shopImg = source.readString();
        this.shopRemark = source.readString();
        this.shopRemarkTimeStr = source.readString();
        this.userImg = source.readString();
        this.userName = source.readString();
        this.userRemark = source.readString();
        this.userRemarkTimeStr = source.readString();
    }

    protected MyEvaluateBean(Parcel in) {
        // Reads the base class's data first, mirroring writeToParcel, so that the next readInt
        // lands on composite.
        super(in);
        this.composite = in.readInt();
        this.evaluationImg = in.readString();
        this.shopImg = in.readString();
        this.shopRemark = in.readString();
        this.shopRemarkTimeStr = in.readString();
        this.userImg = in.readString();
        this.userName = in.readString();
        this.userRemark = in.readString();
        this.userRemarkTimeStr = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a parcel. createFromParcel sends every read
     * through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<MyEvaluateBean> CREATOR = new Parcelable.Creator<MyEvaluateBean>() {
        @Override
        public MyEvaluateBean createFromParcel(Parcel source) {
            return new MyEvaluateBean(source);
        }

        @Override
        public MyEvaluateBean[] newArray(int size) {
            return new MyEvaluateBean[size];
        }
    };
}
