/*
 * Describes one chosen item inside a cart combo and moves it through Android Parcels. It carries
 * ids for the group, item, product and SKU, the selected tag ids and tag beans, display names,
 * counts, current and original prices, and availability flags. equalComboItem decides whether two
 * items are the same selection by comparing only group, item, SKU and the set of tag ids, so
 * prices, counts and names never affect the match. writeToParcel and the Parcel constructor handle
 * every field in one shared order, and neither calls into the parent class.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CylaRaComboItemBean extends BaseParcelableBean {

    private String groupId;
    private String comboItemId;
    private long productId;
    private String skuId;
    private String productSkuGroupId;
    private String productSkuGroupValueId;
    /**
     * Compared as a set in equalComboItem, so order and repeats don't matter, and a null list
     * counts as empty there.
     */
    private List<String> tagIds;
    private String productName;
    private String productImg;
    private String skuName;
    private String skuValueName;
    private String tagName;
    /**
     * Count and price fields are plain ints with no checks. Each org-prefixed field sits beside
     * its current counterpart, and neither is derived from the other in this class.
     */
    private int itemCount;
    private int goodsPrice;
    private int orgGoodsPrice;
    private int itemPrice;
    private int orgItemPrice;
    private int tagTotalPrice;
    private int orgTagTotalPrice;
    private int tagTotalCount;

    /**
     * Restored through CylaRaItemTagBean.CREATOR. It is separate from tagIds, which equalComboItem
     * uses instead.
     */
    private List<CylaRaItemTagBean> tagItems;
    /**
     * Flags are stored as ints; this class gives no meaning to their values.
     */
    private int isOffShelves;
    private int isSoldOut;
    private int isDefaultSku;

    /**
     * Returns false for null. Otherwise the three id checks stop at the first mismatch, before any
     * set is built.
     */
    public boolean equalComboItem(@Nullable CylaRaComboItemBean comboItem) {
        if (comboItem == null) {
            return false;
        }

        // TextUtils.equals treats two nulls as equal and a null against a non-null as different,
        // so items with both ids unset still match.
        if (!TextUtils.equals(this.groupId, comboItem.groupId)) {
            return false;
        }
        if (!TextUtils.equals(this.comboItemId, comboItem.comboItemId)) {
            return false;
        }
        if (!TextUtils.equals(this.skuId, comboItem.skuId)) {
            return false;
        }
        // Copying into HashSets drops order and duplicates. ["a","b","a"] against ["b","a"] gives
        // {a,b} on both sides and matches, and null against an empty list gives two empty sets and
        // also matches.
        Set<String> selfTagIdSet = this.tagIds == null ? Collections.emptySet() : new HashSet<>(this.tagIds);
        Set<String> otherTagIdSet = comboItem.tagIds == null ? Collections.emptySet() : new HashSet<>(comboItem.tagIds);

        // Set equality checks size and membership, so {a} against {a,b} fails even though one
        // contains the other.
        return selfTagIdSet.equals(otherTagIdSet);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getComboItemId() {
        return comboItemId;
    }

    public long getProductId() {
        return productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getProductSkuGroupId() {
        return productSkuGroupId;
    }

    public String getProductSkuGroupValueId() {
        return productSkuGroupValueId;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuValueName() {
        return skuValueName;
    }

    public String getTagName() {
        return tagName;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public int getOrgGoodsPrice() {
        return orgGoodsPrice;
    }

    public int getItemPrice() {
        return itemPrice;
    }

    public int getOrgItemPrice() {
        return orgItemPrice;
    }

    public int getTagTotalPrice() {
        return tagTotalPrice;
    }

    public int getOrgTagTotalPrice() {
        return orgTagTotalPrice;
    }

    public int getTagTotalCount() {
        return tagTotalCount;
    }

    public List<CylaRaItemTagBean> getTagItems() {
        return tagItems;
    }

    public int getIsOffShelves() {
        return isOffShelves;
    }

    public int getIsSoldOut() {
        return isSoldOut;
    }

    public int getIsDefaultSku() {
        return isDefaultSku;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setComboItemId(String comboItemId) {
        this.comboItemId = comboItemId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setProductSkuGroupId(String productSkuGroupId) {
        this.productSkuGroupId = productSkuGroupId;
    }

    public void setProductSkuGroupValueId(String productSkuGroupValueId) {
        this.productSkuGroupValueId = productSkuGroupValueId;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuValueName(String skuValueName) {
        this.skuValueName = skuValueName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setOrgGoodsPrice(int orgGoodsPrice) {
        this.orgGoodsPrice = orgGoodsPrice;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setOrgItemPrice(int orgItemPrice) {
        this.orgItemPrice = orgItemPrice;
    }

    public void setTagTotalPrice(int tagTotalPrice) {
        this.tagTotalPrice = tagTotalPrice;
    }

    public void setOrgTagTotalPrice(int orgTagTotalPrice) {
        this.orgTagTotalPrice = orgTagTotalPrice;
    }

    public void setTagTotalCount(int tagTotalCount) {
        this.tagTotalCount = tagTotalCount;
    }

    public void setTagItems(List<CylaRaItemTagBean> tagItems) {
        this.tagItems = tagItems;
    }

    public void setIsOffShelves(int isOffShelves) {
        this.isOffShelves = isOffShelves;
    }

    public void setIsSoldOut(int isSoldOut) {
        this.isSoldOut = isSoldOut;
    }

    public void setIsDefaultSku(int isDefaultSku) {
        this.isDefaultSku = isDefaultSku;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field goes out in declaration order, and the Parcel constructor reads them back in
        // exactly this order; the parent class writes nothing here.
        dest.writeString(this.groupId);
        dest.writeString(this.comboItemId);
        dest.writeLong(this.productId);
        dest.writeString(this.skuId);
        dest.writeString(this.productSkuGroupId);
        dest.writeString(this.productSkuGroupValueId);
        // writeStringList handles null, and createStringArrayList in the constructor restores it
        // as null rather than as an empty list.
        dest.writeStringList(this.tagIds);
        dest.writeString(this.productName);
        dest.writeString(this.productImg);
        dest.writeString(this.skuName);
        dest.writeString(this.skuValueName);
        dest.writeString(this.tagName);
        dest.writeInt(this.itemCount);
        dest.writeInt(this.goodsPrice);
        dest.writeInt(this.orgGoodsPrice);
        dest.writeInt(this.itemPrice);
        dest.writeInt(this.orgItemPrice);
        dest.writeInt(this.tagTotalPrice);
        dest.writeInt(this.orgTagTotalPrice);
        dest.writeInt(this.tagTotalCount);
        // Items are written without their class names. Reading relies on
        // CylaRaItemTagBean.CREATOR, so the list must hold only that type. A null list comes back
        // as null.
        dest.writeTypedList(this.tagItems);
        // These three flags come after the tag list, so the reader must finish the typed list
        // before reading them.
        dest.writeInt(this.isOffShelves);
        dest.writeInt(this.isSoldOut);
        dest.writeInt(this.isDefaultSku);
    }

    /**
     * Leaves every field at its default: null strings and lists, and zero numbers.
     */
    public CylaRaComboItemBean() {
    }

    /**
     * Mirrors writeToParcel field by field. A field added to one side must be added at the same
     * position on the other, or every later value is read from the wrong bytes.
     */
    protected CylaRaComboItemBean(Parcel in) {
        this.groupId = in.readString();
        this.comboItemId = in.readString();
        this.productId = in.readLong();
        this.skuId = in.readString();
        this.productSkuGroupId = in.readString();
        this.productSkuGroupValueId = in.readString();
        this.tagIds = in.createStringArrayList();
        this.productName = in.readString();
        this.productImg = in.readString();
        this.skuName = in.readString();
        this.skuValueName = in.readString();
        this.tagName = in.readString();
        this.itemCount = in.readInt();
        this.goodsPrice = in.readInt();
        this.orgGoodsPrice = in.readInt();
        this.itemPrice = in.readInt();
        this.orgItemPrice = in.readInt();
        this.tagTotalPrice = in.readInt();
        this.orgTagTotalPrice = in.readInt();
        this.tagTotalCount = in.readInt();
        this.tagItems = in.createTypedArrayList(CylaRaItemTagBean.CREATOR);
        this.isOffShelves = in.readInt();
        this.isSoldOut = in.readInt();
        this.isDefaultSku = in.readInt();
    }

    /**
     * Android and typed-list readers use this to rebuild the bean from a Parcel and to allocate
     * arrays of it.
     */
    public static final Parcelable.Creator<CylaRaComboItemBean> CREATOR = new Parcelable.Creator<CylaRaComboItemBean>() {
        @Override
        public CylaRaComboItemBean createFromParcel(Parcel source) {
            return new CylaRaComboItemBean(source);
        }

        @Override
        public CylaRaComboItemBean[] newArray(int size) {
            return new CylaRaComboItemBean[size];
        }
    };
}
