/*
 * Groups one store discount entry: a list of StoreDiscountInfoBean items, a promotion type,
 * display texts and a member level, parceled after the data of BaseCurrencyBean. writeToParcel and
 * the Parcel constructor share one field order, and that order differs from the declaration order:
 * desc is written and read before label.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

public class StoreDiscountInfoCollectionBean extends BaseCurrencyBean {
    public static final Parcelable.Creator<StoreDiscountInfoCollectionBean> CREATOR = new Parcelable.Creator<StoreDiscountInfoCollectionBean>() {
        @Override
        public StoreDiscountInfoCollectionBean createFromParcel(Parcel source) {
            return new StoreDiscountInfoCollectionBean(source);
        }

        @Override
        public StoreDiscountInfoCollectionBean[] newArray(int size) {
            return new StoreDiscountInfoCollectionBean[size];
        }
    };
    /**
     * A null list round-trips as null and an empty one as empty, because writeTypedList and
     * createTypedArrayList keep that difference.
     */
    private List<StoreDiscountInfoBean> discountInfoList;
    private int promoteType;
    private String name;
    private String label;
    private String desc;
    private int memberLevel;

    public StoreDiscountInfoCollectionBean() {
        // empty method
    }

    protected StoreDiscountInfoCollectionBean(Parcel in) {
        super(in);
        // StoreDiscountInfoBean.CREATOR builds each element; the list comes directly after the
        // parent's data.
        this.discountInfoList = in.createTypedArrayList(StoreDiscountInfoBean.CREATOR);
        this.promoteType = in.readInt();
        this.name = in.readString();
        // desc is read before label to match writeToParcel; change both methods together if either
        // order changes.
        this.desc = in.readString();
        this.label = in.readString();
        this.memberLevel = in.readInt();
    }

    public List<StoreDiscountInfoBean> getDiscountInfoList() {
        return discountInfoList;
    }

    public void setDiscountInfoList(List<StoreDiscountInfoBean> discountInfoList) {
        this.discountInfoList = discountInfoList;
    }

    public int getPromoteType() {
        return promoteType;
    }

    public void setPromoteType(int promoteType) {
        this.promoteType = promoteType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each element writes itself through its own writeToParcel, and writeTypedList passes
        // flags 0 to the elements rather than this method's flags.
        dest.writeTypedList(this.discountInfoList);
        dest.writeInt(this.promoteType);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.label);
        dest.writeInt(this.memberLevel);
    }

}
