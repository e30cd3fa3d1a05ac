/*
 * Holds a shop (id, name, logo and an int integral) together with delivery details (name, code,
 * picture and an int type), and moves them across Android Parcels. writeToParcel writes the base
 * data bean's fields first, then the eight fields in a fixed order of mixed types. The Parcel
 * constructor calls super(in) and reads them back in exactly that order with matching read
 * methods. CREATOR rebuilds instances and arrays through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.order.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class OrderEvaluateInfoBean extends BaseDataBean {
    public static final Creator<OrderEvaluateInfoBean> CREATOR = new Creator<OrderEvaluateInfoBean>() {
        @Override
        public OrderEvaluateInfoBean createFromParcel(Parcel in) {
            return new OrderEvaluateInfoBean(in);
        }

        @Override
        public OrderEvaluateInfoBean[] newArray(int size) {
            return new OrderEvaluateInfoBean[size];
        }
    };

    public long getShopId() {
        return shopId;
    }

    /**
     * This is a long, so it is written with writeLong and must be read with readLong. An int read
     * would misalign every field after it.
     */
    private long shopId;
    public String getShopName() {
        return shopName;
    }

    private String shopName;
    public int getIntegral() {
        return integral;
    }

    private int integral;
    public String getShopLogo() {
        return shopLogo;
    }

    private String shopLogo;
    public String getDeliveryName() {
        return deliveryName;
    }

    /**
     * 配送名称
     */
    private String deliveryName;

    public String getDeliveryCode() {
        return deliveryCode;
    }

    private String deliveryCode;
    public String getDeliveryPic() {
        return deliveryPic;
    }

    /**
     * 配送图片
     */
    private String deliveryPic;
    public int getDeliveryType() {
        return deliveryType;
    }

    /**
     * Read last, as an int, after the three delivery strings.
     */
    private int deliveryType;

    public OrderEvaluateInfoBean() {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        // The order is shopId (long), shopName, integral (int), shopLogo, deliveryName,
        // deliveryCode, deliveryPic, deliveryType (int). Adding a field means inserting it at the
        // same position in the Parcel constructor.
        dest.writeLong(shopId);
        dest.writeString(shopName);
        dest.writeInt(integral);
        dest.writeString(shopLogo);
        dest.writeString(deliveryName);
        dest.writeString(deliveryCode);
        dest.writeString(deliveryPic);
        dest.writeInt(deliveryType);
    }



    protected OrderEvaluateInfoBean(Parcel in) {
        // The base fields are consumed first, matching super.writeToParcel in writeToParcel.
        super(in);
        shopId = in.readLong();
        shopName = in.readString();
        integral = in.readInt();
        shopLogo = in.readString();
        deliveryName = in.readString();
        deliveryCode = in.readString();
        deliveryPic = in.readString();
        deliveryType = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
