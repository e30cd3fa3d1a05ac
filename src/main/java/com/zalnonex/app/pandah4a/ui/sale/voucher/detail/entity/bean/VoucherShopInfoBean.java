/*
 * Holds the shop details shown with a voucher: address, dialling code, coordinates, phone, name,
 * preformatted distance and business status, image, score and average spend. BaseVoucherDetailBean
 * stores it with writeParcelable and reads it back with this class's loader, and the CREATOR then
 * runs the Parcel constructor. The eleven fields are written and read in one fixed order, and
 * because several neighbouring fields share a type, that order is the only thing that keeps them
 * apart.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class VoucherShopInfoBean extends BaseParcelableBean {
    /**
     * 地址
     */
    private String address;
    /**
     * 国家区号
     */
    private String callingCode;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 店铺服务电话
     */
    private String shopServicePhone;
    /**
     * 店铺名称
     */
    private String shopName;
    /**
     * 距离（已格式化）
     */
    private String distanceStr;
    /**
     * 店铺图片
     */
    private String shopImg;
    /**
     * 评分
     */
    private float score;
    /**
     * 人均消费
     */
    private double perCapitaConsumption;
    /**
     * 营业状态（已格式化）
     */
    private String businessStatusStr;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCallingCode() {
        return callingCode;
    }

    public void setCallingCode(String callingCode) {
        this.callingCode = callingCode;
    }

    /**
     * Latitude and longitude are strings, so a caller must parse them before any distance or map
     * use and may get null or non-numeric text.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getShopServicePhone() {
        return shopServicePhone;
    }

    public void setShopServicePhone(String shopServicePhone) {
        this.shopServicePhone = shopServicePhone;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    /**
     * score is a float and perCapitaConsumption a double, parcelled with writeFloat/readFloat and
     * writeDouble/readDouble to match; changing a field's type means changing both calls.
     */
    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public double getPerCapitaConsumption() {
        return perCapitaConsumption;
    }

    public void setPerCapitaConsumption(double perCapitaConsumption) {
        this.perCapitaConsumption = perCapitaConsumption;
    }

    public String getBusinessStatusStr() {
        return businessStatusStr;
    }

    public void setBusinessStatusStr(String businessStatusStr) {
        this.businessStatusStr = businessStatusStr;
    }

    /**
     * Returns 0 because every field is a string or a number.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.callingCode);
        // latitude is written before longitude; since both are strings, swapping them on one side
        // only would swap the coordinates with no error.
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.shopServicePhone);
        dest.writeString(this.shopName);
        dest.writeString(this.distanceStr);
        dest.writeString(this.shopImg);
        dest.writeFloat(this.score);
        dest.writeDouble(this.perCapitaConsumption);
        dest.writeString(this.businessStatusStr);
    }

    public VoucherShopInfoBean() {
    }

    /**
     * Reads the eleven fields back in write order: eight strings, then the float score, the double
     * spend and the status string.
     */
    protected VoucherShopInfoBean(Parcel in) {
        this.address = in.readString();
        this.callingCode = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.shopServicePhone = in.readString();
        this.shopName = in.readString();
        this.distanceStr = in.readString();
        this.shopImg = in.readString();
        this.score = in.readFloat();
        this.perCapitaConsumption = in.readDouble();
        this.businessStatusStr = in.readString();
    }

    /**
     * The CREATOR that readParcelable finds through the class name written with each shop info.
     */
    public static final Parcelable.Creator<VoucherShopInfoBean> CREATOR = new Parcelable.Creator<VoucherShopInfoBean>() {
        @Override
        public VoucherShopInfoBean createFromParcel(Parcel source) {
            return new VoucherShopInfoBean(source);
        }

        @Override
        public VoucherShopInfoBean[] newArray(int size) {
            return new VoucherShopInfoBean[size];
        }
    };
}
