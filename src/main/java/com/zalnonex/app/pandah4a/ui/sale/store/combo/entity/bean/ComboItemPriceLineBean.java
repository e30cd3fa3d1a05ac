/*
 * Holds the priced result for one chosen combo item: its group, item and SKU ids, the field path
 * used for validation issues, the extra amount, the chosen tag ids and the priced tag lines.
 * Neither list is ever null, because the initializers, the Parcel constructor and both list
 * setters fall back to empty ArrayLists. Unlike the option bean, extraAmount defaults to 0, not
 * -1, so a missing price has no marker.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 小项价格数据类
 */
public class ComboItemPriceLineBean extends BaseParcelableBean {

    /**
     * 校验问题字段路径
     */
    private String fieldPath;
    /**
     * 可选小项分组id
     */
    private String groupId;
    /**
     * 套餐小项id
     */
    private String comboItemId;
    /**
     * 商品规格id
     */
    private String skuId;
    /**
     * 额外费用
     */
    private long extraAmount;
    /**
     * 标签id
     */
    private List<String> tagId = new ArrayList<>();
    /**
     * 标签列表
     */
    private List<ComboTagPriceLineBean> tagItems = new ArrayList<>();

    public ComboItemPriceLineBean() {
        // 默认构造函数
    }

    /**
     * Reads in the same order writeToParcel writes: fieldPath, groupId, comboItemId, skuId,
     * extraAmount, tagId, tagItems.
     */
    protected ComboItemPriceLineBean(Parcel in) {
        fieldPath = in.readString();
        groupId = in.readString();
        comboItemId = in.readString();
        skuId = in.readString();
        extraAmount = in.readLong();
        tagId = in.createStringArrayList();
        // createStringArrayList returns null for a list written as null, so the empty default is
        // put back.
        if (tagId == null) {
            tagId = new ArrayList<>();
        }
        // Tag lines are rebuilt through ComboTagPriceLineBean.CREATOR, and a null result is
        // likewise replaced with an empty list.
        tagItems = in.createTypedArrayList(ComboTagPriceLineBean.CREATOR);
        if (tagItems == null) {
            tagItems = new ArrayList<>();
        }
    }

    public static final Parcelable.Creator<ComboItemPriceLineBean> CREATOR = new Parcelable.Creator<ComboItemPriceLineBean>() {
        @Override
        public ComboItemPriceLineBean createFromParcel(Parcel in) {
            return new ComboItemPriceLineBean(in);
        }

        @Override
        public ComboItemPriceLineBean[] newArray(int size) {
            return new ComboItemPriceLineBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fieldPath);
        dest.writeString(groupId);
        dest.writeString(comboItemId);
        dest.writeString(skuId);
        dest.writeLong(extraAmount);
        dest.writeStringList(tagId);
        dest.writeTypedList(tagItems);
    }

    public String getComboItemId() {
        return this.comboItemId;
    }

    public long getExtraAmount() {
        return this.extraAmount;
    }

    public String getFieldPath() {
        return this.fieldPath;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getSkuId() {
        return this.skuId;
    }

    /**
     * Returns the live list; changes made by the caller affect this bean.
     */
    public List<String> getTagId() {
        return this.tagId;
    }

    public List<ComboTagPriceLineBean> getTagItems() {
        return this.tagItems;
    }

    public void setComboItemId(String comboItemId) {
        this.comboItemId = comboItemId;
    }

    public void setExtraAmount(long extraAmount) {
        this.extraAmount = extraAmount;
    }

    public void setFieldPath(String fieldPath) {
        this.fieldPath = fieldPath;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * Null becomes a new empty list; a non-null list is kept by reference, not copied.
     */
    public void setTagId(List<String> tagId) {
        this.tagId = (tagId != null) ? tagId : new ArrayList<>();
    }

    /**
     * Same rule as setTagId: null is replaced with an empty list so getTagItems never returns
     * null.
     */
    public void setTagItems(List<ComboTagPriceLineBean> tagItems) {
        this.tagItems = (tagItems != null) ? tagItems : new ArrayList<>();
    }
}
