/*
 * Models a saved delivery address: the contact's name, sex and phone, the address parts from
 * country down to house number and post code, coordinates kept as strings, and int flags for
 * default, delivery range and tag. It implements Parcelable so a whole address can be passed
 * between Android components, and writeToParcel and the Parcel constructor move the same nineteen
 * fields in one fixed order. A few accessors are aliases: getAddConnect and setAddConnect use the
 * contact name field, and getDetails returns the location line. isAddressNull treats an id of 0 as
 * no address.
 */
package com.zalnonex.app.pandah4a.ui.account.address.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

/**
 * @des 配送地址
 */
public class DeliveryAddress extends BaseModel implements Parcelable {

    /**
     * 地址所在ID
     */
    private String placeId;

    /**
     * 联系人名字
     */
    private String addConnName;
    /**
     * 地址ID
     */
    private long addressId;
    /**
     * 联系人性别
     */
    private int addConnSex;
    /**
     * 联系人电话
     */
    private String addConnTel;
    /**
     * 地址 省
     */
    private String addProvince;
    /**
     * 地址 市
     */
    private String addCity;
    /**
     * 地址 街道
     */
    private String addStreet;
    /**
     * 地址 地点
     */
    private String addLocation;
    /**
     * 门牌号
     */
    private String addHouseNum;
    /**
     * 邮编
     */
    private String addPostCode;
    /**
     * 经度
     */
    private String addLongitude;
    /**
     * 纬度
     */
    private String addLatitude;
    /**
     * 国家
     */
    private String addCountry;
    /**
     * Default flag kept as a plain int; nothing here checks its value.
     */
    private int isDefult;
    /**
     * The DELIVERY_* constants below name 0 and 1 as delivery results; nothing in this class
     * checks that this field holds one of them.
     */
    private int inRange;
    /**
     * 当前地址所在国家的国家编码
     */
    private String countryCode;

    /**
     * 标签类型
     */
    private int addTag;

    /**
     * Free-text remark, which comes last in the Parcel order.
     */
    private String addressRemark;

    /**
     * 地址配送结果——超出配送范围
     */
    public static final int DELIVERY_OUT_OF_RANGE = 0;
    /**
     * 地址配送结果——在配送范围内
     */
    public static final int DELIVERY_IN_RANGE = 1;

    public String getAddCity() {
        return addCity;
    }

    public String getAddConnName() {
        return addConnName;
    }

    public int getAddConnSex() {
        return addConnSex;
    }

    public String getAddConnTel() {
        return addConnTel;
    }

    /**
     * Alias of getAddConnName: both read the same field, so a change made through either name
     * shows in both.
     */
    public String getAddConnect() {
        return addConnName;
    }

    public String getAddCountry() {
        return addCountry;
    }

    public String getAddHouseNum() {
        return addHouseNum;
    }

    public String getAddLatitude() {
        return addLatitude;
    }

    public String getAddLocation() {
        return addLocation;
    }

    public String getAddLongitude() {
        return addLongitude;
    }

    public String getAddPostCode() {
        return addPostCode;
    }

    public String getAddProvince() {
        return addProvince;
    }

    public String getAddStreet() {
        return addStreet;
    }

    public long getAddressId() {
        return addressId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Alias that returns the location line, so an address whose addLocation is set shows that same
     * text as its details.
     */
    public String getDetails() {
        return getAddLocation();
    }

    public int getIsDefult() {
        return isDefult;
    }

    /**
     * A new DeliveryAddress has addressId 0, so it reports true until an id is set; a real address
     * needs a non-zero id for this check to tell them apart.
     */
    public boolean isAddressNull() {
        return getAddressId() == 0;
    }

    public void setAddCity(String addCity) {
        this.addCity = addCity;
    }

    public void setAddConnName(String addConnName) {
        this.addConnName = addConnName;
    }

    public void setAddConnSex(int addConnSex) {
        this.addConnSex = addConnSex;
    }

    public void setAddConnTel(String addConnTel) {
        this.addConnTel = addConnTel;
    }

    /**
     * Writes the contact name field, the same one setAddConnName writes.
     */
    public void setAddConnect(String addConnect) {
        this.addConnName = addConnect;
    }

    public void setAddCountry(String addCountry) {
        this.addCountry = addCountry;
    }

    public void setAddHouseNum(String addHouseNum) {
        this.addHouseNum = addHouseNum;
    }

    public void setAddLatitude(String addLatitude) {
        this.addLatitude = addLatitude;
    }

    public void setAddLocation(String addLocation) {
        this.addLocation = addLocation;
    }

    public void setAddLongitude(String addLongitude) {
        this.addLongitude = addLongitude;
    }

    public void setAddPostCode(String addPostCode) {
        this.addPostCode = addPostCode;
    }

    public void setAddProvince(String addProvince) {
        this.addProvince = addProvince;
    }

    public void setAddStreet(String addStreet) {
        this.addStreet = addStreet;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setIsDefult(int isDefult) {
        this.isDefult = isDefult;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }


    public int getInRange() {
        return inRange;
    }

    public void setInRange(int inRange) {
        this.inRange = inRange;
    }

    public int getAddTag() {
        return addTag;
    }

    public void setAddTag(int addTag) {
        this.addTag = addTag;
    }

    public String getAddressRemark() {
        return addressRemark;
    }

    public void setAddressRemark(String addressRemark) {
        this.addressRemark = addressRemark;
    }

    @Override
    public String toString() {
        // Builds a three-line text of location, longitude and latitude; a null field prints as the
        // word null.
        return "地址：" + addLocation +
                "\n经度：" + addLongitude +
                "\n纬度：" + addLatitude;
    }

    /**
     * The no-argument constructor leaves every string null and every number 0.
     */
    public DeliveryAddress() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field and type for type, from
        // placeId first to addressRemark last; a mismatch silently shifts every later value.
        dest.writeString(this.placeId);
        dest.writeString(this.addConnName);
        dest.writeLong(this.addressId);
        dest.writeInt(this.addConnSex);
        dest.writeString(this.addConnTel);
        dest.writeString(this.addProvince);
        dest.writeString(this.addCity);
        dest.writeString(this.addStreet);
        dest.writeString(this.addLocation);
        dest.writeString(this.addHouseNum);
        dest.writeString(this.addPostCode);
        dest.writeString(this.addLongitude);
        dest.writeString(this.addLatitude);
        dest.writeString(this.addCountry);
        dest.writeInt(this.isDefult);
        dest.writeInt(this.inRange);
        dest.writeString(this.countryCode);
        dest.writeInt(this.addTag);
        dest.writeString(this.addressRemark);
    }

    /**
     * Reads the same nineteen values in the order writeToParcel wrote them.
     */
    protected DeliveryAddress(Parcel in) {
        this.placeId = in.readString();
        this.addConnName = in.readString();
        this.addressId = in.readLong();
        this.addConnSex = in.readInt();
        this.addConnTel = in.readString();
        this.addProvince = in.readString();
        this.addCity = in.readString();
        this.addStreet = in.readString();
        this.addLocation = in.readString();
        this.addHouseNum = in.readString();
        this.addPostCode = in.readString();
        this.addLongitude = in.readString();
        this.addLatitude = in.readString();
        this.addCountry = in.readString();
        this.isDefult = in.readInt();
        this.inRange = in.readInt();
        this.countryCode = in.readString();
        this.addTag = in.readInt();
        this.addressRemark = in.readString();
    }

    /**
     * Android calls this creator when unparcelling a DeliveryAddress or an array of them.
     */
    public static final Creator<DeliveryAddress> CREATOR = new Creator<DeliveryAddress>() {
        @Override
        public DeliveryAddress createFromParcel(Parcel source) {
            return new DeliveryAddress(source);
        }

        @Override
        public DeliveryAddress[] newArray(int size) {
            return new DeliveryAddress[size];
        }
    };
}
