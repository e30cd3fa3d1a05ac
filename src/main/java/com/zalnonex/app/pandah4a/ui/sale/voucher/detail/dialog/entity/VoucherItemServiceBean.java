/*
 * Holds one titled entry, a title and its description text, and moves it through an Android
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order, content then
 * title, because the Parcel carries no field names.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class VoucherItemServiceBean extends BaseParcelableBean {
    /**
     * 描述内容
     */
    private String itemContent;
    /**
     * 标题
     */
    private String itemTitle;

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemContent);
        dest.writeString(this.itemTitle);
    }

    public VoucherItemServiceBean() {
    }

    /**
     * Rebuilds an entry by reading the two strings back in the order writeToParcel wrote them; a
     * null string that was written comes back as null.
     */
    protected VoucherItemServiceBean(Parcel in) {
        this.itemContent = in.readString();
        this.itemTitle = in.readString();
    }

    /**
     * Used by Parcel readers such as createTypedArrayList to rebuild entries, one per list slot.
     */
    public static final Parcelable.Creator<VoucherItemServiceBean> CREATOR = new Parcelable.Creator<VoucherItemServiceBean>() {
        @Override
        public VoucherItemServiceBean createFromParcel(Parcel source) {
            return new VoucherItemServiceBean(source);
        }

        @Override
        public VoucherItemServiceBean[] newArray(int size) {
            return new VoucherItemServiceBean[size];
        }
    };
}
