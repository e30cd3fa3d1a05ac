/*
 * Holds one delivery address and moves it through Android Parcels: contact, location text,
 * coordinates, building and access details, flags and a raw JSON form. writeToParcel writes the
 * base class state and then 26 fields in a fixed order. The protected Parcel constructor behind
 * CREATOR reads the base state and the same fields in the same order, while readFromParcel repeats
 * that field list without the base state. A field added or moved must be changed in all three
 * places, or every later value is read from the wrong slot. The building type response object is
 * never written, so it is lost on a parcel round trip.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import org.jetbrains.annotations.NotNull;

/**
 * Getters and setters pass values through with no checks, so int fields such as the default, range
 * and manual-location flags hold whatever the server or caller sets.
 */
public class AddressDetailBean extends BaseDataBean {

    /**
     * 用户地址表id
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
     * 省份/市
     */
    private String addProvince;
    /**
     * 市/县
     */
    private String addCity;
    /**
     * 街
     */
    private String addStreet;
    /**
     * 定位地址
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
     * 是否默认地址
     */
    private int isDefult;
    /**
     * 是否在配送范围内
     */
    private int inRange;
    /**
     * 国家代码
     */
    private String countryCode;
    /**
     * 地址标签
     */
    private int addTag;
    /**
     * 送货备注
     */
    private String addressRemark;

    /**
     * 建筑名称
     */
    private String buildingName;

    /**
     * 建筑类型
     */
    private int buildingType;

    /**
     * 门禁码
     */
    private String accessCode;

    /**
     * 建筑名称2
     */
    private String buildingNameExt;

    /**
     * 建筑门牌号
     */
    private String buildingNumber;

    /**
     * 是否手动定位
     */
    private int manuallyLocate;

    /**
     * 地址查城市
     */
    private String mapSearchCity;
    /**
     * Kept here as an opaque string that this class never parses; it is the last value in every
     * parcel path.
     */
    private String addressJson;

    /**
     * The base class state is read first because writeToParcel begins with super.writeToParcel.
     * addConnName leads the fields even though it is declared further down the class.
     */
    protected AddressDetailBean(Parcel in) {
        super(in);
        addConnName = in.readString();
        // Must be readLong to match writeLong; reading an int here would shift every field after
        // it.
        addressId = in.readLong();
        addConnSex = in.readInt();
        addConnTel = in.readString();
        addProvince = in.readString();
        addCity = in.readString();
        addStreet = in.readString();
        addLocation = in.readString();
        addHouseNum = in.readString();
        addPostCode = in.readString();
        addLongitude = in.readString();
        addLatitude = in.readString();
        addCountry = in.readString();
        isDefult = in.readInt();
        inRange = in.readInt();
        countryCode = in.readString();
        addTag = in.readInt();
        addressRemark = in.readString();
        buildingName = in.readString();
        buildingType = in.readInt();
        accessCode = in.readString();
        buildingNameExt = in.readString();
        // manuallyLocate is read before buildingNumber to match the write order, although the
        // fields are declared the other way round.
        manuallyLocate = in.readInt();
        buildingNumber = in.readString();
        mapSearchCity = in.readString();
        addressJson = in.readString();
    }

    /**
     * Rebuilds the bean through the protected constructor, so it expects data laid out by
     * writeToParcel, including the base class part.
     */
    public static final Parcelable.Creator<AddressDetailBean> CREATOR = new Parcelable.Creator<AddressDetailBean>() {
        @Override
        public AddressDetailBean createFromParcel(Parcel in) {
            return new AddressDetailBean(in);
        }

        @Override
        public AddressDetailBean[] newArray(int size) {
            return new AddressDetailBean[size];
        }
    };

    public String getAddConnName() {
        return addConnName;
    }

    public void setAddConnName(String addConnName) {
        this.addConnName = addConnName;
    }

    /**
     * 联系人姓名
     */
    private String addConnName;

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public int getAddConnSex() {
        return addConnSex;
    }

    public void setAddConnSex(int addConnSex) {
        this.addConnSex = addConnSex;
    }

    public String getAddConnTel() {
        return addConnTel;
    }

    public void setAddConnTel(String addConnTel) {
        this.addConnTel = addConnTel;
    }

    public String getAddProvince() {
        return addProvince;
    }

    public void setAddProvince(String addProvince) {
        this.addProvince = addProvince;
    }

    public String getAddCity() {
        return addCity;
    }

    public void setAddCity(String addCity) {
        this.addCity = addCity;
    }

    public String getAddStreet() {
        return addStreet;
    }

    public void setAddStreet(String addStreet) {
        this.addStreet = addStreet;
    }

    public String getAddLocation() {
        return addLocation;
    }

    public void setAddLocation(String addLocation) {
        this.addLocation = addLocation;
    }

    public String getAddHouseNum() {
        return addHouseNum;
    }

    public void setAddHouseNum(String addHouseNum) {
        this.addHouseNum = addHouseNum;
    }

    public String getAddPostCode() {
        return addPostCode;
    }

    public void setAddPostCode(String addPostCode) {
        this.addPostCode = addPostCode;
    }

    public String getAddLongitude() {
        return addLongitude;
    }

    public void setAddLongitude(String addLongitude) {
        this.addLongitude = addLongitude;
    }

    public String getAddLatitude() {
        return addLatitude;
    }

    public void setAddLatitude(String addLatitude) {
        this.addLatitude = addLatitude;
    }

    public String getAddCountry() {
        return addCountry;
    }

    public void setAddCountry(String addCountry) {
        this.addCountry = addCountry;
    }

    public int getIsDefult() {
        return isDefult;
    }

    public void setIsDefult(int isDefult) {
        this.isDefult = isDefult;
    }

    public int getInRange() {
        return inRange;
    }

    public void setInRange(int inRange) {
        this.inRange = inRange;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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

    /**
     * 配送建筑类型信息（随地址详情一起加载，不参与序列化）
     */
    private transient AddressBuildingTypeRespBean addressBuildingTypeRespBean;

    /**
     * Returns null after the bean is rebuilt from a Parcel, because neither writeToParcel nor
     * either reader touches this field; it has to be set again if it is needed.
     */
    public AddressBuildingTypeRespBean getAddressBuildingTypeRespBean() {
        return addressBuildingTypeRespBean;
    }

    public void setAddressBuildingTypeRespBean(AddressBuildingTypeRespBean addressBuildingTypeRespBean) {
        this.addressBuildingTypeRespBean = addressBuildingTypeRespBean;
    }

    public int getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(int buildingType) {
        this.buildingType = buildingType;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getBuildingNameExt() {
        return buildingNameExt;
    }

    public void setBuildingNameExt(String buildingNameExt) {
        this.buildingNameExt = buildingNameExt;
    }

    public int getManuallyLocate() {
        return manuallyLocate;
    }

    public void setManuallyLocate(int manuallyLocate) {
        this.manuallyLocate = manuallyLocate;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getMapSearchCity() {
        return mapSearchCity;
    }

    public void setMapSearchCity(String mapSearchCity) {
        this.mapSearchCity = mapSearchCity;
    }

    public String getAddressJson() {
        return addressJson;
    }

    public void setAddressJson(String addressJson) {
        this.addressJson = addressJson;
    }

    /**
     * Leaves every string field null and every number 0 until setters fill them.
     */
    public AddressDetailBean() {

    }

    @NotNull
    @Override
    public String toString() {
        // Builds three lines of location, longitude and latitude with Chinese labels. A null field
        // prints as the text null, so a missing latitude gives a last line ending in null.
        return "地址：" + addLocation + "\n经度：" + addLongitude + "\n纬度：" + addLatitude;
    }

    /**
     * Reads the same 26 fields as the Parcel constructor but skips the base class state, so the
     * parcel position must already be at addConnName. Every field is overwritten, including with
     * null strings and zeros taken from the parcel.
     */
    public void readFromParcel(Parcel in) {
        addConnName = in.readString();
        addressId = in.readLong();
        addConnSex = in.readInt();
        addConnTel = in.readString();
        addProvince = in.readString();
        addCity = in.readString();
        addStreet = in.readString();
        addLocation = in.readString();
        addHouseNum = in.readString();
        addPostCode = in.readString();
        addLongitude = in.readString();
        addLatitude = in.readString();
        addCountry = in.readString();
        isDefult = in.readInt();
        inRange = in.readInt();
        countryCode = in.readString();
        addTag = in.readInt();
        addressRemark = in.readString();
        buildingName = in.readString();
        buildingType = in.readInt();
        accessCode = in.readString();
        buildingNameExt = in.readString();
        manuallyLocate = in.readInt();
        buildingNumber = in.readString();
        mapSearchCity = in.readString();
        addressJson = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class state has to go first because the Parcel constructor calls super(in) before
        // it reads any field declared here.
        super.writeToParcel(dest, flags);

        dest.writeString(addConnName);
        dest.writeLong(addressId);
        dest.writeInt(addConnSex);
        dest.writeString(addConnTel);
        dest.writeString(addProvince);
        dest.writeString(addCity);
        dest.writeString(addStreet);
        dest.writeString(addLocation);
        dest.writeString(addHouseNum);
        dest.writeString(addPostCode);
        // Coordinates travel as strings, so no number parsing or rounding happens here, and a null
        // value comes back as null.
        dest.writeString(addLongitude);
        dest.writeString(addLatitude);
        dest.writeString(addCountry);
        dest.writeInt(isDefult);
        dest.writeInt(inRange);
        dest.writeString(countryCode);
        dest.writeInt(addTag);
        dest.writeString(addressRemark);
        dest.writeString(buildingName);
        dest.writeInt(buildingType);
        dest.writeString(accessCode);
        dest.writeString(buildingNameExt);
        // manuallyLocate is written before buildingNumber, and both readers use this order;
        // swapping it here alone would put an int and a string in each other's slots.
        dest.writeInt(manuallyLocate);
        dest.writeString(buildingNumber);
        dest.writeString(mapSearchCity);
        // addressJson is the last value; a new field placed after it in this method and in both
        // readers keeps every earlier position unchanged.
        dest.writeString(addressJson);
    }
}
