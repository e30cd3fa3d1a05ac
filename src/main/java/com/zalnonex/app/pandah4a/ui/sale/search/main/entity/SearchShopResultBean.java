/*
 * Shop results of a product search: the shops as RecommendStoreBean objects, an int marking
 * whether member shops are present, and a total shop count. The object is parcelable. Its writer
 * and its Parcel constructor both take the base data fields first, then the list, then the two
 * ints.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.ArrayList;

/**
 * 商品搜索结果商店列表实体类
 */
public class SearchShopResultBean extends BaseDataBean {

	/**
	 * shopList : [{"supportFullSubtract":0,"supportMember":0,"totalNum":1,"deliveryTimeComprehensive":"39","selfPick":1,
	 * "businessCategoryId":"6","shopChannel":"ALL","takeOutDelivery":1,"offlineCost":"-","distance":"77.40",
	 * "isCollected":0,"favoriteNum":7,"saleNum":0,"businessTimeCheckModel":"0","businessSubCategoryId":"24","isDeleted":0,
	 * "detailAddress":null,"supportDelivery":0,"nextBusTime":"","isOpen":0,"hasMemberProduct":0,
	 * "longitudeDouble":110.648774,"protocolText":"","shopId":"771935166698485760","supportDeposit":0,"deliveryTime":"39",
	 * "perCapitaConsumption":"10","lotId":"767658582541119488","compositeIndex":"7","address":"Take Away, Dine In, Delivery",
	 * "closedMessage":"{\"openTime\": [{\"openTimeStart\": \"00:00\", \"openTimeEnd\": \"24:00\"}], \"countryCode\": \"au\",
	 * \"holidayClosedTips\": [], \"timezone\": 10}","shopSortNo":0,"businessCheckStartTime":"20200801","latitudeDouble":0.0,
	 * "companyId":"750492660698681344","isRankingList":0,"isSupportDeposit":0,"listNo":0,"originalPrice":"0",
	 * "remarks":"","isNotifyClosed":0,"memberPrice":"0","currency":"AUD","collectionFormType":1,"rankingList":0,
	 * "score":"0.0","cityId":"767656271185637376"}]
	 */

	private ArrayList<RecommendStoreBean> shopList;
	/**
	 * Kept as an int and parcelled with writeInt; SearchStoreResultDataBean carries a field of the
	 * same name.
	 */
	private int hasMemberShop;
	/**
	 * Count reported by the response and kept separately from shopList, so it need not equal the
	 * list's size.
	 */
	private int totalShopCount;

	/**
	 * Returns the concrete ArrayList, which may be null if it was never set or if a null list was
	 * parcelled.
	 */
	public ArrayList<RecommendStoreBean> getShopList() {
		return shopList;
	}

	public void setShopList(ArrayList<RecommendStoreBean> shopList) {
		this.shopList = shopList;
	}

	public int getHasMemberShop() {
		return hasMemberShop;
	}

	public void setHasMemberShop(int hasMemberShop) {
		this.hasMemberShop = hasMemberShop;
	}

	public int getTotalShopCount() {
		return totalShopCount;
	}

	public void setTotalShopCount(int totalShopCount) {
		this.totalShopCount = totalShopCount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The list comes before the two ints, and the Parcel constructor reads in the same order.
		// Inserting a field means changing both places at the same position.
		dest.writeTypedList(this.shopList);
		dest.writeInt(this.hasMemberShop);
		dest.writeInt(this.totalShopCount);
	}

	public void readFromParcel(Parcel source) {
		this.shopList = source.createTypedArrayList(RecommendStoreBean.CREATOR);
		this.hasMemberShop = source.readInt();
		this.totalShopCount = source.readInt();
	}

	public SearchShopResultBean() {
	}

	protected SearchShopResultBean(Parcel in) {
		super(in);
		// createTypedArrayList builds a new ArrayList, which matches the ArrayList type of the
		// field.
		this.shopList = in.createTypedArrayList(RecommendStoreBean.CREATOR);
		this.hasMemberShop = in.readInt();
		this.totalShopCount = in.readInt();
	}

	public static final Parcelable.Creator<SearchShopResultBean> CREATOR = new Parcelable.Creator<SearchShopResultBean>() {
		@Override
		public SearchShopResultBean createFromParcel(Parcel source) {
			return new SearchShopResultBean(source);
		}

		@Override
		public SearchShopResultBean[] newArray(int size) {
			return new SearchShopResultBean[size];
		}
	};
}
