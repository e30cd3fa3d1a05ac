/*
 * Collects the fields of one address: contact, phone, address text, coordinates, building and
 * postal details, a shop id and product ids. It also flattens them to a Parcel. The constructor
 * fills the core contact and address fields, and the rest are set one by one through setters.
 * writeToParcel and the Parcel constructor handle the same 28 fields in the same order. A field
 * that is added, removed or moved must change in both places at once, or every later field is read
 * into the wrong slot.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.ArrayList;
import java.util.List;

public class AddressRequestParams extends BaseParcelableModel {
	/**
	 * 地址id
	 */
	private Long addressId;
	/**
	 * 地址类型
	 */
	private int type;
	/**
	 * 地址联系人
	 */
	private String contacts;
	/**
	 * 性别信息
	 */
	private int gender;
	/**
	 * 手机号
	 */
	private String telephone;
	/**
	 * 区号
	 */
	private String countryCode;
	/**
	 * 地址
	 */
	private String address;
	/**
	 * 门牌号
	 */
	private String houseNum;
	/**
	 * 地址说明
	 */
	private String addressRemark;
	/**
	 * 是否设为默认
	 */
	private int isDefault;
	/**
	 * 添加标签
	 */
	private int addTag;

	/**
	 * verify, addTag, isDefault, gender and manuallyLocate are plain ints. Each defaults to 0 when
	 * unset, and after a Parcel round trip an unset value can't be told apart from an explicit 0.
	 */
	private int verify;

	/**
	 * This is a boxed Long rather than long, like addressId and buildingType, so it can be left
	 * null. It is carried with writeValue, which records a type tag and restores null as null.
	 */
	private Long shopId;

	/**
	 * Coordinates are kept as strings and passed through without any parsing.
	 */
	private String longitude;

	private String latitude;

	private String buildingName;

	private String postcode;

	private Integer buildingType;

	private String buildingNameExt;

	private String accessCode;

	private List<Long> productIdList;

	private int manuallyLocate;

	private String buildingNumber;

	private String street;

	private String city;

	private String province;

	private String country;

	/**
	 * Carried as one opaque string; nothing in this class parses it.
	 */
	private String addressJson;

	/**
	 * Sets only these eight fields. addressId, shopId and buildingType stay null, the other ints
	 * stay 0, and the remaining strings and the list stay null until their setters run.
	 */
	public AddressRequestParams(int type, String contacts, int gender, String telephone, String countryCode, String address, String houseNum, int verify) {
		this.type        = type;
		this.contacts    = contacts;
		this.gender      = gender;
		this.telephone   = telephone;
		this.countryCode = countryCode;
		this.address     = address;
		this.houseNum    = houseNum;
		this.verify      = verify;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public int getAddTag() {
		return addTag;
	}

	public String getAddress() {
		return address;
	}

	public Long getAddressId() {
		return addressId;
	}

	public String getAddressJson() {
		return addressJson;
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

	public Integer getBuildingType() {
		return buildingType;
	}

	public String getCity() {
		return city;
	}

	public String getContacts() {
		return contacts;
	}

	public String getCountry() {
		return country;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public int getGender() {
		return gender;
	}

	public String getHouseNum() {
		return houseNum;
	}

	public int getIsDefault() {
		return isDefault;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public int getManuallyLocate() {
		return manuallyLocate;
	}

	public String getPostcode() {
		return postcode;
	}

	public List<Long> getProductIdList() {
		return productIdList;
	}

	public String getProvince() {
		return province;
	}

	public Long getShopId() {
		return shopId;
	}

	public String getStreet() {
		return street;
	}

	public String getTelephone() {
		return telephone;
	}

	public int getType() {
		return type;
	}

	public int getVerify() {
		return verify;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}

	public void setAddTag(int addTag) {
		this.addTag = addTag;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}

	public void setAddressJson(String addressJson) {
		this.addressJson = addressJson;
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

	public void setBuildingType(Integer buildingType) {
		this.buildingType = buildingType;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setContacts(String contacts) {
		this.contacts = contacts;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setHouseNum(String houseNum) {
		this.houseNum = houseNum;
	}

	public void setIsDefault(int isDefault) {
		this.isDefault = isDefault;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setManuallyLocate(int manuallyLocate) {
		this.manuallyLocate = manuallyLocate;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public void setProductIdList(List<Long> productIdList) {
		this.productIdList = productIdList;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setVerify(int verify) {
		this.verify = verify;
	}

	public AddressRequestParams() {
	}

	/**
	 * Returns 0 because none of the fields is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Nullable boxed fields go through writeValue, ints through writeInt and strings through
		// writeString. writeString carries null, but writeInt has no "unset" value.
		dest.writeValue(this.addressId);
		dest.writeInt(this.type);
		dest.writeString(this.contacts);
		dest.writeInt(this.gender);
		dest.writeString(this.telephone);
		dest.writeString(this.countryCode);
		dest.writeString(this.address);
		dest.writeString(this.houseNum);
		dest.writeString(this.addressRemark);
		dest.writeInt(this.isDefault);
		dest.writeInt(this.addTag);
		dest.writeInt(this.verify);
		dest.writeValue(this.shopId);
		dest.writeString(this.longitude);
		dest.writeString(this.latitude);
		dest.writeString(this.buildingName);
		dest.writeString(this.postcode);
		dest.writeValue(this.buildingType);
		dest.writeString(this.buildingNameExt);
		dest.writeString(this.accessCode);
		// writeList stores each Long with its own type tag; a null list is written as a negative
		// length.
		dest.writeList(this.productIdList);
		dest.writeInt(this.manuallyLocate);
		dest.writeString(this.buildingNumber);
		dest.writeString(this.street);
		dest.writeString(this.city);
		dest.writeString(this.province);
		dest.writeString(this.country);
		dest.writeString(this.addressJson);
	}

	protected AddressRequestParams(Parcel in) {
		// Each read must match the write at the same position. The cast to Long works only because
		// writeValue stored a Long or null at this point.
		this.addressId = (Long) in.readValue(Long.class.getClassLoader());
		this.type = in.readInt();
		this.contacts = in.readString();
		this.gender = in.readInt();
		this.telephone = in.readString();
		this.countryCode = in.readString();
		this.address = in.readString();
		this.houseNum = in.readString();
		this.addressRemark = in.readString();
		this.isDefault = in.readInt();
		this.addTag = in.readInt();
		this.verify = in.readInt();
		this.shopId = (Long) in.readValue(Long.class.getClassLoader());
		this.longitude = in.readString();
		this.latitude = in.readString();
		this.buildingName = in.readString();
		this.postcode = in.readString();
		this.buildingType = (Integer) in.readValue(Integer.class.getClassLoader());
		this.buildingNameExt = in.readString();
		this.accessCode = in.readString();
		// readList fills an existing list, so one is created first. A list that was written as
		// null comes back empty, not null.
		this.productIdList = new ArrayList<Long>();
		in.readList(this.productIdList, Long.class.getClassLoader());
		this.manuallyLocate = in.readInt();
		this.buildingNumber = in.readString();
		this.street = in.readString();
		this.city = in.readString();
		this.province = in.readString();
		this.country = in.readString();
		this.addressJson = in.readString();
	}

	/**
	 * CREATOR is the static field Android looks up by name to rebuild this class from a Parcel.
	 * newArray supplies the typed array the framework needs for arrays of this class.
	 */
	public static final Parcelable.Creator<AddressRequestParams> CREATOR = new Parcelable.Creator<AddressRequestParams>() {
		@Override
		public AddressRequestParams createFromParcel(Parcel source) {
			return new AddressRequestParams(source);
		}

		@Override
		public AddressRequestParams[] newArray(int size) {
			return new AddressRequestParams[size];
		}
	};
}
