/*
 * Carries one shop shown in the search-word page's store list and parcels it for passing between
 * Android components. It extends BaseCurrencyBean, whose fields are parceled ahead of its own. The
 * Parcel constructor reads the first nine of its own fields unconditionally. It reads position,
 * shopLogo, sendMoney and praiseAverage only when enough bytes remain, so a shorter Parcel holding
 * just the earlier fields still unparcels without error.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * 搜索词页面 店铺集合 对象
 *
 */
public class SearchWordStoreBean extends BaseCurrencyBean {

	private String shopName;
	private long shopId;
	/**
	 * 是否存在折扣菜 1 是 2否
	 */
	private int isDiscount;

	/**
	 * 是否是Fast-food 1 是 2否
	 */
	private int isFastFood;

	/**
	 * fast-food
	 */
	private String merchantCategoryName;

	/**
	 * 超级会员标签国际化需要展示的文案
	 */
	private String setActivityTag;

	/** 起送金额 */
	private long startSendMoney;
	private String distance;
	/**
	 * Parceled with writeDouble and readDouble as 8 bytes, so no precision is lost in transit.
	 */
	private double score;
	private int position;
	private String shopLogo;
	private long sendMoney;
	/**
	 *  好评百分比
	 */
	private String praiseAverage;

	@Override
	public int describeContents() {
		return 0;
	}

	public String getDistance() {
		return distance;
	}

	public int getIsDiscount() {
		return isDiscount;
	}

	public int getIsFastFood() {
		return isFastFood;
	}

	public String getMerchantCategoryName() {
		return merchantCategoryName;
	}

	public int getPosition() {
		return position;
	}

	public String getPraiseAverage() {
		return praiseAverage;
	}

	public double getScore() {
		return score;
	}

	public long getSendMoney() {
		return sendMoney;
	}

	public String getSetActivityTag() {
		return setActivityTag;
	}

	public long getShopId() {
		return shopId;
	}

	public String getShopLogo() {
		return shopLogo;
	}

	public String getShopName() {
		return shopName;
	}

	public long getStartSendMoney() {
		return startSendMoney;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setIsDiscount(int isDiscount) {
		this.isDiscount = isDiscount;
	}

	public void setIsFastFood(int isFastFood) {
		this.isFastFood = isFastFood;
	}

	public void setMerchantCategoryName(String merchantCategoryName) {
		this.merchantCategoryName = merchantCategoryName;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setPraiseAverage(String praiseAverage) {
		this.praiseAverage = praiseAverage;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public void setSendMoney(long sendMoney) {
		this.sendMoney = sendMoney;
	}

	public void setSetActivityTag(String setActivityTag) {
		this.setActivityTag = setActivityTag;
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

	public void setStartSendMoney(long startSendMoney) {
		this.startSendMoney = startSendMoney;
	}

	/**
	 * Writes the parent's fields first, then all thirteen fields in declaration order. The Parcel
	 * constructor depends on exactly that order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.shopName);
		dest.writeLong(this.shopId);
		dest.writeInt(this.isDiscount);
		dest.writeInt(this.isFastFood);
		dest.writeString(this.merchantCategoryName);
		dest.writeString(this.setActivityTag);
		dest.writeLong(this.startSendMoney);
		dest.writeString(this.distance);
		dest.writeDouble(this.score);
		dest.writeInt(this.position);
		dest.writeString(this.shopLogo);
		dest.writeLong(this.sendMoney);
		dest.writeString(this.praiseAverage);
	}

	public SearchWordStoreBean() {
	}

	protected SearchWordStoreBean(Parcel in) {
		// super(in) must run first so the parent's fields are consumed before shopName is read.
		super(in);
		this.shopName = in.readString();
		this.shopId = in.readLong();
		this.isDiscount = in.readInt();
		this.isFastFood = in.readInt();
		this.merchantCategoryName = in.readString();
		this.setActivityTag = in.readString();
		this.startSendMoney = in.readLong();
		this.distance = in.readString();
		this.score = in.readDouble();
		// dataAvail() gives the bytes left after the read position, and an int needs 4, so with
		// fewer left position defaults to 0 instead of reading past the end. Example: a Parcel
		// ending right after score gives position 0, shopLogo null, sendMoney 0L and praiseAverage
		// null.
		this.position = in.dataAvail() >= 4 ? in.readInt() : 0;
		// Any remaining byte is taken as enough for a string, since even a null string was written
		// as a length word. With nothing left, shopLogo is null.
		this.shopLogo = in.dataAvail() > 0 ? in.readString() : null;
		// A long needs 8 bytes, hence the check against 8. With fewer left, sendMoney becomes 0L.
		this.sendMoney = in.dataAvail() >= 8 ? in.readLong() : 0L;
		// Same rule as shopLogo: praiseAverage is read only if bytes remain, otherwise it is null.
		this.praiseAverage = in.dataAvail() > 0 ? in.readString() : null;
	}

	public static final Parcelable.Creator<SearchWordStoreBean> CREATOR = new Parcelable.Creator<SearchWordStoreBean>() {
		@Override
		public SearchWordStoreBean createFromParcel(Parcel source) {return new SearchWordStoreBean(source);}

		@Override
		public SearchWordStoreBean[] newArray(int size) {return new SearchWordStoreBean[size];}
	};
}
