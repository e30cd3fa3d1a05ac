/*
 * Holds the values sent with an order evaluation: an order reference, three integer scores, a
 * delivery score, free text, an image list carried as one string and an anonymity flag. Callers
 * fill it through the setters. Android can flatten it into a Parcel with writeToParcel and rebuild
 * it in two ways: through CREATOR, which calls the Parcel constructor, or by refilling an existing
 * instance with readFromParcel. All three paths touch the ten fields in one fixed order, and that
 * shared order is what keeps them compatible.
 */
package com.zalnonex.app.pandah4a.model.order.param;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.NewRequestParamBaseModel;

public class EvalRequestParam extends NewRequestParamBaseModel {


    /**
     * 订单号
     */
    private String orderSn;

    /**
     * 评分级别
     */
    private int manner;

    /**
     * 评分级别
     */
    private int taste;

    /**
     * 评分级别
     */
    private int composite;

    /**
     * 配送时间
     */
    private String deliveryTime;

    /**
     * 其他评价
     */
    private String remark;

    /**
     * 评价图片
     */
    private String evaImgList;

    /**
     * 配送评分
     */
    private int deliveryComposite;

    /**
     * 配送备注
     */
    private String deliveryRemark;

    /**
     * Stored in a Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean anonymousFlag;


    public int getComposite() {
        return composite;
    }

    public int getDeliveryComposite() {
        return deliveryComposite;
    }

    public String getDeliveryRemark() {
        return deliveryRemark;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getEvaImgList() {
        return evaImgList;
    }

    public int getManner() {
        return manner;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getRemark() {
        return remark;
    }

    public int getTaste() {
        return taste;
    }

    public boolean isAnonymousFlag() {
        return anonymousFlag;
    }

    public void setAnonymousFlag(boolean anonymousFlag) {
        this.anonymousFlag = anonymousFlag;
    }

    public void setComposite(int composite) {
        this.composite = composite;
    }

    public void setDeliveryComposite(int deliveryComposite) {
        this.deliveryComposite = deliveryComposite;
    }

    public void setDeliveryRemark(String deliveryRemark) {
        this.deliveryRemark = deliveryRemark;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setEvaImgList(String evaImgList) {
        this.evaImgList = evaImgList;
    }

    public void setManner(int manner) {
        this.manner = manner;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaste(int taste) {
        this.taste = taste;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel is read back by position, not by name, so this sequence must match
        // readFromParcel and the Parcel constructor field for field. Adding or reordering a field
        // here without doing the same there shifts every later value, for example an int read
        // where a string was written.
        dest.writeString(this.orderSn);
        dest.writeInt(this.manner);
        dest.writeInt(this.taste);
        dest.writeInt(this.composite);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.remark);
        dest.writeString(this.evaImgList);
        dest.writeInt(this.deliveryComposite);
        dest.writeString(this.deliveryRemark);
        dest.writeByte(this.anonymousFlag ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this existing object from a Parcel laid out by writeToParcel, with the same steps as
     * the Parcel constructor; the Parcel must be positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.orderSn = source.readString();
        this.manner = source.readInt();
        this.taste = source.readInt();
        this.composite = source.readInt();
        this.deliveryTime = source.readString();
        this.remark = source.readString();
        this.evaImgList = source.readString();
        this.deliveryComposite = source.readInt();
        this.deliveryRemark = source.readString();
        // Any non-zero byte reads as true, so the 1 written by writeToParcel comes back as true
        // and 0 as false.
        this.anonymousFlag = source.readByte() != 0;
    }

    public EvalRequestParam() {
    }

    protected EvalRequestParam(Parcel in) {
        this.orderSn = in.readString();
        this.manner = in.readInt();
        this.taste = in.readInt();
        this.composite = in.readInt();
        this.deliveryTime = in.readString();
        this.remark = in.readString();
        this.evaImgList = in.readString();
        this.deliveryComposite = in.readInt();
        this.deliveryRemark = in.readString();
        this.anonymousFlag = in.readByte() != 0;
    }

    /**
     * Lets Android build instances from a Parcel; newArray returns an array of the given size
     * whose slots are all null.
     */
    public static final Creator<EvalRequestParam> CREATOR = new Creator<EvalRequestParam>() {
        @Override
        public EvalRequestParam createFromParcel(Parcel source) {
            return new EvalRequestParam(source);
        }

        @Override
        public EvalRequestParam[] newArray(int size) {
            return new EvalRequestParam[size];
        }
    };
}
