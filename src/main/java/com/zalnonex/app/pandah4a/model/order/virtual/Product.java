/*
 * Holds one product entry of a virtual order and carries it across Android Parcels. writeToParcel
 * and the Parcel constructor move the eighteen fields in one shared fixed order, and CREATOR uses
 * that constructor to rebuild instances and to size arrays. The copy constructor builds a
 * field-for-field duplicate without going through a Parcel. All other members are getters and
 * setters with no checks, so any value, including null Strings and a null tag list, is stored and
 * parcelled as given.
 */
package com.zalnonex.app.pandah4a.model.order.virtual;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

/**
 * 虚拟订单中商品相关
 */
public class Product extends BaseModel implements Parcelable {

	/**
	 * List of tag id Strings; it is parcelled with writeStringList and read back with
	 * createStringArrayList, so a null list comes back as null and an empty one as empty.
	 */
	private List<String> tagId;

	private long productId;

	private long skuId;

	private long stallId;

	private int buyCount;

	private int fixedPrice;

	private int orgProductPrice;

	private int productPrice;

	private int productSaleType;

	private String productName;

	private String fixedPriceStr;

	private String stallName;

	/**
	 * Parcelled as a single byte: 1 for true, 0 for false.
	 */
	private boolean isHeader;

	private String productImg;

	private String orderProductName;

	private String orderSkuAndTagName;

	private String discountRate;

	private int promoteType;

	/**
	 * Returns 0 because no field holds a file descriptor that would need special marshalling.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order here differs from the declaration order, and the Parcel constructor must
	 * read the fields in exactly this order and with the same types. A new field must be added at
	 * the same position in both places, or every later read gets shifted data. For example,
	 * swapping the writes of productId and skuId would give the rebuilt object each value in the
	 * other's slot.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.productId);
		dest.writeLong(this.skuId);
		dest.writeInt(this.buyCount);
		dest.writeString(this.productName);
		dest.writeInt(this.fixedPrice);
		dest.writeString(this.fixedPriceStr);
		dest.writeStringList(this.tagId);
		dest.writeLong(this.stallId);
		dest.writeString(this.stallName);
		// A boolean has no direct typed write here, so it is encoded as a byte and decoded by the
		// Parcel constructor.
		dest.writeByte(this.isHeader ? (byte) 1 : (byte) 0);
		dest.writeString(this.productImg);
		dest.writeString(this.orderProductName);
		dest.writeString(this.orderSkuAndTagName);
		dest.writeInt(this.productSaleType);
		dest.writeInt(this.orgProductPrice);
		dest.writeInt(this.productPrice);
		dest.writeInt(this.promoteType);
		dest.writeString(this.discountRate);
	}

	public Product() {
	}

	/**
	 * Copies all eighteen fields from product, which must be non-null or the first getter call
	 * throws. Primitives and immutable Strings act as independent copies. tagId, however, is the
	 * same List object, so adding to or removing from it through either Product changes both.
	 */
	public Product(Product product) {
		this.productId = product.getProductId();
		this.skuId = product.getSkuId();
		this.buyCount = product.getBuyCount();
		this.productName = product.getProductName();
		this.fixedPrice = product.getFixedPrice();
		this.fixedPriceStr = product.getFixedPriceStr();
		this.tagId = product.tagId;
		this.stallId = product.getStallId();
		this.stallName = product.getStallName();
		this.isHeader = product.isHeader();
		this.productImg = product.getProductImg();
		this.orderProductName = product.getOrderProductName();
		this.orderSkuAndTagName = product.getOrderSkuAndTagName();
		this.productSaleType = product.getProductSaleType();
		this.orgProductPrice = product.orgProductPrice;
		this.productPrice = product.productPrice;
		this.discountRate = product.discountRate;
		this.promoteType = product.promoteType;
	}

	/**
	 * Rebuilds an instance by reading back what writeToParcel wrote, in the same order; it is
	 * reached through CREATOR.createFromParcel.
	 */
	protected Product(Parcel in) {
		this.productId = in.readLong();
		this.skuId = in.readLong();
		this.buyCount = in.readInt();
		this.productName = in.readString();
		this.fixedPrice = in.readInt();
		this.fixedPriceStr = in.readString();
		this.tagId = in.createStringArrayList();
		this.stallId = in.readLong();
		this.stallName = in.readString();
		// Any non-zero byte counts as true, which matches the 1 written for true.
		this.isHeader = in.readByte() != 0;
		this.productImg = in.readString();
		this.orderProductName = in.readString();
		this.orderSkuAndTagName = in.readString();
		this.productSaleType = in.readInt();
		this.orgProductPrice = in.readInt();
		this.productPrice = in.readInt();
		this.promoteType = in.readInt();
		this.discountRate = in.readString();
	}

	/**
	 * The Parcelable contract requires this public static field; the framework looks it up by name
	 * to rebuild Product objects and typed arrays of them.
	 */
	public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {

		@Override
		public Product createFromParcel(Parcel source) {
			return new Product(source);
		}

		@Override
		public Product[] newArray(int size) {
			// Returns an array of the given size with every slot null, for the caller to fill.
			return new Product[size];
		}
	};

	public int getBuyCount() {
		return buyCount;
	}

	public String getDiscountRate() {
		return this.discountRate;
	}

	public int getFixedPrice() {
		return fixedPrice;
	}

	public String getFixedPriceStr() {
		return fixedPriceStr;
	}

	public String getOrderProductName() {
		return orderProductName;
	}

	public String getOrderSkuAndTagName() {
		return orderSkuAndTagName;
	}

	public int getOrgProductPrice() {
		return orgProductPrice;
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

	public int getProductSaleType() {
		return productSaleType;
	}

	public int getPromoteType() {
		return promoteType;
	}

	public long getSkuId() {
		return skuId;
	}

	public long getStallId() {
		return stallId;
	}

	public String getStallName() {
		return stallName;
	}

	public List<String> getTagId() {
		return tagId;
	}

	public boolean isHeader() {
		return isHeader;
	}

	public void setBuyCount(int buyCount) {
		this.buyCount = buyCount;
	}

	public void setDiscountRate(String discountRate) {
		this.discountRate = discountRate;
	}

	public void setFixedPrice(int fixedPrice) {
		this.fixedPrice = fixedPrice;
	}

	public void setFixedPriceStr(String fixedPriceStr) {
		this.fixedPriceStr = fixedPriceStr;
	}

	public void setHeader(boolean header) {
		isHeader = header;
	}

	public void setOrderProductName(String orderProductName) {
		this.orderProductName = orderProductName;
	}

	public void setOrderSkuAndTagName(String orderSkuAndTagName) {
		this.orderSkuAndTagName = orderSkuAndTagName;
	}

	public void setOrgProductPrice(int orgProductPrice) {
		this.orgProductPrice = orgProductPrice;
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

	public void setProductSaleType(int productSaleType) {
		this.productSaleType = productSaleType;
	}

	public void setPromoteType(int promoteType) {
		this.promoteType = promoteType;
	}

	public void setSkuId(long skuId) {
		this.skuId = skuId;
	}

	public void setStallId(long stallId) {
		this.stallId = stallId;
	}

	public void setStallName(String stallName) {
		this.stallName = stallName;
	}

	public void setTagId(List<String> tagId) {
		this.tagId = tagId;
	}
}
