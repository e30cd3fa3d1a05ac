/*
 * Carries the inputs a create-order screen is opened with and moves them through an Android
 * Parcel. These include the cart text, a checkout bean, the order type in both String and int
 * form, allergen prefill and display flags. writeToParcel first lets BaseViewParams write, then
 * writes this class's fields in a fixed sequence; the Parcel constructor and readFromParcel each
 * read those fields in that same sequence. The three-argument constructor sets only goodsJson,
 * checkOutOrderBean and orderType, and every other field keeps its Java default until its setter
 * runs.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreateOrderBean;

import java.util.ArrayList;

public class CreateOrderViewParams extends BaseViewParams {
	private String goodsJson;
	private CheckOutOrderBean checkOutOrderBean;
	/**
	 * Kept as a String next to orderTypeInt; the two are set separately, and nothing here converts
	 * one into the other.
	 */
	private String orderType;
	/**
	 * 父单单号
	 */
	private String fatherOrderSn;
	/**
	 * 营销活动sn
	 */
	private String activitySn;

	/**
	 * 拼单ID
	 */
	private String groupSn;

	/**
	 * Defaults to false. It is written to the Parcel as a byte and read back as true for any
	 * nonzero byte.
	 */
	private boolean defaultSelectMemberOrderCombined;

	/**
	 * int 形式的订单类型
	 */
	private int orderTypeInt;

	/**
	 * 展示红包模块
	 */
	private boolean isShowRedModule;

	private int saType;
	/**
	 * 预填充的过敏原标签
	 */
	private ArrayList<AllergenTagBean> preSelectedAllergenTags;
	/**
	 * 用户自填的过敏原文本
	 */
	private String preCustomAllergenText;

	/**
	 * 预填充的过敏原说明
	 */
	private String preAllergenInfo;

	/**
	 * The order preview the create-order screen opens with.
	 */
	private CreateOrderBean orderVirtual;

	/**
	 * Only these three fields are set; the rest stay null, 0 or false.
	 */
	public CreateOrderViewParams(String goodsJson, CheckOutOrderBean checkOutOrderBean, String orderType) {
		this.goodsJson = goodsJson;
		this.checkOutOrderBean = checkOutOrderBean;
		this.orderType = orderType;
	}

	public String getActivitySn() {
		return activitySn;
	}

	public CheckOutOrderBean getCheckOutOrderBean() {
		return checkOutOrderBean;
	}

	public String getFatherOrderSn() {
		return fatherOrderSn;
	}

	public String getGoodsJson() {
		return goodsJson;
	}

	public String getGroupSn() {
		return groupSn;
	}

	public String getOrderType() {
		return orderType;
	}

	public int getOrderTypeInt() {
		return orderTypeInt;
	}

	public String getPreAllergenInfo() {
		return preAllergenInfo;
	}

	public String getPreCustomAllergenText() {
		return preCustomAllergenText;
	}

	public ArrayList<AllergenTagBean> getPreSelectedAllergenTags() {
		return preSelectedAllergenTags;
	}

	public int getSaType() {
		return saType;
	}

	public boolean isDefaultSelectMemberOrderCombined() {
		return defaultSelectMemberOrderCombined;
	}

	public boolean isShowRedModule() {
		return isShowRedModule;
	}

	public void setActivitySn(String activitySn) {
		this.activitySn = activitySn;
	}

	public void setCheckOutOrderBean(CheckOutOrderBean checkOutOrderBean) {
		this.checkOutOrderBean = checkOutOrderBean;
	}

	public void setDefaultSelectMemberOrderCombined(boolean defaultSelectMemberOrderCombined) {
		this.defaultSelectMemberOrderCombined = defaultSelectMemberOrderCombined;
	}

	public void setFatherOrderSn(String fatherOrderSn) {
		this.fatherOrderSn = fatherOrderSn;
	}

	public void setGoodsJson(String goodsJson) {
		this.goodsJson = goodsJson;
	}

	public void setGroupSn(String groupSn) {
		this.groupSn = groupSn;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setOrderTypeInt(int orderTypeInt) {
		this.orderTypeInt = orderTypeInt;
	}

	public void setPreAllergenInfo(String preAllergenInfo) {
		this.preAllergenInfo = preAllergenInfo;
	}

	public void setPreCustomAllergenText(String preCustomAllergenText) {
		this.preCustomAllergenText = preCustomAllergenText;
	}

	public void setPreSelectedAllergenTags(ArrayList<AllergenTagBean> preSelectedAllergenTags) {
		this.preSelectedAllergenTags = preSelectedAllergenTags;
	}

	public void setSaType(int saType) {
		this.saType = saType;
	}

	public void setShowRedModule(boolean showRedModule) {
		isShowRedModule = showRedModule;
	}

	public CreateOrderBean getOrderVirtual() {
		return orderVirtual;
	}

	public void setOrderVirtual(CreateOrderBean orderVirtual) {
		this.orderVirtual = orderVirtual;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * 是否显示英文特殊请求
	 */
	private boolean showEnglishSpecialRequest = false;

	public boolean isShowEnglishSpecialRequest() {
		return showEnglishSpecialRequest;
	}

	/**
	 * Returns this so the call can be chained after construction, unlike the other setters, which
	 * return void.
	 */
	public CreateOrderViewParams setShowEnglishSpecialRequest(boolean showEnglishSpecialRequest) {
		this.showEnglishSpecialRequest = showEnglishSpecialRequest;
		return this;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class writes its part first, so this class's fields start after whatever
		// BaseViewParams put in the Parcel.
		super.writeToParcel(dest, flags);
		dest.writeString(this.goodsJson);
		dest.writeString(this.orderType);
		dest.writeString(this.fatherOrderSn);
		// Written fourth, after fatherOrderSn, though declared second; readers follow the write
		// sequence, not the field declarations.
		dest.writeParcelable(this.checkOutOrderBean, flags);
		dest.writeString(this.activitySn);
		dest.writeString(this.groupSn);
		dest.writeByte(this.defaultSelectMemberOrderCombined ? (byte) 1 : (byte) 0);
		dest.writeInt(this.orderTypeInt);
		dest.writeByte(this.isShowRedModule ? (byte) 1 : (byte) 0);
		dest.writeInt(this.saType);
		// writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
		// null, so an absent tag list survives the round trip as null rather than empty.
		dest.writeTypedList(this.preSelectedAllergenTags);
		dest.writeString(this.preCustomAllergenText);
		dest.writeString(this.preAllergenInfo);
		dest.writeByte(this.showEnglishSpecialRequest ? (byte) 1 : (byte) 0);
		// This is the last item written. Any new field must go after it here and after it in both
		// readers, or every later read shifts.
		dest.writeParcelable(this.orderVirtual, flags);
	}

	public CreateOrderViewParams() {
	}

	protected CreateOrderViewParams(Parcel in) {
		this.goodsJson = in.readString();
		this.orderType = in.readString();
		this.fatherOrderSn = in.readString();
		// Passes the class loader of CheckOutOrderBean so the Parcel can find and load the nested
		// Parcelable class by name.
		this.checkOutOrderBean = in.readParcelable(CheckOutOrderBean.class.getClassLoader());
		this.activitySn = in.readString();
		this.groupSn = in.readString();
		this.defaultSelectMemberOrderCombined = in.readByte() != 0;
		this.orderTypeInt = in.readInt();
		this.isShowRedModule = in.readByte() != 0;
		this.saType = in.readInt();
		// AllergenTagBean.CREATOR builds each element, and the count written by writeTypedList
		// decides how many.
		this.preSelectedAllergenTags = in.createTypedArrayList(AllergenTagBean.CREATOR);
		this.preCustomAllergenText = in.readString();
		this.preAllergenInfo = in.readString();
		this.showEnglishSpecialRequest = in.readByte() != 0;
		this.orderVirtual = in.readParcelable(CreateOrderBean.class.getClassLoader());
	}

	/**
	 * Refills this instance in the order writeToParcel writes.
	 */
	public void readFromParcel(Parcel in) {
		// Overwrites every field below from the current Parcel position, replacing the allergen
		// list with a new one instead of adding to the old one.
		this.goodsJson = in.readString();
		this.orderType = in.readString();
		this.fatherOrderSn = in.readString();
		this.checkOutOrderBean = in.readParcelable(CheckOutOrderBean.class.getClassLoader());
		this.activitySn = in.readString();
		this.groupSn = in.readString();
		this.defaultSelectMemberOrderCombined = in.readByte() != 0;
		this.orderTypeInt = in.readInt();
		this.isShowRedModule = in.readByte() != 0;
		this.saType = in.readInt();
		this.preSelectedAllergenTags = in.createTypedArrayList(AllergenTagBean.CREATOR);
		this.preCustomAllergenText = in.readString();
		this.preAllergenInfo = in.readString();
		this.showEnglishSpecialRequest = in.readByte() != 0;
		this.orderVirtual = in.readParcelable(CreateOrderBean.class.getClassLoader());
	}

	/**
	 * Android finds this through the public static field named CREATOR, and createFromParcel goes
	 * through the protected constructor.
	 */
	public static final Parcelable.Creator<CreateOrderViewParams> CREATOR = new Parcelable.Creator<CreateOrderViewParams>() {
		@Override
		public CreateOrderViewParams createFromParcel(Parcel source) {
			return new CreateOrderViewParams(source);
		}

		@Override
		public CreateOrderViewParams[] newArray(int size) {
			return new CreateOrderViewParams[size];
		}
	};
}
