/*
 * Carries one checkout order's settings between Android components: amounts, time and text values,
 * integer codes, an alcohol-or-tobacco flag and a nested FirstOrderShowBean, all written to and
 * rebuilt from a Parcel. The getters and setters only read or replace a field, with no validation
 * or derived values. writeToParcel writes every field in a fixed order. The protected Parcel
 * constructor (reached through CREATOR) and readFromParcel read the fields back in that same
 * order. Apart from the fields there is no shared state, and the only call order that matters is
 * write-then-read in matching sequence.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FirstOrderShowBean;

/**
 * @description 订单信息bean
 */
public class OrderOtherBean extends BaseParcelableBean {
    /**
     * The amount fields are longs and go through writeLong and readLong, so their full long range
     * survives a round trip. The setters accept any value, including negatives or zero, unchanged.
     */
    private long currentDeliveryThriftAmount;
    private long currentThriftAmount;
    private String estimatedNeedTimeEnd;
    private String estimatedNeedTimeStart;
    private String estimatedNeedTimeStr;
    private int orderType;
    private String telephone;
    private String toastMessage;
    private int preorderOpenType;
    private String timeZone;
    private boolean containAlcoholOrTobacco;
    private int ageLimit;
    private int isMember;
    private int isMemberCity;
    private String memberDeliveryStr;
    private String deliveryTimeStr;
    private int hasUserAddress;
    private String callingCode;
    private long startAmount;
    private String expectedDeliveryTimeString;
    private String terms;
    private FirstOrderShowBean firstOrderShowVO;
    private int orderMarkType;
    /**
     * This is the only field with a non-default start value. An instance built with the no-arg
     * constructor reports -1 until setMemberLevel is called, while every other int field starts at
     * 0. A bean rebuilt from a Parcel takes whatever value was written, so -1 survives a round
     * trip.
     */
    private int memberLevel = -1;
    private int gracePeriod;
    private int isCurrentUserMember;

    public long getCurrentDeliveryThriftAmount() {
        return currentDeliveryThriftAmount;
    }

    public void setCurrentDeliveryThriftAmount(long currentDeliveryThriftAmount) {
        this.currentDeliveryThriftAmount = currentDeliveryThriftAmount;
    }

    public long getCurrentThriftAmount() {
        return currentThriftAmount;
    }

    public void setCurrentThriftAmount(long currentThriftAmount) {
        this.currentThriftAmount = currentThriftAmount;
    }

    public String getEstimatedNeedTimeEnd() {
        return estimatedNeedTimeEnd;
    }

    public void setEstimatedNeedTimeEnd(String estimatedNeedTimeEnd) {
        this.estimatedNeedTimeEnd = estimatedNeedTimeEnd;
    }

    public String getEstimatedNeedTimeStart() {
        return estimatedNeedTimeStart;
    }

    public void setEstimatedNeedTimeStart(String estimatedNeedTimeStart) {
        this.estimatedNeedTimeStart = estimatedNeedTimeStart;
    }

    public String getEstimatedNeedTimeStr() {
        return estimatedNeedTimeStr;
    }

    public void setEstimatedNeedTimeStr(String estimatedNeedTimeStr) {
        this.estimatedNeedTimeStr = estimatedNeedTimeStr;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getToastMessage() {
        return toastMessage;
    }

    public void setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
    }

    public boolean isContainAlcoholOrTobacco() {
        return containAlcoholOrTobacco;
    }

    public void setContainAlcoholOrTobacco(boolean containAlcoholOrTobacco) {
        this.containAlcoholOrTobacco = containAlcoholOrTobacco;
    }

    public int getAgeLimit() {
        return ageLimit;
    }

    public void setAgeLimit(int ageLimit) {
        this.ageLimit = ageLimit;
    }

    public int getPreorderOpenType() {
        return preorderOpenType;
    }

    public void setPreorderOpenType(int preorderOpenType) {
        this.preorderOpenType = preorderOpenType;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getIsMemberCity() {
        return isMemberCity;
    }

    public void setIsMemberCity(int isMemberCity) {
        this.isMemberCity = isMemberCity;
    }

    public String getMemberDeliveryStr() {
        return memberDeliveryStr;
    }

    public void setMemberDeliveryStr(String memberDeliveryStr) {
        this.memberDeliveryStr = memberDeliveryStr;
    }

    public String getDeliveryTimeStr() {
        return deliveryTimeStr;
    }

    public void setDeliveryTimeStr(String deliveryTimeStr) {
        this.deliveryTimeStr = deliveryTimeStr;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public int getHasUserAddress() {
        return hasUserAddress;
    }

    public void setHasUserAddress(int hasUserAddress) {
        this.hasUserAddress = hasUserAddress;
    }

    public String getCallingCode() {
        return callingCode;
    }

    public void setCallingCode(String callingCode) {
        this.callingCode = callingCode;
    }

    public long getStartAmount() {
        return startAmount;
    }

    public void setStartAmount(long startAmount) {
        this.startAmount = startAmount;
    }

    public String getExpectedDeliveryTimeString() {
        return expectedDeliveryTimeString;
    }

    public void setExpectedDeliveryTimeString(String expectedDeliveryTimeString) {
        this.expectedDeliveryTimeString = expectedDeliveryTimeString;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public FirstOrderShowBean getFirstOrderShowVO() {
        return firstOrderShowVO;
    }

    public void setFirstOrderShowVO(FirstOrderShowBean firstOrderShowVO) {
        this.firstOrderShowVO = firstOrderShowVO;
    }


    public int getOrderMarkType() {
        return orderMarkType;
    }

    public void setOrderMarkType(int orderMarkType) {
        this.orderMarkType = orderMarkType;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public int getGracePeriod() {
        return gracePeriod;
    }

    public void setGracePeriod(int gracePeriod) {
        this.gracePeriod = gracePeriod;
    }

    public int getIsCurrentUserMember() {
        return isCurrentUserMember;
    }

    public void setIsCurrentUserMember(int isCurrentUserMember) {
        this.isCurrentUserMember = isCurrentUserMember;
    }

    /**
     * Returning 0 declares that no file descriptors are written by writeToParcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores bare values with no names or tags, so this sequence of types is the whole
     * format. The Parcel constructor and readFromParcel must read the same types in the same
     * order. Suppose a writeInt is inserted after orderType but the readers are not updated. Then
     * telephone would read bytes meant for the new int, and every later field would be shifted,
     * including fields of any bean written after this one in the same Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.currentDeliveryThriftAmount);
        dest.writeLong(this.currentThriftAmount);
        dest.writeString(this.estimatedNeedTimeEnd);
        dest.writeString(this.estimatedNeedTimeStart);
        dest.writeString(this.estimatedNeedTimeStr);
        dest.writeInt(this.orderType);
        dest.writeString(this.telephone);
        dest.writeString(this.toastMessage);
        dest.writeInt(this.preorderOpenType);
        dest.writeString(this.timeZone);
        // Parcel has no plain boolean write here, so the flag is stored as one byte. True becomes
        // 1 and false becomes 0, and the readers turn any non-zero byte back into true.
        dest.writeByte(this.containAlcoholOrTobacco ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ageLimit);
        dest.writeInt(this.isMember);
        dest.writeInt(this.isMemberCity);
        dest.writeString(this.memberDeliveryStr);
        dest.writeString(this.deliveryTimeStr);
        dest.writeInt(this.hasUserAddress);
        dest.writeString(this.callingCode);
        dest.writeLong(this.startAmount);
        dest.writeString(this.expectedDeliveryTimeString);
        dest.writeString(this.terms);
        // writeParcelable records the nested object's class name before its contents and accepts
        // null. A missing FirstOrderShowBean therefore round-trips as null rather than failing.
        dest.writeParcelable(this.firstOrderShowVO, flags);
        dest.writeInt(this.orderMarkType);
        // memberLevel is written explicitly, so a -1 set at construction is restored on read and
        // not replaced by 0.
        dest.writeInt(this.memberLevel);
        dest.writeInt(this.gracePeriod);
        dest.writeInt(this.isCurrentUserMember);
    }

    /**
     * Refills an existing instance in place, using exactly the reads of the Parcel constructor, so
     * both readers must change together with writeToParcel. CREATOR does not call this method. A
     * caller must position the Parcel at the first byte this bean wrote. Every field is
     * overwritten, including memberLevel and firstOrderShowVO.
     */
    public void readFromParcel(Parcel source) {
        this.currentDeliveryThriftAmount = source.readLong();
        this.currentThriftAmount = source.readLong();
        this.estimatedNeedTimeEnd = source.readString();
        this.estimatedNeedTimeStart = source.readString();
        this.estimatedNeedTimeStr = source.readString();
        this.orderType = source.readInt();
        this.telephone = source.readString();
        this.toastMessage = source.readString();
        this.preorderOpenType = source.readInt();
        this.timeZone = source.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 written by writeToParcel.
        this.containAlcoholOrTobacco = source.readByte() != 0;
        this.ageLimit = source.readInt();
        this.isMember = source.readInt();
        this.isMemberCity = source.readInt();
        this.memberDeliveryStr = source.readString();
        this.deliveryTimeStr = source.readString();
        this.hasUserAddress = source.readInt();
        this.callingCode = source.readString();
        this.startAmount = source.readLong();
        this.expectedDeliveryTimeString = source.readString();
        this.terms = source.readString();
        // The class loader of FirstOrderShowBean resolves the class name that writeParcelable
        // stored. A null that was written comes back as null.
        this.firstOrderShowVO = source.readParcelable(FirstOrderShowBean.class.getClassLoader());
        this.orderMarkType = source.readInt();
        this.memberLevel = source.readInt();
        this.gracePeriod = source.readInt();
        this.isCurrentUserMember = source.readInt();
    }

    /**
     * Leaves every field at its Java default, except memberLevel, which its initializer sets to
     * -1.
     */
    public OrderOtherBean() {

    }

    /**
     * Used only through CREATOR. It reads the fields in the order writeToParcel wrote them. It
     * overwrites the memberLevel default with the stored value, so an instance restored from a
     * Parcel never shows the -1 default unless -1 was written.
     */
    protected OrderOtherBean(Parcel in) {
        this.currentDeliveryThriftAmount = in.readLong();
        this.currentThriftAmount = in.readLong();
        this.estimatedNeedTimeEnd = in.readString();
        this.estimatedNeedTimeStart = in.readString();
        this.estimatedNeedTimeStr = in.readString();
        this.orderType = in.readInt();
        this.telephone = in.readString();
        this.toastMessage = in.readString();
        this.preorderOpenType = in.readInt();
        this.timeZone = in.readString();
        this.containAlcoholOrTobacco = in.readByte() != 0;
        this.ageLimit = in.readInt();
        this.isMember = in.readInt();
        this.isMemberCity = in.readInt();
        this.memberDeliveryStr = in.readString();
        this.deliveryTimeStr = in.readString();
        this.hasUserAddress = in.readInt();
        this.callingCode = in.readString();
        this.startAmount = in.readLong();
        this.expectedDeliveryTimeString = in.readString();
        this.terms = in.readString();
        this.firstOrderShowVO = in.readParcelable(FirstOrderShowBean.class.getClassLoader());
        this.orderMarkType = in.readInt();
        this.memberLevel = in.readInt();
        this.gracePeriod = in.readInt();
        this.isCurrentUserMember = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel passes the
     * Parcel straight to the protected constructor.
     */
    public static final Creator<OrderOtherBean> CREATOR = new Creator<OrderOtherBean>() {
        @Override
        public OrderOtherBean createFromParcel(Parcel source) {
            return new OrderOtherBean(source);
        }

        @Override
        public OrderOtherBean[] newArray(int size) {
            return new OrderOtherBean[size];
        }
    };
}
