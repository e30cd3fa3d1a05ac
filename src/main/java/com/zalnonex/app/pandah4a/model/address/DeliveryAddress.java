/*
 * Holds one saved delivery address, keyed by addressId. It carries location text, house number,
 * contact name, phone and sex, postal parts, coordinates as strings, a default flag and a place
 * id. Accessors store and return values unchanged. A few accessor names differ from their fields,
 * and isAddressNull treats an id of zero as no address.
 */
package com.zalnonex.app.pandah4a.model.address;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class DeliveryAddress extends BaseModel {

    /**
     * Zero is the default for a new instance, and isAddressNull reads it as no address, so a real
     * record needs a non-zero id.
     */
    private long addressId;          //表主键（查询用）
    private String addLocation;      //地址
    private String addHouseNum;      //门牌号 “5栋101”
    private String addConnTel;          //联系人手机
    private String addConnName;  //联系人名字
    private int addConnSex;  //联系人性别
    private String addPostCode;          //邮编
    private String addCity;          //城市/县级
    private String addProvince;      //一级省份/州
    private String addCountry;       //国家
    /**
     * Latitude and longitude are kept as text and are not parsed or range-checked here.
     */
    private String addLatitude;      //纬度
    private String addLongitude;     //经度
    private String addStreet;        //场所
    /**
     * Kept as a plain int flag, and its values are not checked in this class.
     */
    private int isDefult;        //是否是默认地址
    private String placeId;

    public String getAddCity() {
        return addCity;
    }

    public int getAddConnSex() {
        return addConnSex;
    }

    public String getAddConnTel() {
        return addConnTel;
    }

    /**
     * Reads addConnName despite the different accessor name; setAddConnect writes the same field.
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

    /**
     * Another name for getAddLocation. It returns the same addLocation string and does not join
     * the house number, city or other parts.
     */
    public String getDetails() {
        return getAddLocation();
    }

    public int getIsDefult() {
        return isDefult;
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * True only when addressId is 0, for example on a new instance whose id was never set. Other
     * fields are not checked, so an address that has location text but id 0 still counts as null.
     */
    public boolean isAddressNull(){
        return getAddressId() == 0;
    }

    public void setAddCity(String addCity) {
        this.addCity = addCity;
    }

    public void setAddConnSex(int addConnSex) {
        this.addConnSex = addConnSex;
    }

    public void setAddConnTel(String addConnTel) {
        this.addConnTel = addConnTel;
    }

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

    public void setIsDefult(int isDefult) {
        this.isDefult = isDefult;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    /**
     * Shows only location, longitude and latitude, on three labeled lines. Java string
     * concatenation prints any of them that is null as the text null.
     */
    @Override
    public String toString() {
        return "地址：" + addLocation + "\n" +
                "经度：" + addLongitude + "\n" +
                "纬度：" + addLatitude;
    }
}
