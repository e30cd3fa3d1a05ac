/*
 * Groups the vouchers of one store module: a voucher type, a discount text, a module name and a
 * list of GroupVoucherTabBean tabs. writeToParcel writes the three scalar fields and then the tab
 * list. The constructor reads them back in that order and rebuilds the list element by element
 * with GroupVoucherTabBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/*
 * @desc Voucher bean information
 */
public class GroupVoucherListBean extends BaseParcelableBean {

    /**
     * Ticket type: 1 single voucher, 2 combo
     */
    public static final int VOUCHER_TYPE_VOUCHER = 1;
    public static final int VOUCHER_TYPE_COMBO = 2;


    /**
     * The constants above name the values 1 and 2, but the setter accepts any int. A fresh bean
     * holds 0, which matches neither.
     */
    private int voucherType;
    private String discountRate;
    private String moduleName;
    private List<GroupVoucherTabBean> tabList;

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<GroupVoucherTabBean> getTabList() {
        return tabList;
    }

    public void setTabList(List<GroupVoucherTabBean> tabList) {
        this.tabList = tabList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.voucherType);
        dest.writeString(this.discountRate);
        dest.writeString(this.moduleName);
        // writeTypedList records the element count and then each element. A null list is written
        // as a marker, so the reader gets null back rather than an empty list.
        dest.writeTypedList(this.tabList);
    }

    public GroupVoucherListBean() {
    }

    protected GroupVoucherListBean(Parcel in) {
        this.voucherType = in.readInt();
        this.discountRate = in.readString();
        this.moduleName = in.readString();
        // createTypedArrayList returns a new ArrayList built with GroupVoucherTabBean.CREATOR, or
        // null when the writer recorded a null list, so callers of getTabList must handle null.
        this.tabList = in.createTypedArrayList(GroupVoucherTabBean.CREATOR);
    }

    public static final Parcelable.Creator<GroupVoucherListBean> CREATOR = new Parcelable.Creator<GroupVoucherListBean>() {
        @Override
        public GroupVoucherListBean createFromParcel(Parcel source) {
            return new GroupVoucherListBean(source);
        }

        @Override
        public GroupVoucherListBean[] newArray(int size) {
            return new GroupVoucherListBean[size];
        }
    };
}
