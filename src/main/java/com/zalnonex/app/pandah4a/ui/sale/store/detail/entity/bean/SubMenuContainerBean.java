/*
 * Describes one menu node of a store: its StoreMenuInfoBean, the ProductBean entries under it,
 * child nodes of the same type in subMenuList, and an isHasMore flag. Together these form a tree
 * that can nest to any depth. Parceling writes the BaseCurrencyBean state and then these four
 * fields in order, and the Parcel constructor reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

public class SubMenuContainerBean extends BaseCurrencyBean {

    private StoreMenuInfoBean menuInfo;
    private List<ProductBean> productList;
    private List<SubMenuContainerBean> subMenuList;
    private boolean isHasMore;

    public StoreMenuInfoBean getMenuInfo() {
        return menuInfo;
    }

    public void setMenuInfo(StoreMenuInfoBean menuInfo) {
        this.menuInfo = menuInfo;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public List<SubMenuContainerBean> getSubMenuList() {
        return subMenuList;
    }

    public void setSubMenuList(List<SubMenuContainerBean> subMenuList) {
        this.subMenuList = subMenuList;
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    public SubMenuContainerBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.menuInfo, flags);
        dest.writeTypedList(this.productList);
        dest.writeTypedList(this.subMenuList);
        // The flag is stored as one byte, 1 for true and 0 for false, and the constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.isHasMore ? (byte) 1 : (byte) 0);
    }

    protected SubMenuContainerBean(Parcel in) {
        super(in);
        this.menuInfo = in.readParcelable(StoreMenuInfoBean.class.getClassLoader());
        this.productList = in.createTypedArrayList(ProductBean.CREATOR);
        // Uses this class's own CREATOR, so each child is rebuilt through the same constructor and
        // reads its own subMenuList the same way. A null list at any level comes back as null.
        this.subMenuList = in.createTypedArrayList(CREATOR);
        this.isHasMore = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SubMenuContainerBean> CREATOR = new Parcelable.Creator<SubMenuContainerBean>() {
        @Override
        public SubMenuContainerBean createFromParcel(Parcel source) {
            return new SubMenuContainerBean(source);
        }

        @Override
        public SubMenuContainerBean[] newArray(int size) {
            return new SubMenuContainerBean[size];
        }
    };
}
