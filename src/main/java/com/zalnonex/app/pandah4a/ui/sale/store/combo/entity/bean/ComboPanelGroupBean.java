/*
 * Describes one option group in the combo panel: its id, name, type, required flag, minimum and
 * maximum selection counts, repeat rules and candidate items, and parcels them field by field.
 * writeToParcel and the Parcel constructor share one fixed order of nine fields, so a new field
 * has to go in at the same position in both. The candidate list is kept non-null by its
 * initializer, its setter and the Parcel constructor. Nothing here checks minSelect against
 * maxSelect, or repeatLimit against allowRepeat; the values are stored as received.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选套面板分组信息。
 */
public class ComboPanelGroupBean extends BaseParcelableBean {
    /**
     * 分组 ID。
     */
    private String groupId;
    /**
     * 分组名称。
     */
    private String name;
    /**
     * 分组类型。
     */
    private int groupType;
    /**
     * 分组是否必选。
     */
    private boolean required;
    /**
     * 组件最小选择数量。
     */
    private int minSelect;
    /**
     * 组件最大选择数量。
     */
    private int maxSelect;
    /**
     * 是否允许同一候选项重复选择。
     */
    private boolean allowRepeat;
    /**
     * 候选重复选择上限。
     */
    private int repeatLimit;
    /**
     * 候选商品列表。
     */
    private List<ComboItemOptionBean> candidates = new ArrayList<>();

    public ComboPanelGroupBean() {
    }

    public List<ComboItemOptionBean> getCandidates() {
        return candidates;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public int getMinSelect() {
        return minSelect;
    }

    public String getName() {
        return name;
    }

    public boolean isAllowRepeat() {
        return allowRepeat;
    }

    public int getRepeatLimit() {
        return repeatLimit;
    }

    public boolean isRequired() {
        return required;
    }

    public void setAllowRepeat(boolean allowRepeat) {
        this.allowRepeat = allowRepeat;
    }

    public void setCandidates(List<ComboItemOptionBean> candidates) {
        // Null becomes an empty list so getCandidates can be iterated directly; a non-null list is
        // kept by reference.
        this.candidates = candidates == null ? new ArrayList<>() : candidates;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setMinSelect(int minSelect) {
        this.minSelect = minSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRepeatLimit(int repeatLimit) {
        this.repeatLimit = repeatLimit;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // groupId and name may be null; writeString and readString carry null through unchanged.
        dest.writeString(groupId);
        dest.writeString(name);
        dest.writeInt(groupType);
        // required and allowRepeat are each written as one byte, 1 or 0, and decoded with
        // readByte() != 0.
        dest.writeByte(required ? (byte) 1 : (byte) 0);
        dest.writeInt(minSelect);
        dest.writeInt(maxSelect);
        dest.writeByte(allowRepeat ? (byte) 1 : (byte) 0);
        dest.writeInt(repeatLimit);
        // candidates is written last, after repeatLimit, and the reader depends on that position.
        dest.writeTypedList(candidates);
    }

    /**
     * Reads in the same order as writeToParcel: two strings, an int, a byte, two ints, a byte, an
     * int, then the list. Reading maxSelect before minSelect would swap the two limits after a
     * round trip.
     */
    protected ComboPanelGroupBean(Parcel in) {
        groupId = in.readString();
        name = in.readString();
        groupType = in.readInt();
        required = in.readByte() != 0;
        minSelect = in.readInt();
        maxSelect = in.readInt();
        allowRepeat = in.readByte() != 0;
        repeatLimit = in.readInt();
        candidates = in.createTypedArrayList(ComboItemOptionBean.CREATOR);
        // A list written as null comes back as null from createTypedArrayList, so it is replaced
        // with an empty list here.
        if (candidates == null) {
            candidates = new ArrayList<>();
        }
    }

    public static final Parcelable.Creator<ComboPanelGroupBean> CREATOR = new Parcelable.Creator<ComboPanelGroupBean>() {
        @Override
        public ComboPanelGroupBean createFromParcel(Parcel in) {
            return new ComboPanelGroupBean(in);
        }

        @Override
        public ComboPanelGroupBean[] newArray(int size) {
            return new ComboPanelGroupBean[size];
        }
    };
}
