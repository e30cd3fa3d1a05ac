/*
 * Holds one cart line as a Parcelable bean: product and SKU ids, display names, tag and combo
 * sub-items, several prices, integer flags, and promotion and purchase limits, on top of the data
 * kept by BaseCurrencyBean. Fields are filled through plain setters or restored from a Parcel.
 * writeToParcel and the Parcel constructor must handle every field in the same order, after the
 * superclass part. CREATOR is the entry point Android uses to rebuild the bean. The getters hand
 * out stored references, so list contents are shared with the caller.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.ArrayList;
import java.util.List;

public class CylaRaItemBean extends BaseCurrencyBean {

    /**
     * Only the setters and the Parcel constructor assign these fields, and nothing in this class
     * derives one field from another, so prices, counts and flags stay exactly as given.
     */
    private long productId;
    private long skuId;
    /**
     * tagIds, purchaseTimeList, tagItems and comboItems are null after the no-argument constructor
     * and stay null until a setter runs.
     */
    private List<String> tagIds;
    private String productName;
    private String productImg;
    private String skuName;
    private String skuValueName;
    private String tagName;
    private int itemCount;
    private double goodsPrice;
    private double orgGoodsPrice;
    private double itemPrice;
    private double orgItemPrice;
    /**
     * isSpecial, isOffShelves, isSoldOut, isLimited and secKillFlag are int values rather than
     * booleans, so they cross the Parcel with writeInt and readInt like the counts.
     */
    private int isSpecial;
    private int isOffShelves;
    private int isSoldOut;
    private double packingPrice;
    private int isLimited;
    private int productSaleType;
    private int promoteType;
    private double discountRate;
    private int promoteStockNum;
    /**
     * Unlike the double prices above, tagTotalPrice and orgTagTotalPrice are stored and parceled
     * as int.
     */
    private int tagTotalPrice;
    private int orgTagTotalPrice;
    private int buyLimitMin;
    private int stallId;
    private String stallName;
    private int limitNum;
    private int promoteNum;
    private int discountLimitNum;
    private int discountLimitType;
    /**
     * Parceled with the untyped writeList, so the reading side passes Long's class loader to
     * rebuild the elements.
     */
    private List<Long> purchaseTimeList;
    private String promoteSn;
    private int menuId;
    private List<CylaRaItemTagBean> tagItems;
    private int discountValueLimit;
    private int secKillFlag;
    private int productCombineType;
    private List<CylaRaComboItemBean> comboItems;

    /**
     * Leaves every field at its Java default (0, 0.0 or null) and only runs BaseCurrencyBean's
     * no-argument constructor.
     */
    public CylaRaItemBean() {
    }

    public int getBuyLimitMin() {
        return buyLimitMin;
    }

    /**
     * Returns the stored list itself, not a copy, so changing it changes this bean; it is null
     * until setComboItems runs, and it is also null after unparceling when a null list was
     * written.
     */
    public List<CylaRaComboItemBean> getComboItems() {
        return comboItems;
    }

    public int getDiscountLimitNum() {
        return discountLimitNum;
    }

    public int getDiscountLimitType() {
        return discountLimitType;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public int getDiscountValueLimit() {
        return discountValueLimit;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public int getIsLimited() {
        return isLimited;
    }

    public int getIsOffShelves() {
        return isOffShelves;
    }

    public int getIsSoldOut() {
        return isSoldOut;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public int getItemCount() {
        return itemCount;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public int getMenuId() {
        return menuId;
    }

    public double getOrgGoodsPrice() {
        return orgGoodsPrice;
    }

    public double getOrgItemPrice() {
        return orgItemPrice;
    }

    public int getOrgTagTotalPrice() {
        return orgTagTotalPrice;
    }

    public double getPackingPrice() {
        return packingPrice;
    }

    public int getProductCombineType() {
        return productCombineType;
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

    public int getProductSaleType() {
        return productSaleType;
    }

    public int getPromoteNum() {
        return promoteNum;
    }

    public String getPromoteSn() {
        return promoteSn;
    }

    public int getPromoteStockNum() {
        return promoteStockNum;
    }

    public int getPromoteType() {
        return promoteType;
    }

    /**
     * After unparceling this is never null, because the Parcel constructor assigns a new ArrayList
     * before readList fills it.
     */
    public List<Long> getPurchaseTimeList() {
        return purchaseTimeList;
    }

    public int getSecKillFlag() {
        return secKillFlag;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuValueName() {
        return skuValueName;
    }

    public int getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    /**
     * Like the other list getters, returns the stored reference without copying.
     */
    public List<String> getTagIds() {
        return tagIds;
    }

    public List<CylaRaItemTagBean> getTagItems() {
        return tagItems;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTagTotalPrice() {
        return tagTotalPrice;
    }

    /**
     * Setters store the value as given, with no range or null checks; list setters keep the
     * caller's list reference.
     */
    public void setBuyLimitMin(int buyLimitMin) {
        this.buyLimitMin = buyLimitMin;
    }

    /**
     * Later changes the caller makes to this list show through getComboItems and are written by
     * writeToParcel.
     */
    public void setComboItems(List<CylaRaComboItemBean> comboItems) {
        this.comboItems = comboItems;
    }

    public void setDiscountLimitNum(int discountLimitNum) {
        this.discountLimitNum = discountLimitNum;
    }

    public void setDiscountLimitType(int discountLimitType) {
        this.discountLimitType = discountLimitType;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setDiscountValueLimit(int discountValueLimit) {
        this.discountValueLimit = discountValueLimit;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setIsLimited(int isLimited) {
        this.isLimited = isLimited;
    }

    public void setIsOffShelves(int isOffShelves) {
        this.isOffShelves = isOffShelves;
    }

    public void setIsSoldOut(int isSoldOut) {
        this.isSoldOut = isSoldOut;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setOrgGoodsPrice(double orgGoodsPrice) {
        this.orgGoodsPrice = orgGoodsPrice;
    }

    public void setOrgItemPrice(double orgItemPrice) {
        this.orgItemPrice = orgItemPrice;
    }

    public void setOrgTagTotalPrice(int orgTagTotalPrice) {
        this.orgTagTotalPrice = orgTagTotalPrice;
    }

    public void setPackingPrice(double packingPrice) {
        this.packingPrice = packingPrice;
    }

    public void setProductCombineType(int productCombineType) {
        this.productCombineType = productCombineType;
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

    public void setProductSaleType(int productSaleType) {
        this.productSaleType = productSaleType;
    }

    public void setPromoteNum(int promoteNum) {
        this.promoteNum = promoteNum;
    }

    public void setPromoteSn(String promoteSn) {
        this.promoteSn = promoteSn;
    }

    public void setPromoteStockNum(int promoteStockNum) {
        this.promoteStockNum = promoteStockNum;
    }

    public void setPromoteType(int promoteType) {
        this.promoteType = promoteType;
    }

    public void setPurchaseTimeList(List<Long> purchaseTimeList) {
        this.purchaseTimeList = purchaseTimeList;
    }

    public void setSecKillFlag(int secKillFlag) {
        this.secKillFlag = secKillFlag;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuValueName(String skuValueName) {
        this.skuValueName = skuValueName;
    }

    public void setStallId(int stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagItems(List<CylaRaItemTagBean> tagItems) {
        this.tagItems = tagItems;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagTotalPrice(int tagTotalPrice) {
        this.tagTotalPrice = tagTotalPrice;
    }

    /**
     * Returns 0, the value that marks the parcel as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, and the Parcel constructor calls super(in) first,
        // because Parcel data is read back strictly by position.
        super.writeToParcel(dest, flags);
        // Each write below has a matching read at the same position in the Parcel constructor;
        // adding, removing or reordering a field on only one side shifts every later read onto the
        // wrong bytes.
        dest.writeLong(this.productId);
        dest.writeLong(this.skuId);
        // writeStringList accepts null, and createStringArrayList on the reading side then yields
        // null again.
        dest.writeStringList(this.tagIds);
        dest.writeString(this.productName);
        dest.writeString(this.productImg);
        dest.writeString(this.skuName);
        dest.writeString(this.skuValueName);
        dest.writeString(this.tagName);
        dest.writeInt(this.itemCount);
        dest.writeDouble(this.goodsPrice);
        dest.writeDouble(this.orgGoodsPrice);
        dest.writeDouble(this.itemPrice);
        dest.writeDouble(this.orgItemPrice);
        dest.writeInt(this.isSpecial);
        dest.writeInt(this.isOffShelves);
        dest.writeInt(this.isSoldOut);
        dest.writeDouble(this.packingPrice);
        dest.writeInt(this.isLimited);
        dest.writeInt(this.productSaleType);
        dest.writeInt(this.promoteType);
        dest.writeDouble(this.discountRate);
        dest.writeInt(this.promoteStockNum);
        dest.writeInt(this.tagTotalPrice);
        dest.writeInt(this.orgTagTotalPrice);
        dest.writeInt(this.buyLimitMin);
        dest.writeInt(this.stallId);
        dest.writeString(this.stallName);
        dest.writeInt(this.limitNum);
        dest.writeInt(this.promoteNum);
        dest.writeInt(this.discountLimitNum);
        dest.writeInt(this.discountLimitType);
        // writeList writes each Long element together with a type tag, which readList uses when
        // rebuilding it.
        dest.writeList(this.purchaseTimeList);
        dest.writeString(this.promoteSn);
        dest.writeInt(this.menuId);
        // writeTypedList writes each CylaRaItemTagBean through its own writeToParcel, so that
        // class must keep its own write and read order consistent as well.
        dest.writeTypedList(this.tagItems);
        dest.writeInt(this.discountValueLimit);
        dest.writeInt(this.secKillFlag);
        dest.writeInt(this.productCombineType);
        // This is the last field written; a new field must be appended after it here and after
        // comboItems in the Parcel constructor so both sides stay aligned.
        dest.writeTypedList(this.comboItems);
    }

    /**
     * Rebuilds a bean from data written by writeToParcel; CREATOR.createFromParcel calls it.
     */
    protected CylaRaItemBean(Parcel in) {
        super(in);
        this.productId = in.readLong();
        this.skuId = in.readLong();
        this.tagIds = in.createStringArrayList();
        this.productName = in.readString();
        this.productImg = in.readString();
        this.skuName = in.readString();
        this.skuValueName = in.readString();
        this.tagName = in.readString();
        this.itemCount = in.readInt();
        this.goodsPrice = in.readDouble();
        this.orgGoodsPrice = in.readDouble();
        this.itemPrice = in.readDouble();
        this.orgItemPrice = in.readDouble();
        this.isSpecial = in.readInt();
        this.isOffShelves = in.readInt();
        this.isSoldOut = in.readInt();
        this.packingPrice = in.readDouble();
        this.isLimited = in.readInt();
        this.productSaleType = in.readInt();
        this.promoteType = in.readInt();
        this.discountRate = in.readDouble();
        this.promoteStockNum = in.readInt();
        this.tagTotalPrice = in.readInt();
        this.orgTagTotalPrice = in.readInt();
        this.buyLimitMin = in.readInt();
        this.stallId = in.readInt();
        this.stallName = in.readString();
        this.limitNum = in.readInt();
        this.promoteNum = in.readInt();
        this.discountLimitNum = in.readInt();
        this.discountLimitType = in.readInt();
        // The list must exist before readList, because readList only adds into the list it is
        // given and cannot create one.
        this.purchaseTimeList = new ArrayList<>();
        in.readList(this.purchaseTimeList, Long.class.getClassLoader());
        this.promoteSn = in.readString();
        this.menuId = in.readInt();
        // createTypedArrayList uses the element CREATOR to rebuild each tag item into a new list.
        this.tagItems = in.createTypedArrayList(CylaRaItemTagBean.CREATOR);
        this.discountValueLimit = in.readInt();
        this.secKillFlag = in.readInt();
        this.productCombineType = in.readInt();
        this.comboItems = in.createTypedArrayList(CylaRaComboItemBean.CREATOR);
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the bean; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<CylaRaItemBean> CREATOR = new Creator<CylaRaItemBean>() {
        @Override
        public CylaRaItemBean createFromParcel(Parcel source) {
            return new CylaRaItemBean(source);
        }

        @Override
        public CylaRaItemBean[] newArray(int size) {
            // Only allocates an array of the given size, with every slot null.
            return new CylaRaItemBean[size];
        }
    };
}
