/*
 * Describes one goods line in a shop cart: quantity, message, names, image, product and sku ids,
 * stall, tags, purchase limits, bookable times, prices, shelf and sold-out flags, promotion,
 * member level and discount, and combo data. Most members are plain getters and setters.
 * isNewCombo derives a flag from productCombineType. writeToParcel and the protected Parcel
 * constructor move all 28 fields in one shared order. The tag, combo and member discount beans
 * travel through their own parcel support, and CREATOR exposes the constructor to Android.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaComboItemBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemTagBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MemberDiscountInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ShopCartGoodItemBean extends BaseParcelableBean {

	/**
	 * 商品数量
	 */
	private int itemCount;
	/**
	 * 提示信息（限购提示，促销活动提示......）
	 */
	private String itemMsg;
	/**
	 * 商品促销数量
	 */
	private int promoteNum;
	/**
	 * 商品名称
	 */
	private String productName;
	/**
	 * 商品图片
	 */
	private String productImg;
	/**
	 * 商品id
	 */
	private long productId;
	/**
	 * 列表及多规格类型使用skuid
	 */
	private long skuId;
	/**
	 * 商品规格值
	 */
	private String skuValueName;
	/**
	 * 分店id
	 */
	private long stallId;
	/**
	 * 分店名字
	 */
	private String stallName;

	/**
	 * Written as a typed list and rebuilt with CylaRaItemTagBean.CREATOR.
	 */
	private List<CylaRaItemTagBean> tagItems;
	/**
	 * 最小购买量
	 */
	private int buyLimitMin;
	/**
	 * 限购量
	 */
	private int limitNum;

	private int productSaleType;
	/**
	 * 可预定时间
	 */
	private List<Long> purchaseTimeList;
	/**
	 * 菜单Id
	 */
	private int menuId;
	/**
	 * 商品现价
	 */
	private int itemPrice;
	/**
	 * 商品原价
	 */
	private int orgItemPrice;
	/**
	 * 是否下架
	 */
	private int isOffShelves;
	/**
	 * 是否售罄
	 */
	private int isSoldOut;
	/**
	 * 促销类型
	 */
	private int promoteType;

	private int pickUpType;

	private int secKillFlag;

	// 会员等级，默认-1
	private int memberLevel = -1;
	/**
	 * Written with writeParcelable and read back with MemberDiscountInfoBean's class loader. That
	 * pair of Parcel calls also carries a null value as null.
	 */
	private MemberDiscountInfoBean memberDiscountInfo;
	// 0非组合，1老组合，2新组合
	private int productCombineType;
	/**
	 * Written as a typed list and rebuilt with CylaRaComboItemBean.CREATOR.
	 */
	private List<CylaRaComboItemBean> comboItems;
	/**
	 * Travels through the parcel as one byte, 1 for true and 0 for false. Any nonzero byte reads
	 * back as true.
	 */
	private boolean needComboPanel;

	public MemberDiscountInfoBean getMemberDiscountInfo() {
		return memberDiscountInfo;
	}


	public void setMemberDiscountInfo(MemberDiscountInfoBean memberDiscountInfo) {
		this.memberDiscountInfo = memberDiscountInfo;
	}

	public int getBuyLimitMin() {
		return buyLimitMin;
	}

	public void setBuyLimitMin(int buyLimitMin) {
		this.buyLimitMin = buyLimitMin;
	}

	public void setLimitNum(int limitNum) {
		this.limitNum = limitNum;
	}

	public int getProductSaleType() {
		return productSaleType;
	}

	public void setProductSaleType(int productSaleType) {
		this.productSaleType = productSaleType;
	}

	public List<Long> getPurchaseTimeList() {
		return purchaseTimeList;
	}

	/**
	 * Stores the caller's list reference as is. The Parcel constructor later replaces it with a
	 * new list of its own.
	 */
	public void setPurchaseTimeList(List<Long> purchaseTimeList) {
		this.purchaseTimeList = purchaseTimeList;
	}

	public List<CylaRaComboItemBean> getComboItems() {
		return comboItems;
	}

	public void setComboItems(List<CylaRaComboItemBean> comboItems) {
		this.comboItems = comboItems;
	}

	/**
	 * Returns true only for the value 2. The values 0 and 1, and any other number, give false.
	 */
	public boolean isNewCombo() {
		return productCombineType == 2;
	}

	public boolean isNeedComboPanel() {
		return needComboPanel;
	}

	public void setNeedComboPanel(boolean needComboPanel) {
		this.needComboPanel = needComboPanel;
	}


	public int getItemCount() {
		return itemCount;
	}

	public String getItemMsg() {
		return itemMsg;
	}

	public int getPromoteNum() {
		return promoteNum;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductImg() {
		return productImg;
	}

	public long getProductId() {
		return productId;
	}

	public long getSkuId() {
		return skuId;
	}

	public String getSkuValueName() {
		return skuValueName;
	}

	public long getStallId() {
		return stallId;
	}

	public String getStallName() {
		return stallName;
	}

	public List<CylaRaItemTagBean> getTagItems() {
		return tagItems;
	}


	public int getLimitNum() {
		return limitNum;
	}


	public int getMenuId() {
		return menuId;
	}

	public int getItemPrice() {
		return itemPrice;
	}

	public int getOrgItemPrice() {
		return orgItemPrice;
	}

	public int getIsOffShelves() {
		return isOffShelves;
	}

	public int getIsSoldOut() {
		return isSoldOut;
	}

	public int getPromoteType() {
		return promoteType;
	}

	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
	}

	public void setItemMsg(String itemMsg) {
		this.itemMsg = itemMsg;
	}

	public void setPromoteNum(int promoteNum) {
		this.promoteNum = promoteNum;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductImg(String productImg) {
		this.productImg = productImg;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setSkuId(long skuId) {
		this.skuId = skuId;
	}

	public void setSkuValueName(String skuValueName) {
		this.skuValueName = skuValueName;
	}

	public void setStallId(long stallId) {
		this.stallId = stallId;
	}

	public void setStallName(String stallName) {
		this.stallName = stallName;
	}

	public void setTagItems(List<CylaRaItemTagBean> tagItems) {
		this.tagItems = tagItems;
	}


	public void setMenuId(int menuId) {
		this.menuId = menuId;
	}

	public void setItemPrice(int itemPrice) {
		this.itemPrice = itemPrice;
	}

	public void setOrgItemPrice(int orgItemPrice) {
		this.orgItemPrice = orgItemPrice;
	}

	public void setIsOffShelves(int isOffShelves) {
		this.isOffShelves = isOffShelves;
	}

	public void setIsSoldOut(int isSoldOut) {
		this.isSoldOut = isSoldOut;
	}

	public void setPromoteType(int promoteType) {
		this.promoteType = promoteType;
	}

	public int getPickUpType() {
		return pickUpType;
	}

	public void setPickUpType(int pickUpType) {
		this.pickUpType = pickUpType;
	}

	public int getSecKillFlag() {
		return secKillFlag;
	}

	public void setSecKillFlag(int secKillFlag) {
		this.secKillFlag = secKillFlag;
	}

	/**
	 * With no setter call and no parcel read, this returns the field's initial value of -1 rather
	 * than 0.
	 */
	public int getMemberLevel() {
		return memberLevel;
	}

	public void setMemberLevel(int memberLevel) {
		this.memberLevel = memberLevel;
	}

	public int getProductCombineType() {
		return productCombineType;
	}

	public void setProductCombineType(int productCombineType) {
		this.productCombineType = productCombineType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Each write here must line up with the read at the same position in the Parcel constructor.
	 * Strings, longs, ints, lists, a parcelable and a byte are interleaved, so moving any one
	 * entry misreads every field after it.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.itemCount);
		parcel.writeString(this.itemMsg);
		parcel.writeInt(this.promoteNum);
		parcel.writeString(this.productName);
		parcel.writeString(this.productImg);
		parcel.writeLong(this.productId);
		parcel.writeLong(this.skuId);
		parcel.writeString(this.skuValueName);
		parcel.writeLong(this.stallId);
		parcel.writeString(this.stallName);
		parcel.writeTypedList(this.tagItems);
		parcel.writeInt(this.buyLimitMin);
		parcel.writeInt(this.limitNum);
		parcel.writeInt(this.productSaleType);
		// The boxed Long list is written with writeList. The constructor reads it back with
		// readList.
		parcel.writeList(this.purchaseTimeList);
		parcel.writeInt(this.menuId);
		parcel.writeInt(this.itemPrice);
		parcel.writeInt(this.orgItemPrice);
		parcel.writeInt(this.isOffShelves);
		parcel.writeInt(this.isSoldOut);
		parcel.writeInt(this.promoteType);
		parcel.writeInt(this.pickUpType);
		parcel.writeInt(this.secKillFlag);
		// memberLevel is written as it stands, so the -1 default survives a round trip when no
		// level was set.
		parcel.writeInt(this.memberLevel);
		parcel.writeParcelable(this.memberDiscountInfo, flags);
		parcel.writeInt(this.productCombineType);
		parcel.writeTypedList(this.comboItems);
		parcel.writeByte(this.needComboPanel ? (byte) 1 : (byte) 0);

	}

	/**
	 * Leaves numbers at 0, references null and memberLevel at -1. Used by code that fills the bean
	 * through its setters.
	 */
	public ShopCartGoodItemBean() {
	}

	/**
	 * Reads the fields in the same order writeToParcel wrote them.
	 */
	protected ShopCartGoodItemBean(Parcel in) {
		this.itemCount = in.readInt();
		this.itemMsg = in.readString();
		this.promoteNum = in.readInt();
		this.productName = in.readString();
		this.productImg = in.readString();
		this.productId = in.readLong();
		this.skuId = in.readLong();
		this.skuValueName = in.readString();
		this.stallId = in.readLong();
		this.stallName = in.readString();
		this.tagItems = in.createTypedArrayList(CylaRaItemTagBean.CREATOR);
		this.buyLimitMin = in.readInt();
		this.limitNum = in.readInt();
		this.productSaleType = in.readInt();
		// readList appends into the list it is given, so the list is created first. After
		// unparceling this field is never null.
		this.purchaseTimeList = new ArrayList<>();
		// Passes Long's class loader so each element is read back as a Long.
		in.readList(this.purchaseTimeList, Long.class.getClassLoader());
		this.menuId = in.readInt();
		this.itemPrice = in.readInt();
		this.orgItemPrice = in.readInt();
		this.isOffShelves = in.readInt();
		this.isSoldOut = in.readInt();
		this.promoteType = in.readInt();
		this.pickUpType = in.readInt();
		this.secKillFlag = in.readInt();
		this.memberLevel = in.readInt();
		this.memberDiscountInfo = in.readParcelable(MemberDiscountInfoBean.class.getClassLoader());
		this.productCombineType = in.readInt();
		this.comboItems = in.createTypedArrayList(CylaRaComboItemBean.CREATOR);
		// Reverses the 1/0 byte written for needComboPanel.
		this.needComboPanel = in.readByte() != 0;
	}

	/**
	 * Android finds this public static field by name when it rebuilds the bean, for example inside
	 * ShopCartItemBean's item list. newArray only allocates the array.
	 */
	public static final Parcelable.Creator<ShopCartGoodItemBean> CREATOR = new Parcelable.Creator<ShopCartGoodItemBean>() {
		@Override
		public ShopCartGoodItemBean createFromParcel(Parcel source) {
			return new ShopCartGoodItemBean(source);
		}

		@Override
		public ShopCartGoodItemBean[] newArray(int size) {
			return new ShopCartGoodItemBean[size];
		}
	};
}
