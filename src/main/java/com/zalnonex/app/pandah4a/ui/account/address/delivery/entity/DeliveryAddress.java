/*
 * Holds one delivery address as plain fields with getters and setters: contact, location,
 * building, deliverability and upstairs details. It implements Parcelable so it can be passed
 * through a Parcel. writeToParcel writes every field in a fixed order, and the Parcel constructor
 * reads them back in exactly that order with the same types. CREATOR hands that constructor to
 * Android. When adding, removing or reordering a field, change both lists together, or every later
 * value is read from the wrong position.
 */
package com.zalnonex.app.pandah4a.ui.account.address.delivery.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class DeliveryAddress extends BaseParcelableModel {

    private String placeId;
    private String addConnName;      //联系人
    private long addressId;         //地址id
    private int addConnSex;        //1：先生，2：女士
    private String addConnTel;       //联系电话
    private String addProvince;      //省份
    private String addCity;          //城市
    private String addStreet;        //街道
    private String addLocation;      //小区楼栋
    private String addHouseNum;       //门牌号
    private String addPostCode;      //邮编
    private String addLongitude;      //经度
    private String addLatitude;      //纬度
    private String addCountry;     //国家
    private int isDefult;         //是否默认 : 0：非默认地址 1：默认地址
    /**
     * Starts at 0, which equals DELIVERY_OUT_OF_RANGE, so a newly built address counts as out of
     * range until a setter or the Parcel constructor gives it another value.
     */
    private int inRange = 0;  //是否在配送范围
    /**
     * Selection state kept on the model itself. It is parcelled as one byte, 1 for true and 0 for
     * false, and so survives a round trip through a Parcel.
     */
    private boolean isSelected;
    /**
     * Kept separately from addCountry. The list adapter looks up country config by addCountry, not
     * by this field.
     */
    private String countryCode;
    /**
     * 地址标签： 0默认 1家， 2公司， 3学校 CommonConstant.ADDRESS_TAG_HOME等
     */
    private int addTag;
    /**
     * 地址备注
     */
    private String addressRemark;
    /**
     * 配送地址文案
     */
    private String addressRangeTip;
    /**
     * 距离店铺距离米
     */
    private String toShopDistance;
    private String nonLocalNumberTip;
    private String addressAppShow;
    /**
     * 是否能配送 1的时候按钮可点击
     */
    private int deliverableAction;
    /**
     * 按钮文案
     */
    private String deliverableActionName;
    /**
     * 地址下方文案提示 为空时不显示
     */
    private String deliverableRemark;
    private String buildingName;
    private String guideImage;
    private String tip;
    private String buildingNameExt;
    /**
     * 是否需要重定位楼栋经纬度地址  1：是  0：否  或者为空
     */
    private int manuallyLocate;
    /**
     * 门牌号
     */
    private String buildingNumber;
    /**
     * 是否需提示加时  0为正常状态  10为有电梯但无时区 12 无电梯
     */
    private int noUpstairsFlag;
    /**
     * 控制台提示文案  为空不显示需要加时的提示
     */
    private String noUpstairsTip;
    /**
     * 配送范围： 0 配送地址在范围之外； 1：配送地址在配送范围内
     */
    public static final int DELIVERY_OUT_OF_RANGE = 0,
            DELIVERY_IN_RANGE = 1;

    /**
     * Leaves every field at its Java default: strings null, numbers 0, isSelected false. inRange
     * is also 0 here through its initializer.
     */
    public DeliveryAddress() {
        // constructor no implementation
    }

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

    /**
     * The delivery list shows no label for 0. For any other value it resolves a label resource
     * through AppStartupHelper, followed by a point string.
     */
    public int getAddTag() {
        return addTag;
    }

    public String getAddressAppShow() {
        return addressAppShow;
    }

    public long getAddressId() {
        return addressId;
    }

    public String getAddressRangeTip() {
        return addressRangeTip;
    }

    public String getAddressRemark() {
        return addressRemark;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBuildingNameExt() {
        return buildingNameExt;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getDeliverableAction() {
        return deliverableAction;
    }

    public String getDeliverableActionName() {
        return deliverableActionName;
    }

    public String getDeliverableRemark() {
        return deliverableRemark;
    }

    public String getGuideImage() {
        return guideImage;
    }

    /**
     * 1 matches DELIVERY_IN_RANGE and 0 matches DELIVERY_OUT_OF_RANGE; other ints are passed
     * through unchecked.
     */
    public int getInRange() {
        return inRange;
    }

    public int getIsDefult() {
        return isDefult;
    }

    public int getManuallyLocate() {
        return manuallyLocate;
    }

    public int getNoUpstairsFlag() {
        return noUpstairsFlag;
    }

    public String getNoUpstairsTip() {
        return noUpstairsTip;
    }

    public String getNonLocalNumberTip() {
        return nonLocalNumberTip;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getTip() {
        return tip;
    }

    public String getToShopDistance() {
        return toShopDistance;
    }

    /**
     * Accessor pair for the isSelected field, named isSelected and setSelected in bean style
     * rather than getIsSelected.
     */
    public boolean isSelected() {
        return isSelected;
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

    public void setAddTag(int addTag) {
        this.addTag = addTag;
    }

    public void setAddressAppShow(String addressAppShow) {
        this.addressAppShow = addressAppShow;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setAddressRangeTip(String addressRangeTip) {
        this.addressRangeTip = addressRangeTip;
    }

    public void setAddressRemark(String addressRemark) {
        this.addressRemark = addressRemark;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBuildingNameExt(String buildingNameExt) {
        this.buildingNameExt = buildingNameExt;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeliverableAction(int deliverableAction) {
        this.deliverableAction = deliverableAction;
    }

    public void setDeliverableActionName(String deliverableActionName) {
        this.deliverableActionName = deliverableActionName;
    }

    public void setDeliverableRemark(String deliverableRemark) {
        this.deliverableRemark = deliverableRemark;
    }

    public void setGuideImage(String guideImage) {
        this.guideImage = guideImage;
    }

    public void setInRange(int inRange) {
        this.inRange = inRange;
    }

    public void setIsDefult(int isDefult) {
        this.isDefult = isDefult;
    }

    public void setManuallyLocate(int manuallyLocate) {
        this.manuallyLocate = manuallyLocate;
    }

    public void setNoUpstairsFlag(int noUpstairsFlag) {
        this.noUpstairsFlag = noUpstairsFlag;
    }

    public void setNoUpstairsTip(String noUpstairsTip) {
        this.noUpstairsTip = noUpstairsTip;
    }

    public void setNonLocalNumberTip(String nonLocalNumberTip) {
        this.nonLocalNumberTip = nonLocalNumberTip;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setToShopDistance(String toShopDistance) {
        this.toShopDistance = toShopDistance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel layout. Each call must line up by position and type
        // with the read in DeliveryAddress(Parcel). For example, the long addressId is third,
        // after the two strings placeId and addConnName, and it must be read third with readLong.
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
        // The boolean is written as a byte, and the matching read turns it back into a boolean.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.countryCode);
        dest.writeInt(this.addTag);
        dest.writeString(this.addressRemark);
        dest.writeString(this.addressRangeTip);
        dest.writeString(this.toShopDistance);
        dest.writeString(this.nonLocalNumberTip);
        dest.writeString(this.addressAppShow);
        dest.writeInt(this.deliverableAction);
        dest.writeString(this.deliverableActionName);
        dest.writeString(this.deliverableRemark);
        dest.writeString(this.buildingName);
        dest.writeString(this.guideImage);
        dest.writeString(this.tip);
        dest.writeString(this.buildingNameExt);
        // The int, String, int, String run at the end must keep this exact alternation in the
        // reads below. Swapping any two would pair readString with int data.
        dest.writeInt(this.manuallyLocate);
        dest.writeString(this.buildingNumber);
        dest.writeInt(this.noUpstairsFlag);
        dest.writeString(this.noUpstairsTip);
    }

    /**
     * Only CREATOR calls this. It rebuilds the object by reading values in the order writeToParcel
     * wrote them. String fields may come back null, since writeString also writes null.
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
        // Any non-zero byte becomes true, which mirrors the 1 or 0 written for isSelected.
        this.isSelected = in.readByte() != 0;
        this.countryCode = in.readString();
        this.addTag = in.readInt();
        this.addressRemark = in.readString();
        this.addressRangeTip = in.readString();
        this.toShopDistance = in.readString();
        this.nonLocalNumberTip = in.readString();
        this.addressAppShow = in.readString();
        this.deliverableAction = in.readInt();
        this.deliverableActionName = in.readString();
        this.deliverableRemark = in.readString();
        this.buildingName = in.readString();
        this.guideImage = in.readString();
        this.tip = in.readString();
        this.buildingNameExt = in.readString();
        this.manuallyLocate = in.readInt();
        this.buildingNumber = in.readString();
        this.noUpstairsFlag = in.readInt();
        this.noUpstairsTip = in.readString();
    }

    /**
     * Android uses this when it unmarshals a DeliveryAddress from a Parcel. createFromParcel reads
     * fields through the protected constructor.
     */
    public static final Parcelable.Creator<DeliveryAddress> CREATOR = new Parcelable.Creator<DeliveryAddress>() {
        @Override
        public DeliveryAddress createFromParcel(Parcel source) {
            return new DeliveryAddress(source);
        }

        @Override
        public DeliveryAddress[] newArray(int size) {
            // Returns an array of the requested size holding only nulls, which the framework then
            // fills when it reads typed arrays.
            return new DeliveryAddress[size];
        }
    };
}
