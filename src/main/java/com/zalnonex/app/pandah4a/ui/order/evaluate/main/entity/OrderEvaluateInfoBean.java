/*
 * Holds the shop, delivery, integral and tip details returned for an order being evaluated, and
 * carries them across Parcel boundaries. The Parcel constructor reads the superclass part first
 * and then each field in exactly the order writeToParcel writes them. Adding or moving a field
 * therefore means changing both methods together, or every later read shifts onto the wrong value.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean;

public class OrderEvaluateInfoBean extends BaseDataBean {
    /**
     * CREATOR rebuilds instances through the protected Parcel constructor, as Android's Parcelable
     * contract requires for unparceling.
     */
    public static final Parcelable.Creator<OrderEvaluateInfoBean> CREATOR = new Parcelable.Creator<OrderEvaluateInfoBean>() {
        @Override
        public OrderEvaluateInfoBean createFromParcel(Parcel source) {
            return new OrderEvaluateInfoBean(source);
        }

        @Override
        public OrderEvaluateInfoBean[] newArray(int size) {
            return new OrderEvaluateInfoBean[size];
        }
    };
    private long shopId;
    private String shopName;
    private int integral;
    private String shopLogo;
    private String deliveryName;
    private String deliveryCode;
    private String deliveryPic;
    /**
     * 配送方式
     */
    private int deliveryType;
    /**
     * 小费
     */
    private TipsClassBean tip;

    /**
     * Leaves every field at its default value, to be filled through the setters.
     */
    public OrderEvaluateInfoBean() {
    }

    /**
     * Superclass state is read first so the stream position matches what writeToParcel wrote
     * before its own fields.
     */
    protected OrderEvaluateInfoBean(Parcel in) {
        super(in);
        this.shopId = in.readLong();
        this.shopName = in.readString();
        this.integral = in.readInt();
        this.shopLogo = in.readString();
        this.deliveryName = in.readString();
        this.deliveryCode = in.readString();
        this.deliveryPic = in.readString();
        this.deliveryType = in.readInt();
        // The tip is read with TipsClassBean's class loader so its CREATOR can be found; a null
        // tip written by writeParcelable reads back as null.
        this.tip = in.readParcelable(TipsClassBean.class.getClassLoader());
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDeliveryPic() {
        return deliveryPic;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public int getIntegral() {
        return integral;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public TipsClassBean getTip() {
        return tip;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setDeliveryPic(String deliveryPic) {
        this.deliveryPic = deliveryPic;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTip(TipsClassBean tip) {
        this.tip = tip;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the superclass state first, then the fields in the same order the Parcel constructor
     * reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
        dest.writeInt(this.integral);
        dest.writeString(this.shopLogo);
        dest.writeString(this.deliveryName);
        dest.writeString(this.deliveryCode);
        dest.writeString(this.deliveryPic);
        dest.writeInt(this.deliveryType);
        dest.writeParcelable(this.tip, flags);
    }
}
