/*
 * Groups tags under one id and name, with buy limits for the group, a selected count and a start
 * index, and parcels the group together with its TagBean list. writeToParcel, readFromParcel and
 * the Parcel constructor share one field order. The tag list sits in the middle of that order, so
 * its entries are read through TagBean.CREATOR before the four trailing ints.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class TagGroupBean extends BaseCurrencyBean {

    private long tagGroupId;
    private String tagGroupName;
    private List<TagBean> tagValues;
    private int buyLimitMin;
    private int buyLimitMax;
    /**
     * selectedCount and tagStartIndex are parcelled too, so they are carried along rather than
     * recomputed on read.
     */
    private int selectedCount;
    private int tagStartIndex;

    public TagGroupBean() {
    }

    public void readFromParcel(Parcel in) {
        this.tagGroupId = in.readLong();
        this.tagGroupName = in.readString();
        // createTypedArrayList builds a new list, so any list held before readFromParcel is
        // replaced rather than merged into.
        this.tagValues = in.createTypedArrayList(TagBean.CREATOR);
        this.buyLimitMin = in.readInt();
        this.buyLimitMax = in.readInt();
        this.selectedCount = in.readInt();
        this.tagStartIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.tagGroupId);
        dest.writeString(this.tagGroupName);
        dest.writeTypedList(this.tagValues);
        dest.writeInt(this.buyLimitMin);
        dest.writeInt(this.buyLimitMax);
        dest.writeInt(this.selectedCount);
        dest.writeInt(this.tagStartIndex);
    }

    protected TagGroupBean(Parcel in) {
        this.tagGroupId = in.readLong();
        this.tagGroupName = in.readString();
        this.tagValues = in.createTypedArrayList(TagBean.CREATOR);
        this.buyLimitMin = in.readInt();
        this.buyLimitMax = in.readInt();
        this.selectedCount = in.readInt();
        this.tagStartIndex = in.readInt();
    }

    public static final Creator<TagGroupBean> CREATOR = new Creator<TagGroupBean>() {
        @Override
        public TagGroupBean createFromParcel(Parcel source) {
            return new TagGroupBean(source);
        }

        @Override
        public TagGroupBean[] newArray(int size) {
            return new TagGroupBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
