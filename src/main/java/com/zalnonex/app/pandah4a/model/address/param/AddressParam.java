/*
 * Collects the values sent when an address is added or changed: id, type, address text, default
 * flag, place id, house number, tag, contact details and postcode. Numeric fields use wrapper
 * types, so a field left unset stays null instead of becoming zero. This lets an unset id or flag
 * be told apart from a zero one.
 */
package com.zalnonex.app.pandah4a.model.address.param;

import com.zalnonex.app.pandah4a.base.base.entity.model.ParamBaseModel;

public class AddressParam extends ParamBaseModel {

    /**
     * Null until set, unlike DeliveryAddress.addressId, which is a primitive long that defaults to
     * 0.
     */
    private Long addressId;

    /**
     * 添加或修改地址
     */
    private Integer type;


    private String address;//地址文字

    /**
     * Integer rather than int, so null is distinct from 0; this class does not fix which values
     * mean yes or no.
     */
    private Integer isDefault;//是否是默认地址

    private String placeId; //地址对应的placeId

    private String houseNum;//门牌号

    private String tag; //地址标签

    private String contacts;//联系人姓名

    /**
     * Unboxing a null gender into an int parameter, such as DeliveryAddress.setAddConnSex, throws
     * NullPointerException.
     */
    private Integer gender;//联系人性别

    private String telephone;//联系人电话

    private String postcode; //邮编

    public String getAddress() {
        return address;
    }

    /**
     * May return null; assigning the result to a primitive long unboxes it and throws
     * NullPointerException when the id was never set.
     */
    public Long getAddressId() {
        return addressId;
    }

    public String getContacts() {
        return contacts;
    }

    public Integer getGender() {
        return gender;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getTag() {
        return tag;
    }

    public String getTelephone() {
        return telephone;
    }

    public Integer getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
