/*
 * Holds one membership benefit entry for order creation: a numeric type with its name, amounts and
 * counts, display titles, a promotion stamp text and a string-to-string map of benefit content. It
 * can be created empty and filled by setters, rebuilt from a Parcel through CREATOR, or refilled
 * in place by readFromParcel. writeToParcel, readFromParcel and the Parcel constructor each list
 * the same thirteen fields in the same order. Adding or moving a field means changing all three
 * together.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.HashMap;

/**
 * Amounts here are ints, unlike the double amounts in MemberBuyDetailBean, so values from one
 * cannot be copied into the other without conversion.
 */
public class MemberBenefitDetailV2Bean extends BaseParcelableBean {
	/** 优惠类型 */
	private int benefitType;
	/**
	 * Travels alongside benefitType, but nothing in this class ties the two together; each is set
	 * and parcelled on its own.
	 */
	private String benefitTypeName;
	/** 金额 */
	private int benefitAmount;
	/** 购物车节省金额 */
	private int thriftAmount;
	/** 配送费减X次 */
	private int deliveryUseNum;
	/** 配送费减x次,限制x元使用 */
	private int deliveryUseNumLimit;
	private int benefitTitleShowType;
	/** 新人额外减免额 */
	private int benefitOneAmount;
	/** 可使用红包数 */
	private int benefitRedPacketCount;
	/** 主标题 */
	private String mainTitle;
	/** 子标题 */
	private String subTitle;
	private String promotionStampDesc;
	/** 福利内容 */
	private HashMap<String, String> paramMap;

	/**
	 * Leaves every int at 0 and every string and paramMap at null, so callers reading paramMap
	 * from a bean built this way must allow for null.
	 */
	public MemberBenefitDetailV2Bean() {}

	public int getBenefitType() {
		return benefitType;
	}

	public void setBenefitType(int benefitType) {
		this.benefitType = benefitType;
	}

	public String getBenefitTypeName() {
		return benefitTypeName;
	}

	public void setBenefitTypeName(String benefitTypeName) {
		this.benefitTypeName = benefitTypeName;
	}

	public int getBenefitAmount() {
		return benefitAmount;
	}

	public void setBenefitAmount(int benefitAmount) {
		this.benefitAmount = benefitAmount;
	}

	public int getThriftAmount() {
		return thriftAmount;
	}

	public void setThriftAmount(int thriftAmount) {
		this.thriftAmount = thriftAmount;
	}

	public int getDeliveryUseNum() {
		return deliveryUseNum;
	}

	public void setDeliveryUseNum(int deliveryUseNum) {
		this.deliveryUseNum = deliveryUseNum;
	}

	public int getDeliveryUseNumLimit() {
		return deliveryUseNumLimit;
	}

	public void setDeliveryUseNumLimit(int deliveryUseNumLimit) {
		this.deliveryUseNumLimit = deliveryUseNumLimit;
	}

	public int getBenefitTitleShowType() {
		return benefitTitleShowType;
	}

	public void setBenefitTitleShowType(int benefitTitleShowType) {
		this.benefitTitleShowType = benefitTitleShowType;
	}

	public int getBenefitOneAmount() {
		return benefitOneAmount;
	}

	public void setBenefitOneAmount(int benefitOneAmount) {
		this.benefitOneAmount = benefitOneAmount;
	}

	public int getBenefitRedPacketCount() {
		return benefitRedPacketCount;
	}

	public void setBenefitRedPacketCount(int benefitRedPacketCount) {
		this.benefitRedPacketCount = benefitRedPacketCount;
	}

	public String getMainTitle() {
		return mainTitle;
	}

	public void setMainTitle(String mainTitle) {
		this.mainTitle = mainTitle;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getPromotionStampDesc() {
		return promotionStampDesc;
	}

	public void setPromotionStampDesc(String promotionStampDesc) {
		this.promotionStampDesc = promotionStampDesc;
	}

	public HashMap<String, String> getParamMap() {
		return paramMap;
	}

	public void setParamMap(HashMap<String, String> paramMap) {
		this.paramMap = paramMap;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.benefitType);
		dest.writeString(this.benefitTypeName);
		dest.writeInt(this.benefitAmount);
		dest.writeInt(this.thriftAmount);
		dest.writeInt(this.deliveryUseNum);
		dest.writeInt(this.deliveryUseNumLimit);
		dest.writeInt(this.benefitTitleShowType);
		dest.writeInt(this.benefitOneAmount);
		dest.writeInt(this.benefitRedPacketCount);
		dest.writeString(this.mainTitle);
		dest.writeString(this.subTitle);
		dest.writeString(this.promotionStampDesc);
		// The map goes through Java serialization, which HashMap supports, rather than a Parcel
		// map write. The read side must therefore use readSerializable.
		dest.writeSerializable(this.paramMap);
	}

	/**
	 * Overwrites every field of an existing instance, reading from the Parcel's current position
	 * in the same order as the constructor. It is a separate copy of that read sequence, not a
	 * call into it, so the two must be edited together.
	 */
	public void readFromParcel(Parcel source) {
		this.benefitType = source.readInt();
		this.benefitTypeName = source.readString();
		this.benefitAmount = source.readInt();
		this.thriftAmount = source.readInt();
		this.deliveryUseNum = source.readInt();
		this.deliveryUseNumLimit = source.readInt();
		this.benefitTitleShowType = source.readInt();
		this.benefitOneAmount = source.readInt();
		this.benefitRedPacketCount = source.readInt();
		this.mainTitle = source.readString();
		this.subTitle = source.readString();
		this.promotionStampDesc = source.readString();
		// readSerializable returns Serializable, so this cast is unchecked. The key and value
		// types are only those that were written.
		this.paramMap = (HashMap<String, String>) source.readSerializable();
	}

	protected MemberBenefitDetailV2Bean(Parcel in) {
		this.benefitType = in.readInt();
		this.benefitTypeName = in.readString();
		this.benefitAmount = in.readInt();
		this.thriftAmount = in.readInt();
		this.deliveryUseNum = in.readInt();
		this.deliveryUseNumLimit = in.readInt();
		this.benefitTitleShowType = in.readInt();
		this.benefitOneAmount = in.readInt();
		this.benefitRedPacketCount = in.readInt();
		this.mainTitle = in.readString();
		this.subTitle = in.readString();
		this.promotionStampDesc = in.readString();
		this.paramMap = (HashMap<String, String>) in.readSerializable();
	}

	public static final Parcelable.Creator<MemberBenefitDetailV2Bean> CREATOR = new Parcelable.Creator<MemberBenefitDetailV2Bean>() {
		@Override
		public MemberBenefitDetailV2Bean createFromParcel(Parcel source) {
			return new MemberBenefitDetailV2Bean(source);
		}

		@Override
		public MemberBenefitDetailV2Bean[] newArray(int size) {
			return new MemberBenefitDetailV2Bean[size];
		}
	};
}
