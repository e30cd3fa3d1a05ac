/*
 * Holds one product entry of the bargain list, covering product, price, shop, stock, tag and theme
 * fields, and lets it travel between Android components as a Parcelable. writeToParcel first lets
 * BaseCurrencyBean write its own fields, then writes this class's fields in one fixed order. The
 * Parcel constructor calls super(in) and reads them back in exactly that order, and CREATOR uses
 * that constructor to rebuild instances. The parcel order is not the declaration order (productId
 * comes first), so a new field must be added at the same position in both methods.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

/**
 * 商品入口信息
 */
public class BargainProductBean extends BaseCurrencyBean implements Parcelable {
	/**
	 * 折扣
	 */
	public static final int PRICE_TIP_TYPE_DISCOUNT = 1;
	/**
	 * 省多少
	 */
	public static final int PRICE_TIP_TYPE_SAVE = 2;
	/**
	 * 回显中台设置的“低价”类型是否展示“划线价和"立即购买"换为"抢购"按钮
	 */
	public static final int PRICE_TIP_TYPE_LOW_PRICE = 3;

	/**
	 * Codes for themeType, from 1 to 7. getThemeType returns the raw int, so callers compare it
	 * with these values, and a value outside this range matches none of them.
	 */
	public static final int THEME_TYPE_UNLIMITED = 1;
	public static final int THEME_TYPE_FLASH_SALE = 2;
	public static final int THEME_TYPE_ZERO_DELIVERY = 3;
	public static final int THEME_TYPE_SPECIAL_PRICE = 4;
	public static final int THEME_TYPE_FIXED_PRICE = 5;
	public static final int THEME_TYPE_COMBO = 6;
	public static final int THEME_TYPE_OTHER = 7;


	/**
	 * 只是一个抽象概念, 并无详细对应
	 */
	private String activitySn;
	/**
	 * 年龄限制
	 */
	private int ageLimit;
	/**
	 * 购买限制,为0不限制
	 */
	private int buyLimit;
	/**
	 * 配送时间
	 */
	private int deliveryTime;
	/**
	 * 配送方式
	 */
	private int deliveryType;
	/**
	 * 距离（需要传经纬度过来)
	 */
	private String distanceStr;
	/**
	 * 是否支持折扣后免配送费
	 */
	private int freeShipping;
	/**
	 * 是否有SKU
	 */
	private int hasSku;
	/**
	 * 是否有多规格
	 */
	private int isHasSpec;
	/**
	 * 营销标签
	 */
	private String marketingTag;
	/**
	 * 原始价格(改变份数后的原始价格)
	 */
	private int orgProductPrice;
	/**
	 * 是否支持自配送（自取）
	 */
	private int pickUp;
	/**
	 * 好评率
	 */
	private float praiseAverage;
	/**
	 * 预约单是否支持退单 0 不支持退单，1支持退单
	 */
	private int preorderClosedSupport;
	/**
	 * 价格tips
	 */
	private String priceTip;
	/**
	 * 价格形式
	 */
	private int priceTipType;
	/**
	 * 会员等级
	 */
	private int memberLevel = -1;
	/**
	 * 商品简述
	 */
	private String productDesc;
	/**
	 * 商品图片
	 */
	private String productImg;
	/**
	 * 商品ID
	 */
	private long productId;
	/**
	 * 商品名称
	 */
	private String productName;
	/**
	 * 商品价格
	 */
	private int productPrice;
	/**
	 * 月售
	 */
	private int productSaleNum;
	/**
	 * 促销类型(预约单标识)
	 */
	private int productSaleType;
	/**
	 * 商品SKUID
	 */
	private long productSkuId;
	/**
	 * 商品标签(已购买数量标签)
	 */
	private List<String> productTags;

	/**
	 * 销售标签
	 */
	private String salesTag;
	/**
	 * 商户ID
	 */
	private long shopId;
	/**
	 * 商户名称
	 */
	private String shopName;
	/**
	 * 商户状态
	 */
	private int shopStatus;
	/**
	 * shopStatus对应的时间描述话术，歇业:x号营业情空
	 */
	private String shopStatusTimeStr;
	/**
	 * 预设排序
	 */
	private int sort;
	/**
	 * 数据来源
	 */
	private int source;
	/**
	 * 外卖当前库存
	 */
	private int stock;
	/**
	 * 商品搜索tips
	 */
	private String systemMarketingTag;
	/**
	 * 跳转的商品详情页链接
	 */
	private String url;
	/**
	 * 加购链接
	 */
	private String addCartUrl;
	/**
	 * 库存处理方式
	 */
	private int stockProcess;

	/**
	 * 预约单 0不支持退单, 1支持退单
	 */
	private int reserve;

	/**
	 * 	商品标签
	 */
	private List<BargainProductTagBean> qualityTagList;

	/**
	 * 低价 tip，中台配置的标签
	 */
	private String lowPriceTag;

	/**
	 * 主题的类型
	 *
	 * @see BargainProductBean#THEME_TYPE_UNLIMITED
	 * @see BargainProductBean#THEME_TYPE_FLASH_SALE
	 * @see BargainProductBean#THEME_TYPE_ZERO_DELIVERY
	 * @see BargainProductBean#THEME_TYPE_SPECIAL_PRICE
	 * @see BargainProductBean#THEME_TYPE_FIXED_PRICE
	 * @see BargainProductBean#THEME_TYPE_COMBO
	 * @see BargainProductBean#THEME_TYPE_OTHER
	 */
	private int themeType;
	/**
	 * 主题类型的图片
	 */
	private String themeTypeImg;

	public String getActivitySn() {
		return activitySn;
	}

	public String getAddCartUrl() {
		return addCartUrl;
	}

	public int getAgeLimit() {
		return ageLimit;
	}

	public int getBuyLimit() {
		return buyLimit;
	}

	public int getDeliveryTime() {
		return deliveryTime;
	}

	public int getDeliveryType() {
		return deliveryType;
	}

	public String getDistanceStr() {
		return distanceStr;
	}

	public int getFreeShipping() {
		return freeShipping;
	}

	/**
	 * Returns the flag as an int, not a boolean, so callers decide which values mean yes; nothing
	 * here checks the value.
	 */
	public int getHasSku() {
		return hasSku;
	}

	public int getIsHasSpec() {
		return isHasSpec;
	}

	public String getLowPriceTag() {
		return lowPriceTag;
	}

	public String getMarketingTag() {
		return marketingTag;
	}

	/**
	 * Returns -1 for an instance built with the no-argument constructor and never set, because of
	 * the field initializer. An instance read from a Parcel returns whatever value was written.
	 */
	public int getMemberLevel() {
		return memberLevel;
	}

	/**
	 * Like productPrice, this is a plain int; no conversion is applied here, so any formatting or
	 * unit handling happens outside this getter.
	 */
	public int getOrgProductPrice() {
		return orgProductPrice;
	}

	public int getPickUp() {
		return pickUp;
	}

	public float getPraiseAverage() {
		return praiseAverage;
	}

	public int getPreorderClosedSupport() {
		return preorderClosedSupport;
	}

	public String getPriceTip() {
		return priceTip;
	}

	/**
	 * Returns the raw code; callers compare it with the PRICE_TIP_TYPE constants 1, 2 and 3, and
	 * any other value matches none of them.
	 */
	public int getPriceTipType() {
		return priceTipType;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public long getProductId() {
		return productId;
	}

	public String getProductImg() {
		return productImg;
	}

	public String getProductName() {
		return productName;
	}

	public int getProductPrice() {
		return productPrice;
	}

	public int getProductSaleNum() {
		return productSaleNum;
	}

	public int getProductSaleType() {
		return productSaleType;
	}

	public long getProductSkuId() {
		return productSkuId;
	}

	/**
	 * Returns the stored list reference itself, so changes made through it alter this bean. It is
	 * null if never set, and after a Parcel round trip it is the list built by
	 * createStringArrayList.
	 */
	public List<String> getProductTags() {
		return productTags;
	}

	/**
	 * Same sharing rule as getProductTags: the returned list is the field itself. Its elements are
	 * BargainProductTagBean objects, which are parcelled one by one.
	 */
	public List<BargainProductTagBean> getQualityTagList() {
		return qualityTagList;
	}

	public int getReserve() {
		return reserve;
	}

	public String getSalesTag() {
		return salesTag;
	}

	public long getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public int getShopStatus() {
		return shopStatus;
	}

	public String getShopStatusTimeStr() {
		return shopStatusTimeStr;
	}

	public int getSort() {
		return sort;
	}

	public int getSource() {
		return source;
	}

	public int getStock() {
		return stock;
	}

	public int getStockProcess() {
		return stockProcess;
	}

	public String getSystemMarketingTag() {
		return systemMarketingTag;
	}

	/**
	 * Compare with the THEME_TYPE constants declared above; no mapping is done here.
	 */
	public int getThemeType() {
		return themeType;
	}

	public String getThemeTypeImg() {
		return themeTypeImg;
	}

	public String getUrl() {
		return url;
	}

	public void setActivitySn(String activitySn) {
		this.activitySn = activitySn;
	}

	public void setAddCartUrl(String addCartUrl) {
		this.addCartUrl = addCartUrl;
	}

	public void setAgeLimit(int ageLimit) {
		this.ageLimit = ageLimit;
	}

	public void setBuyLimit(int buyLimit) {
		this.buyLimit = buyLimit;
	}

	public void setDeliveryTime(int deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public void setDeliveryType(int deliveryType) {
		this.deliveryType = deliveryType;
	}

	public void setDistanceStr(String distanceStr) {
		this.distanceStr = distanceStr;
	}

	public void setFreeShipping(int freeShipping) {
		this.freeShipping = freeShipping;
	}

	public void setHasSku(int hasSku) {
		this.hasSku = hasSku;
	}

	public void setIsHasSpec(int isHasSpec) {
		this.isHasSpec = isHasSpec;
	}

	public void setLowPriceTag(String lowPriceTag) {
		this.lowPriceTag = lowPriceTag;
	}

	public void setMarketingTag(String marketingTag) {
		this.marketingTag = marketingTag;
	}

	public void setMemberLevel(int memberLevel) {
		this.memberLevel = memberLevel;
	}

	public void setOrgProductPrice(int orgProductPrice) {
		this.orgProductPrice = orgProductPrice;
	}

	public void setPickUp(int pickUp) {
		this.pickUp = pickUp;
	}

	public void setPraiseAverage(float praiseAverage) {
		this.praiseAverage = praiseAverage;
	}

	public void setPreorderClosedSupport(int preorderClosedSupport) {
		this.preorderClosedSupport = preorderClosedSupport;
	}

	public void setPriceTip(String priceTip) {
		this.priceTip = priceTip;
	}

	public void setPriceTipType(int priceTipType) {
		this.priceTipType = priceTipType;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setProductImg(String productImg) {
		this.productImg = productImg;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductPrice(int productPrice) {
		this.productPrice = productPrice;
	}

	public void setProductSaleNum(int productSaleNum) {
		this.productSaleNum = productSaleNum;
	}

	public void setProductSaleType(int productSaleType) {
		this.productSaleType = productSaleType;
	}

	public void setProductSkuId(long productSkuId) {
		this.productSkuId = productSkuId;
	}

	/**
	 * Keeps the caller's list reference rather than copying it, so later changes to that list show
	 * up here and in the next writeToParcel.
	 */
	public void setProductTags(List<String> productTags) {
		this.productTags = productTags;
	}

	public void setQualityTagList(List<BargainProductTagBean> qualityTagList) {
		this.qualityTagList = qualityTagList;
	}

	public void setReserve(int reserve) {
		this.reserve = reserve;
	}

	public void setSalesTag(String salesTag) {
		this.salesTag = salesTag;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setShopStatus(int shopStatus) {
		this.shopStatus = shopStatus;
	}

	public void setShopStatusTimeStr(String shopStatusTimeStr) {
		this.shopStatusTimeStr = shopStatusTimeStr;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setSource(int source) {
		this.source = source;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public void setStockProcess(int stockProcess) {
		this.stockProcess = stockProcess;
	}

	public void setSystemMarketingTag(String systemMarketingTag) {
		this.systemMarketingTag = systemMarketingTag;
	}

	public void setThemeType(int themeType) {
		this.themeType = themeType;
	}

	public void setThemeTypeImg(String themeTypeImg) {
		this.themeTypeImg = themeTypeImg;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Returns 0, declaring no special contents such as file descriptors for this object.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the superclass's fields first, so the Parcel constructor's super(in) consumes them
	 * before this class starts reading. After that, each write here must match the type and
	 * position of one read in the constructor, or every later field is read from the wrong place.
	 * For example, swapping only the writeInt calls for ageLimit and buyLimit here would silently
	 * give each field the other's value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.productId);
		dest.writeString(this.activitySn);
		dest.writeInt(this.ageLimit);
		dest.writeInt(this.buyLimit);
		dest.writeInt(this.deliveryTime);
		dest.writeInt(this.deliveryType);
		dest.writeString(this.distanceStr);
		dest.writeInt(this.freeShipping);
		dest.writeInt(this.hasSku);
		dest.writeInt(this.isHasSpec);
		dest.writeString(this.marketingTag);
		dest.writeInt(this.orgProductPrice);
		dest.writeInt(this.pickUp);
		// praiseAverage is the only float field, so it needs writeFloat here and readFloat in the
		// constructor; pairing it with an int read would change the value.
		dest.writeFloat(this.praiseAverage);
		dest.writeInt(this.preorderClosedSupport);
		dest.writeString(this.priceTip);
		dest.writeInt(this.priceTipType);
		dest.writeInt(this.memberLevel);
		dest.writeString(this.productDesc);
		dest.writeString(this.productImg);
		dest.writeString(this.productName);
		dest.writeInt(this.productPrice);
		dest.writeInt(this.productSaleNum);
		dest.writeInt(this.productSaleType);
		dest.writeLong(this.productSkuId);
		// writeStringList records a null list differently from an empty one, and
		// createStringArrayList on the reading side returns null or an empty list to match.
		dest.writeStringList(this.productTags);
		dest.writeString(this.salesTag);
		dest.writeLong(this.shopId);
		dest.writeString(this.shopName);
		dest.writeInt(this.shopStatus);
		dest.writeString(this.shopStatusTimeStr);
		dest.writeInt(this.sort);
		dest.writeInt(this.source);
		dest.writeInt(this.stock);
		dest.writeString(this.systemMarketingTag);
		dest.writeString(this.url);
		dest.writeString(this.addCartUrl);
		dest.writeInt(this.stockProcess);
		dest.writeInt(this.reserve);
		// Each tag is written through BargainProductTagBean.writeToParcel. The constructor must
		// read this slot with BargainProductTagBean.CREATOR so that the element layout matches.
		dest.writeTypedList(this.qualityTagList);
		dest.writeString(this.lowPriceTag);
		dest.writeInt(this.themeType);
		dest.writeString(this.themeTypeImg);
	}

	/**
	 * Leaves every field at its Java default, except memberLevel, which starts at -1.
	 */
	public BargainProductBean() {
	}

	/**
	 * Runs only through CREATOR. super(in) must come first because the base fields sit at the
	 * front of the parcel, and each read below pairs with the write at the same position in
	 * writeToParcel.
	 */
	protected BargainProductBean(Parcel in) {
		super(in);
		// productId is read first because it was written first, even though the field is declared
		// far down the class.
		this.productId = in.readLong();
		this.activitySn = in.readString();
		this.ageLimit = in.readInt();
		this.buyLimit = in.readInt();
		this.deliveryTime = in.readInt();
		this.deliveryType = in.readInt();
		this.distanceStr = in.readString();
		this.freeShipping = in.readInt();
		this.hasSku = in.readInt();
		this.isHasSpec = in.readInt();
		this.marketingTag = in.readString();
		this.orgProductPrice = in.readInt();
		this.pickUp = in.readInt();
		this.praiseAverage = in.readFloat();
		this.preorderClosedSupport = in.readInt();
		this.priceTip = in.readString();
		this.priceTipType = in.readInt();
		// Overwrites the -1 initializer with the written value, so that default only matters for
		// instances built without a Parcel.
		this.memberLevel = in.readInt();
		this.productDesc = in.readString();
		this.productImg = in.readString();
		this.productName = in.readString();
		this.productPrice = in.readInt();
		this.productSaleNum = in.readInt();
		this.productSaleType = in.readInt();
		this.productSkuId = in.readLong();
		this.productTags = in.createStringArrayList();
		this.salesTag = in.readString();
		this.shopId = in.readLong();
		this.shopName = in.readString();
		this.shopStatus = in.readInt();
		this.shopStatusTimeStr = in.readString();
		this.sort = in.readInt();
		this.source = in.readInt();
		this.stock = in.readInt();
		this.systemMarketingTag = in.readString();
		this.url = in.readString();
		this.addCartUrl = in.readString();
		this.stockProcess = in.readInt();
		this.reserve = in.readInt();
		// Rebuilds the tag list element by element through BargainProductTagBean.CREATOR; a list
		// written as null comes back as null.
		this.qualityTagList = in.createTypedArrayList(BargainProductTagBean.CREATOR);
		this.lowPriceTag = in.readString();
		this.themeType = in.readInt();
		this.themeTypeImg = in.readString();
	}

	/**
	 * Android looks up this public static field by the name CREATOR when unparcelling. Renaming or
	 * removing it breaks reading a BargainProductBean, or a list of them, from a Parcel.
	 */
	public static final Creator<BargainProductBean> CREATOR = new Creator<BargainProductBean>() {
		@Override
		public BargainProductBean createFromParcel(Parcel source) {
			return new BargainProductBean(source);
		}

		@Override
		public BargainProductBean[] newArray(int size) {
			// Returns an array of the requested size whose slots are all null.
			return new BargainProductBean[size];
		}
	};
}
