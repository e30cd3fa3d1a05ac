/*
 * Holds one store menu entry for display: a StoreMenuInfoBean, plus state that is set after
 * construction, namely an add count, a selected flag, a goods total, a shop id and a list of
 * sub-menus. The menu id, name, description, type and mandatory flag are not stored here; their
 * getters read them from the wrapped bean. The class is Parcelable. writeToParcel and the Parcel
 * constructor handle the same six fields in the same order, and CREATOR uses that constructor to
 * rebuild an instance.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean;

import java.util.List;

public class StoreMenuShowModel extends BaseParcelableModel {
    /**
     * Menu type codes declared as int constants. They are not in numeric order and leave gaps, so
     * a new code must be checked against every existing value to avoid a clash.
     */
    public static final int MENU_TYPE_PHYSICAL = 0;
    public static final int MENU_TYPE_SINGLE_DISCOUNT = 1;
    public static final int MENU_TYPE_HOT_SALE = 2;
    public static final int MENU_TYPE_SINGLE_NEW = 3;
    public static final int MENU_TYPE_SINGLE_NEWCOMER = 10;
    public static final int MENU_TYPE_BOUGHT = 11;
    public static final int MENU_TYPE_MAYBE_LIKE = 12;
    public static final int MENU_TYPE_SEARCHED = 15;
    public static final int MENU_TYPE_RECOMMEND = 16;
    public static final int MENU_TYPE_HOT_SELL = 21;
    public static final int MENU_TYPE_BOUGHT_NEW = 23;
    public static final int MENU_TYPE_ACTIVITY_AREA = 20;
    public static final int MENU_TYPE_SEARCH_MENU = 25;
    public static final int MENU_TYPE_KILL_INSTANTLY = 22;
    /**
     * Fields from here to shopId start at zero or false and change only through their setters.
     */
    private int addNum;
    private boolean isSel;
    private int goodsTotal;
    private long shopId;
    private List<SubMenuContainerBean> subMenuList;
    private StoreMenuInfoBean menuInfoBean;

    /**
     * Only the bean is set here; the other fields keep their default values until a setter is
     * called.
     */
    public StoreMenuShowModel(StoreMenuInfoBean menuInfoBean) {
        this.menuInfoBean = menuInfoBean;
    }

    public int getAddNum() {
        return addNum;
    }

    public int getGoodsTotal() {
        return goodsTotal;
    }

    /**
     * This getter and the other delegating getters read through menuInfoBean, so each throws a
     * NullPointerException if the bean is null, as it is after the no-argument constructor.
     */
    public int getIsMandatory() {
        return menuInfoBean.getIsMandatory();
    }

    public String getMenuDesc() {
        return menuInfoBean.getMenuDesc();
    }

    public int getMenuId() {
        return menuInfoBean.getMenuId();
    }

    public StoreMenuInfoBean getMenuInfoBean() {
        return menuInfoBean;
    }

    public String getMenuName() {
        return menuInfoBean.getMenuName();
    }

    public int getMenuType() {
        return menuInfoBean.getMenuType();
    }

    public long getShopId() {
        return shopId;
    }

    public List<SubMenuContainerBean> getSubMenuList() {
        return subMenuList;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public void setGoodsTotal(int goodsTotal) {
        this.goodsTotal = goodsTotal;
    }

    public void setMenuInfoBean(StoreMenuInfoBean menuInfoBean) {
        this.menuInfoBean = menuInfoBean;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSubMenuList(List<SubMenuContainerBean> subMenuList) {
        this.subMenuList = subMenuList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay identical to the read order in the Parcel constructor, because
        // a Parcel is read by position, not by name.
        dest.writeInt(this.addNum);
        // Parcel has no boolean writer here, so the flag is written as byte 1 or 0 and read back
        // as any non-zero byte meaning true.
        dest.writeByte(this.isSel ? (byte) 1 : (byte) 0);
        dest.writeInt(this.goodsTotal);
        dest.writeLong(this.shopId);
        // writeTypedList is paired with createTypedArrayList, which uses
        // SubMenuContainerBean.CREATOR; a null list is written as a marker and comes back as null.
        dest.writeTypedList(this.subMenuList);
        dest.writeParcelable(this.menuInfoBean, flags);
    }

    public StoreMenuShowModel() {
    }

    protected StoreMenuShowModel(Parcel in) {
        this.addNum = in.readInt();
        this.isSel = in.readByte() != 0;
        this.goodsTotal = in.readInt();
        this.shopId = in.readLong();
        this.subMenuList = in.createTypedArrayList(SubMenuContainerBean.CREATOR);
        // The StoreMenuInfoBean class loader is passed so that readParcelable can find that class
        // when it rebuilds the bean.
        this.menuInfoBean = in.readParcelable(StoreMenuInfoBean.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<StoreMenuShowModel> CREATOR = new Parcelable.Creator<StoreMenuShowModel>() {
        @Override
        public StoreMenuShowModel createFromParcel(Parcel source) {
            return new StoreMenuShowModel(source);
        }

        @Override
        public StoreMenuShowModel[] newArray(int size) {
            return new StoreMenuShowModel[size];
        }
    };
}
