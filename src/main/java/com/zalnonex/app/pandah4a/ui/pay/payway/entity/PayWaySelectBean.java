/*
 * Describes one selectable payment method (id, name, image, platform, version, pay type and
 * unionpayDiscountLogo) and flattens it into a Parcel. writeToParcel emits seven values as long,
 * string, string, int, string, int, int. The Parcel constructor and readFromParcel read them back
 * in exactly that sequence. Changing the order or a type in one place without the others shifts
 * every later field.
 */
package com.zalnonex.app.pandah4a.ui.pay.payway.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class PayWaySelectBean extends BaseParcelableBean {

    private long payWayId;

    private String payWayName;

    private String payWayImg;

    private int platform;

    private String version;

    private int payType;

    private int unionpayDiscountLogo;

    public int getPayType() {
        return payType;
    }

    public long getPayWayId() {
        return payWayId;
    }

    public String getPayWayImg() {
        return payWayImg;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public int getPlatform() {
        return platform;
    }

    public int getUnionpayDiscountLogo() {
        return unionpayDiscountLogo;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Overwrites every field of this instance in writeToParcel's order, so the Parcel must be
     * positioned at the start of a record written by it.
     */
    public void readFromParcel(Parcel in) {
        this.payWayId = in.readLong();
        this.payWayName = in.readString();
        this.payWayImg = in.readString();
        this.platform = in.readInt();
        this.version = in.readString();
        this.payType = in.readInt();
        this.unionpayDiscountLogo = in.readInt();
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayWayId(long payWayId) {
        this.payWayId = payWayId;
    }

    public void setPayWayImg(String payWayImg) {
        this.payWayImg = payWayImg;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setUnionpayDiscountLogo(int unionpayDiscountLogo) {
        this.unionpayDiscountLogo = unionpayDiscountLogo;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long id comes first; both readers follow this exact sequence, including the three
        // ints at the end.
        dest.writeLong(this.payWayId);
        dest.writeString(this.payWayName);
        dest.writeString(this.payWayImg);
        dest.writeInt(this.platform);
        dest.writeString(this.version);
        dest.writeInt(this.payType);
        dest.writeInt(this.unionpayDiscountLogo);
    }

    /**
     * No-arg form leaves the strings null and the numbers zero until the setters run.
     */
    public PayWaySelectBean() {
    }

    protected PayWaySelectBean(Parcel in) {
        this.payWayId = in.readLong();
        this.payWayName = in.readString();
        this.payWayImg = in.readString();
        this.platform = in.readInt();
        this.version = in.readString();
        this.payType = in.readInt();
        this.unionpayDiscountLogo = in.readInt();
    }

    /**
     * Lets Parcel and Intent extras rebuild this bean, including each element of the list that
     * PayWaySelectListBean reads.
     */
    public static final Parcelable.Creator<PayWaySelectBean> CREATOR = new Parcelable.Creator<PayWaySelectBean>() {
        @Override
        public PayWaySelectBean createFromParcel(Parcel source) {
            return new PayWaySelectBean(source);
        }

        @Override
        public PayWaySelectBean[] newArray(int size) {
            return new PayWaySelectBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
