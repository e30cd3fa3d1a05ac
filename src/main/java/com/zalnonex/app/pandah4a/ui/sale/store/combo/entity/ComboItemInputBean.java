/*
 * Carries one chosen combo item (its option group, item, SKU and tag ids, plus a SKU value name)
 * so it can move between Android components as a Parcelable. The tag id list is kept non-null by
 * the field initializer, the four-argument constructor, the Parcel constructor and setTagId, which
 * all fall back to an empty ArrayList. writeToParcel and the Parcel constructor must keep the same
 * field order for an object to survive the round trip.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 自定义套餐输入参数值
 */
public class ComboItemInputBean extends BaseParcelableBean {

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
     * 标签id
     */
    private List<String> tagId = new ArrayList<>();

    /**
     * 规格名称
     */
    private String skuValueName;

    public ComboItemInputBean() {
        // 默认构造函数
    }

    /**
     * 构造函数
     *
     * @param groupId     可选小项分组id
     * @param comboItemId 套餐小项id
     * @param skuId       商品规格id
     * @param tagId       标签id列表
     */
    public ComboItemInputBean(String groupId, String comboItemId, String skuId, @Nullable List<String> tagId) {
        // skuValueName is not a parameter here and stays null until setSkuValueName is called.
        this.groupId = groupId;
        this.comboItemId = comboItemId;
        this.skuId = skuId;
        // A null tag list keeps the empty default; a non-null one is stored by reference, so the
        // caller and this bean share it.
        if (tagId != null) {
            this.tagId = tagId;
        }
    }

    /**
     * Reads groupId, comboItemId, skuId, tagId, then skuValueName, the order writeToParcel writes
     * them; reordering either side shifts every later read.
     */
    protected ComboItemInputBean(Parcel in) {
        groupId = in.readString();
        comboItemId = in.readString();
        skuId = in.readString();
        tagId = in.createStringArrayList();
        // createStringArrayList gives null for a list written as null, so the empty default is put
        // back.
        if (tagId == null) {
            tagId = new ArrayList<>();
        }
        skuValueName = in.readString();
    }

    public static final Parcelable.Creator<ComboItemInputBean> CREATOR = new Parcelable.Creator<ComboItemInputBean>() {
        @Override
        public ComboItemInputBean createFromParcel(Parcel in) {
            return new ComboItemInputBean(in);
        }

        @Override
        public ComboItemInputBean[] newArray(int size) {
            return new ComboItemInputBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(comboItemId);
        dest.writeString(skuId);
        dest.writeStringList(tagId);
        dest.writeString(skuValueName);
    }

    public String getComboItemId() {
        return this.comboItemId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public String getSkuValueName() {
        return this.skuValueName;
    }

    /**
     * Returns the live list, not a copy; adding to it changes this bean.
     */
    public List<String> getTagId() {
        return this.tagId;
    }

    public void setComboItemId(String comboItemId) {
        this.comboItemId = comboItemId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuValueName(String skuValueName) {
        this.skuValueName = skuValueName;
    }

    /**
     * Null is replaced with a new empty list so getTagId never returns null.
     */
    public void setTagId(List<String> tagId) {
        this.tagId = (tagId != null) ? tagId : new ArrayList<>();
    }

}
