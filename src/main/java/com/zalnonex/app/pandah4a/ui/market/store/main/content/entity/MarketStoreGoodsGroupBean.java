/*
 * Carries one goods group for a market store page: a title, a description, a menu id and type, a
 * list of ProductBean items and an above flag, each with a getter and setter. Instances are
 * Parcelable. writeToParcel lets BaseCurrencyBean write its part first and then appends the six
 * fields. The Parcel constructor reads them back in that same order, so writeToParcel, the
 * constructor and CREATOR have to change together.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

public class MarketStoreGoodsGroupBean extends BaseCurrencyBean {

    /**
     * 新客专享
     */
    public static final int MENU_TYPE_NEW_CUSTOMER = 10;

    private String groupTitle;
    private String groupDesc;
    private int menuId;
    private int menuType;
    private List<ProductBean> productList;
    /**
     * Held as a plain boolean, but it travels through the Parcel as a single byte.
     */
    private boolean above;

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public int getMenuId() {
        return menuId;
    }

    public int getMenuType() {
        return menuType;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public boolean isAbove() {
        return above;
    }

    public void setAbove(boolean above) {
        this.above = above;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first because the Parcel constructor calls super(in) before
        // reading any field here; changing the order on either side would shift every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.groupTitle);
        dest.writeString(this.groupDesc);
        dest.writeInt(this.menuId);
        dest.writeInt(this.menuType);
        // A null productList is written as a marker and comes back as null, not as an empty list.
        dest.writeTypedList(this.productList);
        // True is written as 1 and false as 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.above ? (byte) 1 : (byte) 0);
    }

    public MarketStoreGoodsGroupBean() {
    }

    protected MarketStoreGoodsGroupBean(Parcel in) {
        super(in);
        this.groupTitle = in.readString();
        this.groupDesc = in.readString();
        this.menuId = in.readInt();
        this.menuType = in.readInt();
        // ProductBean.CREATOR builds each element, so ProductBean's own write order and read order
        // must also match.
        this.productList = in.createTypedArrayList(ProductBean.CREATOR);
        this.above = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an empty array
     * of the given size.
     */
    public static final Parcelable.Creator<MarketStoreGoodsGroupBean> CREATOR = new Parcelable.Creator<MarketStoreGoodsGroupBean>() {
        @Override
        public MarketStoreGoodsGroupBean createFromParcel(Parcel source) {
            return new MarketStoreGoodsGroupBean(source);
        }

        @Override
        public MarketStoreGoodsGroupBean[] newArray(int size) {
            return new MarketStoreGoodsGroupBean[size];
        }
    };
}
