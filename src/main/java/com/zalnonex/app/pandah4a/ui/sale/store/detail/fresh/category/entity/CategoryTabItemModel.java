/*
 * Models one first-level category tab. A tab is backed either by a marketing group or by a normal
 * category group, and the isMarketing flag decides which one is used. getSecondTabs reads the
 * second-level tabs only from the backing bean that the flag selects. The setters return this, so
 * a tab can be built in one chain.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2CategoryGroupBean;

import java.util.List;

/**
 * CategoryTabItemModel
 * <p>
 * 列表数据
 * <p>
 *
 * @description: 一级列表项
 */
public class CategoryTabItemModel extends BaseParcelableModel {
    /**
     * 类别名称
     */
    private String name;
    /**
     * 是否营销分组
     */
    private boolean isMarketing;
    /**
     * 营销分组数据
     */
    private MarketingTabBean marketingTab;
    /**
     * 正常分组数据
     */
    private SupermarketV2CategoryGroupBean categoryGroup;

    public CategoryTabItemModel() {
    }

    public SupermarketV2CategoryGroupBean getCategoryGroup() {
        return categoryGroup;
    }

    public MarketingTabBean getMarketingTab() {
        return marketingTab;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the bean chosen by the flag is consulted. For example, if isMarketing is true and
     * marketingTab is null, the result is null even when categoryGroup is set. A null from either
     * bean's list is passed through unchanged.
     */
    public List<SecondTabBean> getSecondTabs() {
        if (isMarketing) {
            if (marketingTab != null) {
                return marketingTab.getSecondTabs();
            }
            return null;
        } else {
            if (categoryGroup != null) {
                return categoryGroup.getSecondTabs();
            }
            return null;
        }
    }

    public boolean isMarketing() {
        return isMarketing;
    }

    public CategoryTabItemModel setCategoryGroup(SupermarketV2CategoryGroupBean categoryGroup) {
        this.categoryGroup = categoryGroup;
        return this;
    }

    public CategoryTabItemModel setMarketing(boolean marketing) {
        isMarketing = marketing;
        return this;
    }

    public CategoryTabItemModel setMarketingTab(MarketingTabBean marketingTab) {
        this.marketingTab = marketingTab;
        return this;
    }

    public CategoryTabItemModel setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The boolean is stored as a single byte, 1 or 0, and read back as true for any nonzero
        // byte.
        dest.writeByte(this.isMarketing ? (byte) 1 : (byte) 0);
        // Both nested beans may be null, and writeParcelable records a null so that readParcelable
        // returns null.
        dest.writeParcelable(this.marketingTab, flags);
        dest.writeParcelable(this.categoryGroup, flags);
    }

    /**
     * Uses the same field order as writeToParcel. Each nested bean is read with its own class's
     * loader.
     */
    protected CategoryTabItemModel(Parcel in) {
        this.name = in.readString();
        this.isMarketing = in.readByte() != 0;
        this.marketingTab = in.readParcelable(MarketingTabBean.class.getClassLoader());
        this.categoryGroup = in.readParcelable(SupermarketV2CategoryGroupBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CategoryTabItemModel> CREATOR = new Parcelable.Creator<CategoryTabItemModel>() {
        @Override
        public CategoryTabItemModel createFromParcel(Parcel source) {
            return new CategoryTabItemModel(source);
        }

        @Override
        public CategoryTabItemModel[] newArray(int size) {
            return new CategoryTabItemModel[size];
        }
    };
}
