package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaBean;

import java.util.List;

/**
 * One page of the fresh red-packet (coupon) list: the page number, page size, total count and the
 * page's coupons; the currency is the list's own (BaseCurrencyBean).
 */
public class CouponBeanList extends BaseDataBean {
    private int current;
    private int size;
    private int total;
    private List<SybeZaBean> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<SybeZaBean> getRecords() {
        return records;
    }

    public void setRecords(List<SybeZaBean> records) {
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.current);
        dest.writeInt(this.size);
        dest.writeInt(this.total);
        dest.writeTypedList(this.records);
    }

    public CouponBeanList() {
    }

    protected CouponBeanList(Parcel in) {
        super(in);
        this.current = in.readInt();
        this.size = in.readInt();
        this.total = in.readInt();
        this.records = in.createTypedArrayList(SybeZaBean.CREATOR);
    }

    public static final Creator<CouponBeanList> CREATOR = new Creator<CouponBeanList>() {
        @Override
        public CouponBeanList createFromParcel(Parcel source) {
            return new CouponBeanList(source);
        }

        @Override
        public CouponBeanList[] newArray(int size) {
            return new CouponBeanList[size];
        }
    };
}
