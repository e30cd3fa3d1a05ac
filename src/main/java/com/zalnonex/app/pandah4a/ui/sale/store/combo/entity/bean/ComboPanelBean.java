/*
 * Holds the combo selection panel returned by the server: the main product, base and original
 * price, option groups, fixed items, an issue list and an add-to-cart flag, and carries all of it
 * across Android Parcels. writeToParcel and the Parcel constructor must walk the seven fields in
 * the same order, because a Parcel stores no field names. Each list field starts non-null, and the
 * setters and the Parcel constructor replace a null list with an empty one, so callers can iterate
 * the getters without null checks.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.ComboItemInputBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选套面板信息。
 */
public class ComboPanelBean extends BaseParcelableBean {
    /**
     * 主套餐商品信息。
     */
    private ComboPanelProductBean product;
    /**
     * 基础价格，未设置时为 -1。
     */
    private long price = -1;
    /**
     * 原价，未设置时为 -1。
     */
    private long orgPrice = -1;
    /**
     * 分组列表。
     */
    private List<ComboPanelGroupBean> groups = new ArrayList<>();
    /**
     * 固定商品列表。
     */
    private List<ComboItemInputBean> comboItems = new ArrayList<>();
    /**
     * 风险提示列表。
     */
    private List<ComboIssueBean> issues = new ArrayList<>();
    /**
     * 当前是否允许加入购物车。
     */
    private boolean canAddToCart;

    public ComboPanelBean() {
    }

    public List<ComboItemInputBean> getComboItems() {
        return comboItems;
    }

    public List<ComboPanelGroupBean> getGroups() {
        return groups;
    }

    public List<ComboIssueBean> getIssues() {
        return issues;
    }

    public long getOrgPrice() {
        return orgPrice;
    }

    public long getPrice() {
        return price;
    }

    public ComboPanelProductBean getProduct() {
        return product;
    }

    public boolean isCanAddToCart() {
        return canAddToCart;
    }

    public void setCanAddToCart(boolean canAddToCart) {
        this.canAddToCart = canAddToCart;
    }

    public void setComboItems(List<ComboItemInputBean> comboItems) {
        // A null argument becomes a fresh empty list instead of being stored, which keeps
        // getComboItems non-null. A non-null list is stored by reference, so later changes the
        // caller makes to it show through the getter.
        this.comboItems = comboItems == null ? new ArrayList<>() : comboItems;
    }

    public void setGroups(List<ComboPanelGroupBean> groups) {
        this.groups = groups == null ? new ArrayList<>() : groups;
    }

    public void setIssues(List<ComboIssueBean> issues) {
        this.issues = issues == null ? new ArrayList<>() : issues;
    }

    public void setOrgPrice(long orgPrice) {
        this.orgPrice = orgPrice;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setProduct(ComboPanelProductBean product) {
        this.product = product;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // product may be null: writeParcelable writes a null marker and readParcelable returns
        // null for it, so a panel without a product comes back with a null product.
        dest.writeParcelable(product, flags);
        // The -1 default is written as an ordinary long, so an unset price is still -1 after
        // unparcelling.
        dest.writeLong(price);
        dest.writeLong(orgPrice);
        // writeTypedList of a null list writes a length of -1. The lists here are kept non-null,
        // but the reader still falls back to an empty list.
        dest.writeTypedList(groups);
        dest.writeTypedList(comboItems);
        dest.writeTypedList(issues);
        // The boolean is stored as one byte, 1 or 0, and read back with readByte() != 0.
        dest.writeByte(canAddToCart ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes: product, price, orgPrice, groups,
     * comboItems, issues, flag. Moving one read shifts the fields after it; for example, swapping
     * the price and orgPrice reads on this side only would silently exchange the two values.
     */
    protected ComboPanelBean(Parcel in) {
        product = in.readParcelable(ComboPanelProductBean.class.getClassLoader());
        price = in.readLong();
        orgPrice = in.readLong();
        groups = in.createTypedArrayList(ComboPanelGroupBean.CREATOR);
        // createTypedArrayList returns null when the stored length is -1, so this restores the
        // non-null list rule.
        if (groups == null) {
            groups = new ArrayList<>();
        }
        comboItems = in.createTypedArrayList(ComboItemInputBean.CREATOR);
        if (comboItems == null) {
            comboItems = new ArrayList<>();
        }
        issues = in.createTypedArrayList(ComboIssueBean.CREATOR);
        if (issues == null) {
            issues = new ArrayList<>();
        }
        canAddToCart = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ComboPanelBean> CREATOR = new Parcelable.Creator<ComboPanelBean>() {
        @Override
        public ComboPanelBean createFromParcel(Parcel in) {
            return new ComboPanelBean(in);
        }

        @Override
        public ComboPanelBean[] newArray(int size) {
            return new ComboPanelBean[size];
        }
    };
}
