/*
 * Describes one cart prompt: its type, text, template parameters, a red packet id, a countdown,
 * threshold amounts and a discount string. It is parcelled field by field: writeToParcel and the
 * Parcel constructor handle the same nine fields in the same order. The parameter map goes through
 * Java serialization and the boolean goes through a single byte. No field is checked or computed
 * here; callers read type and choose their own handling, for example by comparing it to
 * TYPE_NEWCOMER.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.HashMap;

public class ShopCartTipValueBean extends BaseParcelableBean {

    /**
     * 新客首单提示类型
     */
    public static final int TYPE_NEWCOMER = 2;

    /**
     * 提示框展示的类型
     */
    private int type;

    /**
     * 文案提示
     */
    private String content;

    /**
     * 提示参数
     */
    private HashMap<String, String> noticeParam;

    /**
     * 红包id
     */
    private int redPacketId;

    /**
     * 剩余时长
     */
    private long countDown;

    /**
     * Plain on/off flag with no default beyond false; it is serialized as one byte.
     */
    private boolean showMakeUpLabel;

    /**
     * 门槛金额
     */
    private int threshold;

    /**
     * 距离门槛的差额
     */
    private int thresholdGap;

    /**
     * A String rather than a number, so it is passed along as given with no parsing.
     */
    private String discountNumber;

    /**
     * Compare against TYPE_NEWCOMER to detect that kind; 0 is what an unset instance holds.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored map itself, so changes made by the caller are seen by this bean.
     */
    public HashMap<String, String> getNoticeParam() {
        return noticeParam;
    }

    public void setNoticeParam(HashMap<String, String> noticeParam) {
        this.noticeParam = noticeParam;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public boolean isShowMakeUpLabel() {
        return showMakeUpLabel;
    }

    public void setShowMakeUpLabel(boolean showMakeUpLabel) {
        this.showMakeUpLabel = showMakeUpLabel;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getThresholdGap() {
        return thresholdGap;
    }

    public void setThresholdGap(int thresholdGap) {
        this.thresholdGap = thresholdGap;
    }

    public String getDiscountNumber() {
        return discountNumber;
    }

    public void setDiscountNumber(String discountNumber) {
        this.discountNumber = discountNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is type, content, noticeParam, redPacketId, countDown, showMakeUpLabel,
        // threshold, thresholdGap, discountNumber; the constructor must read in exactly this
        // order.
        dest.writeInt(this.type);
        dest.writeString(this.content);
        // The HashMap goes through Java serialization, which works because HashMap and String are
        // both Serializable.
        dest.writeSerializable(this.noticeParam);
        dest.writeInt(this.redPacketId);
        dest.writeLong(this.countDown);
        dest.writeByte(this.showMakeUpLabel ? (byte) 1 : (byte) 0);
        dest.writeInt(this.threshold);
        dest.writeInt(this.thresholdGap);
        dest.writeString(this.discountNumber);
    }

    public ShopCartTipValueBean() {
    }

    protected ShopCartTipValueBean(Parcel in) {
        this.type = in.readInt();
        this.content = in.readString();
        // The unchecked cast holds only because writeToParcel always stores a HashMap of strings
        // in this slot.
        this.noticeParam = (HashMap<String, String>) in.readSerializable();
        this.redPacketId = in.readInt();
        this.countDown = in.readLong();
        // Any non-zero byte becomes true, matching the 1 or 0 written above.
        this.showMakeUpLabel = in.readByte() != 0;
        this.threshold = in.readInt();
        this.thresholdGap = in.readInt();
        this.discountNumber = in.readString();
    }

    public static final Parcelable.Creator<ShopCartTipValueBean> CREATOR = new Parcelable.Creator<ShopCartTipValueBean>() {
        @Override
        public ShopCartTipValueBean createFromParcel(Parcel source) {
            return new ShopCartTipValueBean(source);
        }

        @Override
        public ShopCartTipValueBean[] newArray(int size) {
            return new ShopCartTipValueBean[size];
        }
    };
}
