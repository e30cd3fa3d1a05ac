/*
 * Carries a search term and two integer voucher flags into a group-order search result container
 * screen, and moves them across an Android Parcel. The three-argument constructor fills all fields
 * at once, and the setters can change them afterwards. writeToParcel first lets the base class
 * write its own data, then appends the term and the two flags in the order string, int, int.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.group.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 拼单模式的搜索结果容器页面-视图参数 entity
 *
 */
public class GroupSearchResultContainerViewParams extends BaseViewParams {
    /**
     * 搜索词
     */
    private String searchKey;
    /**
     * 是否有代金券产品标识
     */
    private int hasVoucherProduct;
    /**
     * 是否有代金券商店标识
     */
    private int hasVoucherShop;


    /**
     * Stores the values exactly as given: searchKey may be null, and the flags are kept as raw
     * ints with no range check.
     */
    public GroupSearchResultContainerViewParams(String searchKey, int hasVoucherProduct, int hasVoucherShop) {
        this.searchKey = searchKey;
        this.hasVoucherProduct = hasVoucherProduct;
        this.hasVoucherShop = hasVoucherShop;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public int getHasVoucherProduct() {
        return hasVoucherProduct;
    }

    public void setHasVoucherProduct(int hasVoucherProduct) {
        this.hasVoucherProduct = hasVoucherProduct;
    }

    public int getHasVoucherShop() {
        return hasVoucherShop;
    }

    public void setHasVoucherShop(int hasVoucherShop) {
        this.hasVoucherShop = hasVoucherShop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The string, int, int sequence is the wire format for these fields, so the Parcel constructor
     * must read them in that same order or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.searchKey);
        dest.writeInt(this.hasVoucherProduct);
        dest.writeInt(this.hasVoucherShop);
    }

    public GroupSearchResultContainerViewParams() {
    }

    /**
     * Used by CREATOR when the system rebuilds the params from a Parcel; it reads searchKey, then
     * hasVoucherProduct, then hasVoucherShop.
     */
    protected GroupSearchResultContainerViewParams(Parcel in) {
        this.searchKey = in.readString();
        this.hasVoucherProduct = in.readInt();
        this.hasVoucherShop = in.readInt();
    }

    /**
     * Android looks up this static field by name to recreate the params; newArray only allocates
     * an empty array of the requested size.
     */
    public static final Parcelable.Creator<GroupSearchResultContainerViewParams> CREATOR = new Parcelable.Creator<GroupSearchResultContainerViewParams>() {
        @Override
        public GroupSearchResultContainerViewParams createFromParcel(Parcel source) {
            return new GroupSearchResultContainerViewParams(source);
        }

        @Override
        public GroupSearchResultContainerViewParams[] newArray(int size) {
            return new GroupSearchResultContainerViewParams[size];
        }
    };
}
